package com.obteto;

import com.obteto.errors.ObteToException;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.util.XPathNamespaceContext;
import com.obteto.messages.GeneralXPathMessage;

import java.util.Hashtable;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Object representation of an XPath expression.
 */
@ValidatorAnnotation
public class XPathExpression {

	private XPathNamespaceContext namespaceContext;
	private XPath xpath;
	private javax.xml.xpath.XPathExpression compiledExpression;
	private String expression;

	/**
	 * Creates an compiled xpath expression.
	 * 
	 */
	@Guarded
	public XPathExpression(String xPathExpression) {
		this(xPathExpression, new DefaultNamespace("default"));
	}

	/**
	 * Creates an compiled xpath expression.
	 * 
	 * @param expression XPath expression.
	 * @param defaultNamespace Default namespace to use.
	 */
	@Guarded
	public XPathExpression(String expression, DefaultNamespace defaultNamespace) {

		// The class lock covers factory creation, XPath setup and compilation, so constructions on
		// different threads run one at a time.
		synchronized (XPathExpression.class) {

			this.expression = expression;

			/*
			 * XPathFactory is not thread safe, so sync'ed
			 */
			XPathFactory xpathFactory = XPathFactory.newInstance();

			xpath = xpathFactory.newXPath();

			namespaceContext = new XPathNamespaceContext();

			xpath.setNamespaceContext(namespaceContext);

			namespaceContext.setDefaultNamespace(defaultNamespace);
			// This must come after the namespace context and default namespace are set, because
			// prefixes are resolved at compile time.
			compiledExpression = compile(expression);
		}
	}

	public String getExpression() {
		return expression;
	}

	/**
	 * Evaluates the XPath expression.
	 * 
	 * @param document to be evaluated.
	 * @param returnType type of the expected result.
	 * @return An object of the correct type.
	 * @throws ObteToException If the result is considered to be null or
	 *             empty.
	 */
	public Object evaluate(Document document, QName returnType)
			throws ObteToException {

		Object result;

		try {
			result = compiledExpression.evaluate(document, returnType);
		} catch (XPathExpressionException e) {

			// Evaluation errors are rethrown with the expression text in the message.
			throw new ObteToValidationException(new GeneralXPathMessage(expression));
		}

		// Double.equals treats NaN as equal to NaN, unlike ==. That lets this catch numeric
		// results that are not numbers.
		if (XPathConstants.NUMBER.equals(returnType)
				&& ((Double) result).equals(Double.NaN)) {

			throw new ObteToException(expression);
		}

		if (XPathConstants.NODE.equals(returnType) && result == null) {

			throw new ObteToException(expression);
		}

		// An empty node set counts as a failed match, just as a null NODE result does.
		if (XPathConstants.NODESET.equals(returnType)
				&& ((NodeList) result).getLength() == 0) {

			throw new ObteToException(expression);
		}

		// Both null and empty strings are rejected.
		if (XPathConstants.STRING.equals(returnType)) {

			if (result == null) {

				throw new ObteToException(expression);
			} else if (((String) result).isEmpty()) {

				throw new ObteToException(expression);
			}
		}

		return result;
	}

	private javax.xml.xpath.XPathExpression compile(String expression) {

		try {

			return xpath.compile(expression);
		} catch (XPathExpressionException e) {

			throw new ObteToValidationException(new GeneralXPathMessage(expression));
		}
	}

	public void addNamespaces(Hashtable<String, String> namespaces) {
		namespaceContext.addNamespaces(namespaces);
		// The expression is recompiled so the new prefixes take effect. This step is not under the
		// class lock.
		compiledExpression = compile(expression);
	}
}
