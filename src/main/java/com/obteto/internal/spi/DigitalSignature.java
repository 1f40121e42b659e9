package com.obteto.internal.spi;

import com.itextpdf.text.pdf.security.PdfPKCS7;

import java.security.cert.X509Certificate;
import java.util.Calendar;

/**
 * Interface to access a Digital Signature
 */
public interface DigitalSignature {

    /**
     * @return Returns the name.
     */
    public String getName();

    /**
     * SubFilter names the encoding format from the signature dictionary.
     */
    public String getSubFilter();

    public X509Certificate getSigningCertificate();

    public Calendar getSignDate();

    /**
     * Exposes the iText PKCS#7 object directly, so callers depend on iText.
     */
    public PdfPKCS7 getPkcs7();

    public String getReason();

    public int getRevision();

    public int getTotalRevisions();

    /**
     *  Checks if the signature is owned by the Full Qualified Domain Name given.
     *
     * @param fullQualifiedDomainName
     * @return true, if certificate is owned by fullQualifiedDomainName
     */
    public boolean isOwnedBy(String fullQualifiedDomainName);

}
