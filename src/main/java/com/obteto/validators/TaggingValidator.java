/*
 * Asserts facts about the document's tagging table, which the constructor reads once into a
 * hashtable. isTagged checks the Marked entry. with asserts that a key is present and stores it,
 * and andValue compares a value against the entry for that stored key, so andValue relies on an
 * earlier with call in the same chain. Every method returns this so the checks chain.
 */
package com.obteto.validators;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Assertions;
import com.obteto.messages.TagNameMessage;
import com.obteto.messages.TagValueMessage;
import com.obteto.messages.TaggingAvailableMessage;

import java.util.Hashtable;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * Checks of the tagging information of the document (its MarkInfo
 * entries).
 */
@ValidatorAnnotation
public class TaggingValidator extends AbstractValidator {

	/**
	 * Filled once in the constructor and never reloaded, so every check sees the table as it was
	 * when the validator was built.
	 */
	private Hashtable taggingInfo;
	private String key;

	protected TaggingValidator(IDocument testDocument) {
		super(testDocument);
		taggingInfo = testDocument.getTaggingInfo();
	}

	/**
	 * The document is marked as tagged.
	 */
	public TaggingValidator isTagged() {
		// A missing Marked entry gives null, which fails the equals test, so an absent entry
		// counts as untagged just like any value other than "true".
		Assertions.assertTrue(new TaggingAvailableMessage(testDocument), "true".equals(taggingInfo.get("Marked")));
		return this;
	}

	@Guarded
	public TaggingValidator with(String tagKey) {
		GuardAspect.getInstance().guardValidator(tagKey);
		Assertions.assertTrue(new TagNameMessage(testDocument, tagKey), taggingInfo.containsKey(tagKey));
		// Stored only after the presence assertion passes, so andValue always looks up a key that
		// was found.
		this.key = tagKey;
		return this;
	}

	/**
	 * The value of the key given before by {@link #with(String)}.
	 */
	@Guarded
	public TaggingValidator andValue(String value) {
		GuardAspect.getInstance().guardValidator(value);
		Assertions.assertEqualValues(new TagValueMessage(testDocument, key), value, (String) taggingInfo.get(key));
		return this;
	}
}
