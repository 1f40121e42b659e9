/*
 * Maps each form field kind to a short type name, which toString returns; several kinds share the
 * same name.
 */
package com.obteto;

import obfuscated.ValidatorAnnotation;

/**
 * Types of form fields.
 * 
 */
@ValidatorAnnotation
public enum FieldType {

	CHOICE("choice"),
	CHECKBOX("button"),
	COMBO("choice"),
	LIST("choice"),
	PUSHBUTTON("button"),
	RADIOBUTTON("button"),
	SIGNATURE("sig"),
	TEXT("text");

	private String typeName;

	FieldType(String typeName) {
		this.typeName = typeName;
	}

	@Override
	public String toString() {
		return typeName;
	}
}
