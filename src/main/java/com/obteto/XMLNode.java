package com.obteto;

import com.obteto.internal.util.AssertUtil;

import obfuscated.ValidatorAnnotation;

/**
 * Represents an XML Node tag.
 */
@ValidatorAnnotation
public class XMLNode {

	private String tagName;
	private String value;
	private DefaultNamespace defaultNamespace;

	/**
	 * tagName and value must not be null. dns is stored as given and is not checked.
	 */
	public XMLNode(String tagName, String value, DefaultNamespace dns) {
		AssertUtil.assertNotNull(tagName);
		AssertUtil.assertNotNull(value);
		this.tagName = tagName;
		this.value = value;
		defaultNamespace = dns;
	}

	/**
	 * Creates an XML node. If XPath expressions are in use, the default
	 * namespace "default" is addressed, which is a somewhat arbitrary string.
	 * 
	 * @param tagName XML node name
	 * @param value The value of the node
	 */
	public XMLNode(String tagName, String value) {
		// The namespace URI and the prefix are both "default".
		this(tagName, value,new DefaultNamespace("default"));
	}

	/**
	 * Creates an XML node with any value allowed. If XPath expressions are in
	 * use, the default namespace "default" is addressed, which is a somewhat
	 * arbitrary string.
	 * 
	 * @param tagName XML node name
	 */
	public XMLNode(String tagName) {
		// "ANY_VALUE_ALLOWED" marks a node with no set value. A node given that exact string as
		// its value looks the same.
		this(tagName, "ANY_VALUE_ALLOWED", new DefaultNamespace("default"));
	}

	/**
	 * Creates an XML node with any value allowed.
	 * 
	 * @param tagName A node name
	 * @param dns A default namespace
	 */
	public XMLNode(String tagName, DefaultNamespace dns) {
		this(tagName, "ANY_VALUE_ALLOWED", dns);
	}

	public String getTagName() {
		return tagName;
	}

	public String getValue() {
		return value;
	}

	public DefaultNamespace getDefaultNamespace() {
		return defaultNamespace;
	}
}
