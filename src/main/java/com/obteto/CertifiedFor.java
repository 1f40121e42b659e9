package com.obteto;

import obfuscated.ValidatorAnnotation;

/**
 * The changes a certified document allows (the P value of its DocMDP
 * transform parameters).
 */
@ValidatorAnnotation
public enum CertifiedFor {

	/** no changes allowed */
	NO_CHANGES(1),
	/** form filling and signing */
	FORM_FILLING(2),
	/** form filling, signing and annotations */
	FORM_FILLING_AND_ANNOTATIONS(3);

	private int level;

	private CertifiedFor(int level) {
		this.level = level;
	}

	public int getLevel() {
		return level;
	}
}
