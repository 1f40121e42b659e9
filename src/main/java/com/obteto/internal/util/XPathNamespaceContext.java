package com.obteto.internal.util;

import com.obteto.DefaultNamespace;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.xml.namespace.NamespaceContext;

/**
 * Resolves the prefixes of an XPath expression: the default namespace under
 * its prefix "default" and the namespaces declared in the XML document.
 */
public class XPathNamespaceContext implements NamespaceContext {

	private Hashtable<String, String> namespaces = new Hashtable<String, String>();

	public void setDefaultNamespace(final DefaultNamespace defaultNamespace) {
		namespaces.put(defaultNamespace.getPrefix(), defaultNamespace.getURI());
	}

	/**
	 * Prefixes already known keep their namespace.
	 */
	public void addNamespaces(final Hashtable<String, String> newNamespaces) {
		for (Map.Entry<String, String> entry : newNamespaces.entrySet()) {
			if (!namespaces.containsKey(entry.getKey())) {
				namespaces.put(entry.getKey(), entry.getValue());
			}
		}
	}

	/**
	 * A prefix that is not known yet stands for a namespace of its own name,
	 * so that an expression compiles before the namespaces of the document
	 * are added.
	 */
	@Override
	public String getNamespaceURI(final String prefix) {
		final String uri = namespaces.get(prefix);
		return uri == null ? prefix : uri;
	}

	@Override
	public String getPrefix(final String namespaceURI) {
		for (Map.Entry<String, String> entry : namespaces.entrySet()) {
			if (entry.getValue().equals(namespaceURI)) {
				return entry.getKey();
			}
		}
		return null;
	}

	@Override
	public Iterator getPrefixes(final String namespaceURI) {
		final Vector prefixes = new Vector();
		for (Map.Entry<String, String> entry : namespaces.entrySet()) {
			if (entry.getValue().equals(namespaceURI)) {
				prefixes.add(entry.getKey());
			}
		}
		return prefixes.iterator();
	}
}
