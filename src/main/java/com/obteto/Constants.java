package com.obteto;

import com.obteto.pagefilter.OnAnyPage;
import com.obteto.pagefilter.PagesToUse;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathConstants;

import obfuscated.ValidatorAnnotation;

/**
 * Constants of the validators.
 */
@ValidatorAnnotation
public final class Constants {

	/** XPath results read as boolean */
	public static final QName AS_RESULTTYPE_BOOLEAN = XPathConstants.BOOLEAN;

	/** XPath results read as string */
	public static final QName AS_RESULTTYPE_STRING = XPathConstants.STRING;

	/** a match on any page suffices */
	public static final PagesToUse ON_ANY_PAGE = OnAnyPage.newAnyPageInstance();

	private Constants() {
	}
}
