/*
 * Every parse goes through newBuilder, which makes a fresh namespace-aware DocumentBuilder per
 * call. Every output goes through an identity Transformer set to indent. The byte-array serialize
 * parses first and then calls the Node serialize, so its output is normalized and indented rather
 * than the original text.
 */
package com.obteto.internal.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Parses XML into namespace aware DOM documents and writes them back as text.
 */
public final class DomSerializer {

	private DomSerializer() {
	}

	/**
	 * The XML bytes parsed and written again, indented, as UTF-8 text.
	 */
	public static String serialize(final byte[] xml) throws SAXException,
			ParserConfigurationException, TransformerException, IOException {
		return serialize(newBuilder().parse(new ByteArrayInputStream(xml)));
	}

	public static String serialize(final Node node) throws TransformerException {
		final Transformer transformer = TransformerFactory.newInstance().newTransformer();
		// The text lands in a StringWriter, so this setting only names UTF-8 in the XML
		// declaration; the returned String is characters, not bytes.
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		final StringWriter writer = new StringWriter();
		transformer.transform(new DOMSource(node), new StreamResult(writer));
		return writer.toString();
	}

	/**
	 * A new document holding only its root element.
	 */
	public static Document createDocument(final String rootName) throws ParserConfigurationException {
		final Document document = newBuilder().newDocument();
		// The root is created without a namespace, since createElement is used.
		document.appendChild(document.createElement(rootName));
		return document;
	}

	public static Document readDocument(final File file)
			throws ParserConfigurationException, SAXException, IOException {
		return newBuilder().parse(file);
	}

	public static Document parseXmlFile(final File file)
			throws ParserConfigurationException, SAXException, IOException {
		// An alias of readDocument with the same parser settings.
		return readDocument(file);
	}

	public static Document parseXmlString(final String xml)
			throws ParserConfigurationException, SAXException, IOException {
		// The StringReader supplies characters, so an encoding named in the string's XML
		// declaration does not change decoding.
		return newBuilder().parse(new InputSource(new StringReader(xml)));
	}

	private static DocumentBuilder newBuilder() throws ParserConfigurationException {
		final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without namespace awareness, prefixed names such as those in XMP would not be resolved
		// to their namespaces.
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder();
	}
}
