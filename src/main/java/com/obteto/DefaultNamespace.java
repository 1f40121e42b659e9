package com.obteto;

import obfuscated.ValidatorAnnotation;

/**
 * Strong-type for the default namespace of an XML document. Its prefix is
 * always "default".
 */
@ValidatorAnnotation
public class DefaultNamespace {

	private String uri;
	/**
	 * The prefix is fixed, and no constructor or setter changes it.
	 */
	private String prefix = "default";

	public DefaultNamespace(String uri) {
		this.uri = uri;
	}

	public String getURI() {
		return uri;
	}

	public String getPrefix() {
		return prefix;
	}
}
