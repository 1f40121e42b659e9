package com.obteto.messages;

import java.util.List;
import java.util.Vector;

import obfuscated.ValidatorAnnotation;

/**
 * The base of all messages: the message class and its parameters in order.
 * No message texts exist, so the text is the simple name of the message
 * class followed by its parameters.
 */
@ValidatorAnnotation
public abstract class AbstractObteToMessage implements IPDFUnitMessage {

	private Class messageClass;
	private List params = new Vector();

	protected AbstractObteToMessage(Class messageClass) {
		this.messageClass = messageClass;
	}

	@Override
	public void addParam(String param) {
		params.add(param);
	}

	@Override
	public String[] getParams() {
		return (String[]) params.toArray(new String[params.size()]);
	}

	@Override
	public Class getMessageClass() {
		return messageClass;
	}

	/**
	 * Classes marked with {@link UseDiffBrackets} show each parameter in
	 * &lt;...&gt;, the others in '...'.
	 */
	@Override
	public String getMessage() {
		boolean diffBrackets = messageClass.isAnnotationPresent(UseDiffBrackets.class);
		StringBuffer b = new StringBuffer(messageClass.getSimpleName());
		for (Object param : params) {
			b.append(diffBrackets ? " <" : " '").append(param).append(diffBrackets ? ">" : "'");
		}
		return b.toString();
	}
}
