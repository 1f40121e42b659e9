/*
 * Reports on one document with two string parameters: the name first, then the script text.
 */
package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.ValidatorAnnotation;

@ValidatorAnnotation
public class FieldHavingJavaScriptMessage extends SingleDocumentMessage {

	public FieldHavingJavaScriptMessage(IDocument document, String name, String script) {
		super(FieldHavingJavaScriptMessage.class, document);
		addParam(name);
		// The script follows the name, so it is the second parameter.
		addParam(script);
	}

}
