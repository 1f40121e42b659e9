/*
 * Stand-in for JPedal's PdfDecoder, which no registry serves: it hands the
 * rendering to PDFBox 1.8 and has only the members this project calls.
 * Pages are rendered at 72 dpi, so one pixel is one point.
 */
package org.jpedal;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.StandardDecryptionMaterial;
import org.jpedal.exception.PdfException;

public class PdfDecoder {

	private PDDocument document;

	public PdfDecoder(boolean legacy) {
	}

	public void useHiResScreenDisplay(boolean hiRes) {
	}

	/**
	 * A null password opens a document that has no user password.
	 */
	public void openPdfFile(String path, String password) throws PdfException {
		try {
			document = PDDocument.load(new File(path));
			if (document.isEncrypted()) {
				document.openProtection(new StandardDecryptionMaterial(password == null ? "" : password));
			}
		} catch (Exception e) {
			throw new PdfException(e);
		}
	}

	public int getPageCount() {
		return document.getNumberOfPages();
	}

	/**
	 * The 1-based page as an ARGB image at 72 dpi.
	 */
	public BufferedImage getPageAsTransparentImage(int page) throws PdfException {
		try {
			List pages = document.getDocumentCatalog().getAllPages();
			return ((PDPage) pages.get(page - 1)).convertToImage(BufferedImage.TYPE_INT_ARGB, 72);
		} catch (Exception e) {
			throw new PdfException(e);
		}
	}

	public void closePdfFile() throws IOException {
		document.close();
	}
}
