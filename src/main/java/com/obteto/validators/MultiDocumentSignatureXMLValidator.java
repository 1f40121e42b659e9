package com.obteto.validators;

import com.obteto.XPathExpression;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

/**
 * Internal validator class to handle signature XML data validation for collections of multiple documents.
 * Uses the iterator pattern to perform the same validation steps on every document and accumulate the test results.
 * 
 */
@ValidatorAnnotation
public class MultiDocumentSignatureXMLValidator  {
	
	private Vector documents;
	/**
	 * Filled by hasSignatures. The matching methods iterate it, so hasSignatures must be called
	 * before any of them.
	 */
	private Vector signatureXMLValidators;
	
	protected MultiDocumentSignatureXMLValidator(Vector documents) {
		this.documents = documents;
	}
	
	/**
	 * @see DocumentValidator#hasSignatures()
	 * @return a {@link com.obteto.validators.MultiDocumentSignatureXMLValidator} instance setting the next restriction
	 */
	public MultiDocumentSignatureXMLValidator hasSignatures() {
		// Replaced on every call, so per-document validators from an earlier call are dropped.
		signatureXMLValidators = new Vector();
		Iterator it = documents.iterator();
		while(it.hasNext()) {
			DocumentValidator docValidator = (DocumentValidator)it.next();
			// Each document supplies its own SignatureXMLValidator, and the list keeps document
			// order.
			SignatureXMLValidator signatureXMLValidator = docValidator.hasSignatures();
			signatureXMLValidators.add(signatureXMLValidator);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.SignatureXMLValidator#matchingXML(String)
	 * @param xmlString
	 * @return a {@link com.obteto.validators.MultiDocumentSignatureXMLValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSignatureXMLValidator matchingXML(String xmlString) {
		// The guard runs before the loop, so a rejected argument stops the call before any
		// document is matched.
		GuardAspect.getInstance().guardValidator(xmlString);
		Iterator it = signatureXMLValidators.iterator();
		while (it.hasNext()) {
			SignatureXMLValidator signatureXMLValidator = (SignatureXMLValidator) it.next();
			signatureXMLValidator.matchingXML(xmlString);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.SignatureXMLValidator#matchingXML(File)
	 * @param xmlFile
	 * @return a {@link com.obteto.validators.MultiDocumentSignatureXMLValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSignatureXMLValidator matchingXML(File xmlFile) {
		GuardAspect.getInstance().guardValidator(xmlFile);
		Iterator it = signatureXMLValidators.iterator();
		while (it.hasNext()) {
			SignatureXMLValidator signatureXMLValidator = (SignatureXMLValidator) it.next();
			signatureXMLValidator.matchingXML(xmlFile);
		}
		return this;
	}
	
	/**
	 * @see com.obteto.validators.SignatureXMLValidator#matchingXPath(XPathExpression)
	 * @param xPathExpression
	 * @return a {@link com.obteto.validators.MultiDocumentSignatureXMLValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSignatureXMLValidator matchingXPath(XPathExpression xPathExpression) {
		GuardAspect.getInstance().guardValidator(xPathExpression);
		Iterator it = signatureXMLValidators.iterator();
		while (it.hasNext()) {
			SignatureXMLValidator signatureXMLValidator = (SignatureXMLValidator) it.next();
			signatureXMLValidator.matchingXPath(xPathExpression);
		}
		return this;
	}
}
