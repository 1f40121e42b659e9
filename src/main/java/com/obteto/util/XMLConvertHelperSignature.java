/*
 * Turns the signatures of a PDF into XML text, built by hand in a StringWriter rather than through
 * a DOM. The public entry points open or take a PdfReader and call buildXml, which writes the
 * declaration and a signatureList root, then one signature element per signature name. Each
 * signature gets its revision attributes, the signing certificate's issuer and subject fields, and
 * a pkcs7 element holding timestamp, OCSP and certificate chain details. Every helper writes to
 * the same writer and takes an indent level, passing indent + 1 to the children it nests, so
 * nesting and indentation stay in step.
 */
package com.obteto.util;

import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.security.CertificateInfo;
import com.itextpdf.text.pdf.security.CertificateInfo.X500Name;
import com.itextpdf.text.pdf.security.PdfPKCS7;

import java.io.IOException;
import java.io.StringWriter;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import obfuscated.ValidatorAnnotation;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.cert.ocsp.BasicOCSPResp;
import org.bouncycastle.jce.provider.X509CertificateObject;
import org.bouncycastle.tsp.TimeStampToken;

@ValidatorAnnotation
public final class XMLConvertHelperSignature extends XMLWriterBase {

	/**
	 * Pattern for every date in the output: year-month-day, a literal T, hours:minutes:seconds,
	 * then the zone as a signed offset such as +0100.
	 */
	private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

	/**
	 * Opens the file itself, so it also closes the reader in the finally block, even when building
	 * the XML throws. All three overloads are static synchronized, so they share the class lock
	 * and only one conversion runs at a time.
	 */
	public static synchronized String getSignatureInfoAsXML(final String fileName)
			throws IOException, GeneralSecurityException {

		final PdfReader pdfReader = new PdfReader(fileName);
		try {
			return buildXml(pdfReader);
		} finally {
			pdfReader.close();
		}
	}

	/**
	 * Same as the one-argument form but opens a password-protected file; the password is turned
	 * into bytes with the platform default charset before the reader gets it.
	 */
	public static synchronized String getSignatureInfoAsXML(final String fileName,
			final String password) throws IOException, GeneralSecurityException {

		final PdfReader pdfReader = new PdfReader(fileName, password.getBytes());
		try {
			return buildXml(pdfReader);
		} finally {
			pdfReader.close();
		}
	}

	/**
	 * The signatures of an open document.
	 */
	public static synchronized String getSignatureInfoAsXML(final PdfReader pdfReader)
			throws IOException, GeneralSecurityException {

		// The reader belongs to the caller and is left open, so it can be used again or closed
		// afterwards.
		return buildXml(pdfReader);
	}

	/**
	 * Writes the whole document into memory in a fixed order: declaration, opening signatureList,
	 * the signatures, closing tag. Closing a StringWriter has no effect, so toString still returns
	 * the full text afterwards.
	 */
	private static String buildXml(final PdfReader pdfReader)
			throws IOException, GeneralSecurityException {

		final StringWriter writer = new StringWriter();
		final AcroFields signatureUtil = pdfReader.getAcroFields();
		// Signature elements sit one level under the root, two spaces in.
		final int indent = 1;

		writeXmlDeclaration(writer);
		writeSignatureListStart(writer);

		writeSignatures(signatureUtil, writer, indent);

		writeSignatureListEnd(writer);

		writer.flush();
		writer.close();
		return writer.toString();
	}

	/**
	 * For each signature name, verifySignature yields the PKCS#7 object whose signing certificate
	 * supplies the issuer and subject fields. The order of writes matters: the opening signature
	 * tag must come before its children and writeSignatureEnd after them, or the elements would
	 * not nest.
	 */
	private static void writeSignatures(final AcroFields signatureUtil, final StringWriter writer,
			final int indent) throws IOException, GeneralSecurityException {

		// The library returns a raw list, hence the unchecked cast to a list of strings.
		@SuppressWarnings("unchecked")
		final ArrayList<String> names = signatureUtil.getSignatureNames();
		for (int i = 0; i < names.size(); i++) {

			final String name = names.get(i);
			final PdfPKCS7 pkcs7 = signatureUtil.verifySignature(name);

			final X509Certificate certificate = pkcs7.getSigningCertificate();
			// Both name sets come from the signing certificate alone; the full chain is written
			// later, inside pkcs7.
			final X500Name issuerData = CertificateInfo.getIssuerFields(certificate);
			final X500Name subjectData = CertificateInfo.getSubjectFields(certificate);

			writeSignatureInfo(name, signatureUtil, writer, indent);

			final String comment =
					"The following issuer and the subject data are from the first certificate" +
							" in the chain. ";

			// Children of signature go one level deeper than the signature tag itself.
			writeComment(comment, writer, indent + 1);

			writeIssuer(issuerData, writer, indent + 1);
			writeSubject(subjectData, writer, indent + 1);
			writePkcs7(pkcs7, writer, indent + 1);

			writeSignatureEnd(writer, indent);
		}
	}

	/**
	 * Writes an issuer element whose children are the name's fields; a field with several values,
	 * such as two OU entries, gives one child per value, each named by the field key. A null name
	 * writes nothing, not even an empty element.
	 */
	@SuppressWarnings("unchecked")
	private static void writeIssuer(final X500Name issuer, final StringWriter writer,
			final int indent) {

		if (issuer == null) {
			return;
		}

		final String i = indent(indent);
		writer.write(i + "<issuer");
		writer.write(">");
		writer.write("\n");

		// Child order follows the iteration order of the map returned by getFields.
		for (final Map.Entry<String, ArrayList<String>> entry : issuer.getFields().entrySet()) {
			writeField(entry, writer, indent);
		}

		writer.write(i + "</issuer>");
		writer.write("\n");
	}

	/**
	 * Mirror of writeIssuer for the subject name, with the same null handling and field layout.
	 */
	@SuppressWarnings("unchecked")
	private static void writeSubject(final X500Name subject, final StringWriter writer,
			final int indent) {

		if (subject == null) {
			return;
		}

		final String i = indent(indent);
		writer.write(i + "<subject");
		writer.write(">");
		writer.write("\n");

		for (final Map.Entry<String, ArrayList<String>> entry : subject.getFields().entrySet()) {
			writeField(entry, writer, indent);
		}

		writer.write(i + "</subject>");
		writer.write("\n");
	}

	/**
	 * Children are written one level below the enclosing element; writeElement drops empty values,
	 * so an empty item leaves no tag.
	 */
	private static void writeField(final Map.Entry<String, ArrayList<String>> entry,
			final StringWriter writer, final int indent) {

		final String key = entry.getKey();
		final ArrayList<String> items = entry.getValue();
		for (final String item : items) {
			writeElement(key, item, writer, indent + 1);
		}
	}

	/**
	 * Writes only the opening signature tag with its attributes; writeSignatureEnd must follow to
	 * close it. The numbers and the boolean are turned into text with + "", so they are never
	 * empty and always appear: revision 2 of 3 gives revision="2" totalRevision="3".
	 */
	private static void writeSignatureInfo(final String name, final AcroFields signatureUtil,
			final StringWriter writer, final int indent) {

		final String i = indent(indent);
		writer.write(i + "<signature ");
		final boolean coversWholeDocument = signatureUtil.signatureCoversWholeDocument(name);
		final int revision = signatureUtil.getRevision(name);
		final int totalRevisions = signatureUtil.getTotalRevisions();

		writeAttribute("name", name, writer);
		writeAttribute("revision", revision + "", writer);
		writeAttribute("totalRevision", totalRevisions + "", writer);
		writeAttribute("coversWholeDocument", coversWholeDocument + "", writer);

		// Each attribute ends with a space, so the tag closes as ... coversWholeDocument="true" >.
		writer.write(">");
		writer.write("\n");
	}

	private static void writeSignatureEnd(final StringWriter writer, final int indent) {

		final String i = indent(indent);
		writer.write(i + "</signature>");
		writer.write("\n");
	}

	private static void writeXmlDeclaration(final StringWriter writer) {

		writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		writer.write("\n");
	}

	private static void writeSignatureListStart(final StringWriter writer) {

		writer.write("<signatureList>");
		writer.write("\n");
	}

	private static void writeSignatureListEnd(final StringWriter writer) {

		writer.write("</signatureList>");
		writer.write("\n");
	}

	/**
	 * Writes a pkcs7 element: attributes describing the signature, then child elements for the
	 * timestamp token, the OCSP response and the signing certificate chain. Null strings, such as
	 * a missing location or reason, are dropped by writeAttribute.
	 */
	@SuppressWarnings("deprecation")
	private static void writePkcs7(final PdfPKCS7 pkcs7, final StringWriter writer, final int indent)
			throws IOException, GeneralSecurityException {

		if (pkcs7 == null) {
			return;
		}

		final String i = indent(indent);
		writer.write(i + "<pkcs7 ");
		final String digestAlgorithm = pkcs7.getDigestAlgorithm();
		final String digestAlgorithmOID = pkcs7.getDigestAlgorithmOid();
		final String hashAlgorithm = pkcs7.getHashAlgorithm();
		final String location = pkcs7.getLocation();
		final String reason = pkcs7.getReason();
		final String signName = pkcs7.getSignName();
		final int signingInfoVersion = pkcs7.getSigningInfoVersion();
		final int version = pkcs7.getVersion();

		writeAttribute("version", version + "", writer);
		writeAttribute("signName", signName, writer);
		writeAttribute("reason", reason, writer);

		// Each of the two dates is formatted with DATE_FORMAT only when set; otherwise its
		// attribute is left out.
		final Calendar signDate = pkcs7.getSignDate();
		if (signDate != null) {
			final String signDateString = DateHelper.formatDate(signDate, DATE_FORMAT);
			writeAttribute("signDate", signDateString, writer);
		}

		final Calendar timestampDate = pkcs7.getTimeStampDate();
		if (timestampDate != null) {
			final String timestampDateString = DateHelper.formatDate(timestampDate, DATE_FORMAT);
			writeAttribute("timeStampDate", timestampDateString, writer);
		}

		writeAttribute("signingInfoVersion", signingInfoVersion + "", writer);
		writeAttribute("location", location, writer);
		writeAttribute("digestAlgorithm", digestAlgorithm, writer);
		writeAttribute("hashAlgorithm", hashAlgorithm, writer);
		writeAttribute("digestAlgorithmOid", digestAlgorithmOID, writer);

		// verify() runs the signature check here; its true or false goes out as an attribute, so
		// it has to be called before the tag is closed below.
		final boolean verify = pkcs7.verify();
		writeAttribute("publicKeyVerified", verify + "", writer);

		writer.write(">");
		writer.write("\n");

		// Children sit one level below pkcs7; the timestamp and OCSP helpers write nothing when
		// the library returns null.
		final TimeStampToken timestampToken = pkcs7.getTimeStampToken();
		writeTimeStampToken(timestampToken, writer, indent + 1);

		final BasicOCSPResp ocsp = pkcs7.getOcsp();
		writeOcsp(ocsp, writer, indent + 1);

		// The certificateChain wrapper is written even for an empty chain, with one certificate
		// element per entry two levels below pkcs7.
		final Certificate[] certificateChain = pkcs7.getSignCertificateChain();
		final String ci = indent(indent + 1);
		writer.write(ci + "<certificateChain>");
		writer.write("\n");
		for (final Certificate certificate : certificateChain) {
			writeCertificate(certificate, writer, indent + 2);
		}
		writer.write(ci + "</certificateChain>");
		writer.write("\n");

		writer.write(i + "</pkcs7>");
		writer.write("\n");

	}

	/**
	 * This method writes the passed certificate to the StringWriter.
	 * <p>
	 * This method makes a distinction between X509 certificates and other certificates.
	 * For X509 certificates more detailed information is available.
	 * </p>
	 * 
	 * @param certificate certificate instance.
	 * @param writer writer to write to.
	 * @param indent current indentation level.
	 */
	private static void writeCertificate(final Certificate certificate, final StringWriter writer,
			final int indent)
			throws CertificateEncodingException, IOException, CertificateParsingException {

		// A null entry in the chain is skipped and leaves no element.
		if (certificate == null) {
			return;
		}

		final String type = certificate.getType();
		// Only a type string of exactly X.509 takes the detailed path; any other type gets the
		// short form.
		if ("X.509".equals(type)) {
			writeX509Certificate((X509CertificateObject) certificate, writer, indent);
		} else {
			writeRawCertificate(certificate, writer, indent);
		}
	}

	/**
	 * Short form for non-X.509 certificates: an explanatory XML comment followed by a self-closing
	 * certificate element carrying only the type and the public key's algorithm and encoding
	 * format.
	 */
	private static void writeRawCertificate(final Certificate certificate, final StringWriter writer,
			final int indent) {

		final String i = indent(indent);
		final String comment =
				"Currently there are no detailed information available " + "for the following certificate.";
		writeComment(comment, writer, indent);
		writer.write(i + "<certificate ");

		final PublicKey publicKey = certificate.getPublicKey();
		final String type = certificate.getType();
		final String algorithm = publicKey.getAlgorithm();
		final String format = publicKey.getFormat();

		writeAttribute("type", type, writer);
		writeAttribute("algorithm", algorithm, writer);
		writeAttribute("format", format, writer);

		writer.write("/>");
		writer.write("\n");
	}

	/**
	 * Writes an ocsp element with the response version and its producedAt time, opened and closed
	 * with nothing inside; a null response writes nothing.
	 */
	private static void writeOcsp(final BasicOCSPResp ocsp, final StringWriter writer,
			final int indent) {

		if (ocsp == null) {
			return;
		}

		final String i = indent(indent);
		writer.write(i + "<ocsp ");

		final int version = ocsp.getVersion();
		writeAttribute("version", version + "", writer);

		final Date producedAt = ocsp.getProducedAt();
		final String producedAtString = DateHelper.formatDate(producedAt, DATE_FORMAT);
		writeAttribute("producedAt", producedAtString, writer);

		writer.write(">");
		writer.write("\n");

		writer.write(i + "</ocsp>");
		writer.write("\n");
	}

	/**
	 * Writes a timestampToken element with the signer's certificate serial number and the token's
	 * generation time, then one attribute child per signed attribute of the token.
	 */
	private static void writeTimeStampToken(final TimeStampToken timestampToken,
			final StringWriter writer, final int indent) throws IOException {

		if (timestampToken == null) {
			return;
		}

		final String i = indent(indent);
		writer.write(i + "<timestampToken ");

		// getSerialNumber gives a BigInteger, whose toString is in base 10.
		final String signerID = timestampToken.getSID().getSerialNumber().toString();
		final String timestampTokenGenerationTime = DateHelper.formatDate(timestampToken.getTimeStampInfo()
				.getGenTime(), DATE_FORMAT);

		writeAttribute("signerID", signerID, writer);
		writeAttribute("timestampTokenGenerationTime", timestampTokenGenerationTime, writer);

		writer.write(">");
		writer.write("\n");

		final AttributeTable attributeTable = timestampToken.getSignedAttributes();
		// The signed attributes are copied into a Hashtable keyed by object identifier; Hashtable
		// enumeration order is unspecified, so the order of attribute children can differ between
		// runs or from the token.
		final Hashtable<?, ?> hashtable = attributeTable.toHashtable();

		final Enumeration<?> keys = hashtable.keys();
		while (keys.hasMoreElements()) {
			final ASN1ObjectIdentifier key = (ASN1ObjectIdentifier) keys.nextElement();
			final Attribute value = (Attribute) hashtable.get(key);
			writeIdentifierAttribute(key, value, writer, indent + 1);

		}

		writer.write(i + "</timestampToken>");
		writer.write("\n");
	}

	/**
	 * Writes one self-closing attribute element: key is the identifier in dotted-number form and
	 * value is the Attribute's toString text, passed through escapeQuotes like every attribute.
	 */
	private static void writeIdentifierAttribute(final ASN1ObjectIdentifier key, final Attribute value,
			final StringWriter writer, final int indent) {

		final String i = indent(indent);
		writer.write(i + "<attribute ");

		writeAttribute("key", key.toString(), writer);
		writeAttribute("value", value.toString(), writer);

		writer.write("/>");
		writer.write("\n");
	}

	/**
	 * Detailed form: attributes for version, validity window, public key, serial number and
	 * signature algorithm, then child elements for the issuer and subject names, their alternative
	 * names, non-critical extension identifiers and extended key usage. Each child helper is
	 * null-guarded, so an extension the certificate lacks just leaves its element out.
	 */
	private static void writeX509Certificate(final X509Certificate certificate, final StringWriter writer,
			final int indent) throws CertificateParsingException, CertificateEncodingException {

		if (certificate == null) {
			return;
		}

		final String i = indent(indent);
		writer.write(i + "<certificate ");

		writeAttribute("type", certificate.getType(), writer);

		// getVersion returns the version as a plain number, 3 for a v3 certificate.
		final int version = certificate.getVersion();
		writeAttribute("version", version + "", writer);

		final Date notAfter = certificate.getNotAfter();
		final String notAfterDate = DateHelper.formatDate(notAfter, DATE_FORMAT);
		writeAttribute("notAfter", notAfterDate, writer);

		final Date notBefore = certificate.getNotBefore();
		final String notBeforeDate = DateHelper.formatDate(notBefore, DATE_FORMAT);
		writeAttribute("notBefore", notBeforeDate, writer);

		final PublicKey publicKey = certificate.getPublicKey();
		final String publicKeyAlgorithm = publicKey.getAlgorithm();
		final String publicKeyFormat = publicKey.getFormat();

		writeAttribute("publicKeyAlgorithm", publicKeyAlgorithm, writer);
		writeAttribute("publicKeyFormat", publicKeyFormat, writer);

		final String serialNumber = certificate.getSerialNumber().toString();
		writeAttribute("serialNumber", serialNumber, writer);

		final String algName = certificate.getSigAlgName();
		writeAttribute("signingAlgorithm", algName, writer);

		final String signatureOID = certificate.getSigAlgOID();
		writeAttribute("sigAlgOID", signatureOID, writer);

		// True when the certificate marks as critical an extension that its implementation does
		// not handle.
		final boolean hasUnsupportedCriticalExtension = certificate.hasUnsupportedCriticalExtension();
		writeAttribute("hasUnsupportedCriticalExtension", hasUnsupportedCriticalExtension + "",
				writer);

		writer.write(">");
		writer.write("\n");

		final X500Name issuerData = CertificateInfo.getIssuerFields(certificate);
		writeIssuer(issuerData, writer, indent + 1);

		// getIssuerAlternativeNames returns null when the extension is absent, and the helper
		// below then writes nothing.
		@SuppressWarnings("deprecation")
		final Collection issuerAlternativeNames = certificate.getIssuerAlternativeNames();
		writeIssuerAlternativeNames(issuerAlternativeNames, writer, indent + 1);

		final X500Name subjectData = CertificateInfo.getSubjectFields(certificate);
		writeSubject(subjectData, writer, indent + 1);

		@SuppressWarnings("deprecation")
		final Collection subjectAlternativeNames = certificate.getSubjectAlternativeNames();
		writeSubjectAlternativeNames(subjectAlternativeNames, writer, indent + 1);

		final Set nonCriticalExtensionOIDs = certificate.getNonCriticalExtensionOIDs();
		writeNonCriticalExtensionOids(nonCriticalExtensionOIDs, writer, indent + 1);

		@SuppressWarnings("deprecation")
		final List extendedKeyUsage = certificate.getExtendedKeyUsage();
		writeExtendedKeyUsage(extendedKeyUsage, writer, indent + 1);

		writer.write(i + "</certificate>");
		writer.write("\n");
	}

	/**
	 * Each entry of the collection is a List whose first item is an Integer name type and whose
	 * second is the name. The inner loop writes every item, so an entry of type 2 with one name
	 * gives two alternativeName children, the first holding 2.
	 */
	private static void writeIssuerAlternativeNames(final Collection alternativeNamesCollection,
			final StringWriter writer, final int indent) {

		if (alternativeNamesCollection == null) {
			return;
		}
		final String i = indent(indent);
		writer.write(i + "<issuerAlternativeNames>");
		writer.write("\n");

		for (final Object alternativeNamesObject : alternativeNamesCollection) {
			for (final Object alternativeName : (List) alternativeNamesObject) {
				writeElement("alternativeName", alternativeName.toString(), writer, indent + 1);
			}
		}

		writer.write(i + "</issuerAlternativeNames>");
		writer.write("\n");
	}

	/**
	 * Same layout as writeIssuerAlternativeNames, under a subjectAlternativeNames element.
	 */
	private static void writeSubjectAlternativeNames(final Collection alternativeNamesCollection,
			final StringWriter writer, final int indent) {

		if (alternativeNamesCollection == null) {
			return;
		}
		final String i = indent(indent);
		writer.write(i + "<subjectAlternativeNames>");
		writer.write("\n");

		for (final Object alternativeNamesObject : alternativeNamesCollection) {
			for (final Object alternativeName : (List) alternativeNamesObject) {
				writeElement("alternativeName", alternativeName.toString(), writer, indent + 1);
			}
		}

		writer.write(i + "</subjectAlternativeNames>");
		writer.write("\n");
	}

	/**
	 * One nonCriticalExtensionOID child per identifier string, in the set's iteration order; null,
	 * as returned for a certificate without extensions, writes nothing.
	 */
	private static void writeNonCriticalExtensionOids(final Set nonCriticalExtensionOIDs,
			final StringWriter writer, final int indent) {

		if (nonCriticalExtensionOIDs == null) {
			return;
		}

		final String i = indent(indent);
		writer.write(i + "<nonCriticalExtensionOIDs>");
		writer.write("\n");

		for (final Object nonCriticalExtensionOID : nonCriticalExtensionOIDs) {
			writeElement("nonCriticalExtensionOID", nonCriticalExtensionOID.toString(), writer, indent + 1);
		}

		writer.write(i + "</nonCriticalExtensionOIDs>");
		writer.write("\n");

	}

	/**
	 * One extendedKey child per key purpose identifier in the list; null means the certificate has
	 * no extended key usage extension.
	 */
	private static void writeExtendedKeyUsage(final List extendedKeyUsage, final StringWriter writer,
			final int indent) {

		if (extendedKeyUsage == null) {
			return;
		}

		final String i = indent(indent);
		writer.write(i + "<extendedKeyUsage>");
		writer.write("\n");

		for (final Object extendedKey : extendedKeyUsage) {
			writeElement("extendedKey", extendedKey.toString(), writer, indent + 1);
		}

		writer.write(i + "</extendedKeyUsage>");
		writer.write("\n");
	}
}
