/*
 * Describes one named signature of a document. The constructor verifies it once through the
 * reader's AcroFields, and the signer, date, certificate, reason and sub-filter getters read from
 * that verification result. Revision queries go back to AcroFields each time.
 */
package com.obteto.adapter.itext;

import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.security.PdfPKCS7;
import com.obteto.internal.spi.DigitalSignature;

import java.security.cert.X509Certificate;
import java.util.Calendar;

public class SignatureInfo implements DigitalSignature {

	private AcroFields acroFields;
	private PdfPKCS7 pkcs7;
	private String signerName;
	private String signatureName;

	public SignatureInfo(String name, PdfReader reader) {
		this.signatureName = name;
		this.acroFields = reader.getAcroFields();
		pkcs7 = acroFields.verifySignature(name);
	}

	@Override
	public PdfPKCS7 getPkcs7() {
		return pkcs7;
	}

	/**
	 * Reads the signer name from the verification result on every call and also stores it in
	 * signerName.
	 */
	@Override
	public String getName() {
		signerName = pkcs7.getSignName();
		return signerName;
	}

	@Override
	public Calendar getSignDate() {
		return pkcs7.getSignDate();
	}

	@Override
	public X509Certificate getSigningCertificate() {
		return pkcs7.getSigningCertificate();
	}

	@Override
	public int getRevision() {
		return acroFields.getRevision(this.signatureName);
	}

	@Override
	public boolean isOwnedBy(String fullQualifiedDomainName) {
		return acroFields.signatureCoversWholeDocument(signatureName);
	}

	@Override
	public String getReason() {
		return pkcs7.getReason();
	}

	@Override
	public int getTotalRevisions() {
		return acroFields.getTotalRevisions();
	}

	/**
	 * Decodes the sub-filter's PDF name form into plain text.
	 */
	@Override
	public String getSubFilter() {
		return PdfName.decodeName(pkcs7.getFilterSubtype().toString());
	}

}
