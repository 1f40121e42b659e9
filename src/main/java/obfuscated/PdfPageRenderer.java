/*
 * Opens a PDF through a jpedal PdfDecoder once at construction, caches its page count, and renders
 * single pages or rectangular regions of pages as images until close releases the file.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.GeneralInvalidPagenumberNoDocumentMessage;
import com.obteto.messages.IPDFUnitMessage;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.Closeable;
import java.io.IOException;

import org.jpedal.PdfDecoder;
import org.jpedal.exception.PdfException;

public class PdfPageRenderer implements Closeable {

	private PdfDecoder decoder = new PdfDecoder(legacyFlag);
	private int pageCount;
	private int lastPage;
	private static final String defaultPassword = null;
	private static final boolean legacyFlag = false;

	/**
	 * @param documentUrl
	 * 
	 * @throws IOException
	 * @throws PdfException
	 */
	public PdfPageRenderer(final String documentUrl) throws IOException, PdfException {
		// Delegates with a null password, so the two-argument constructor opens the file without
		// one.
		this(documentUrl, defaultPassword);
	}

	/**
	 * @param documentUrl
	 * @param password an optional password
	 * 
	 * @throws PdfException
	 */
	public PdfPageRenderer(final String documentUrl, final String password) throws PdfException {
		this.decoder.useHiResScreenDisplay(true);
		this.decoder.openPdfFile(documentUrl, password);
		// The count is read once here; later page checks compare against this cached value.
		this.pageCount = this.decoder.getPageCount();
	}

	public synchronized BufferedImage getPageImage(final int pageNr) throws PdfException {
		// Only page numbers above the count are rejected here; e.g. asking for page 7 of a 5-page
		// document throws a message carrying "7" and "5".
		if (pageNr > this.pageCount) {
			final IPDFUnitMessage msg = new GeneralInvalidPagenumberNoDocumentMessage();
			msg.addParam(String.valueOf(pageNr));
			msg.addParam(String.valueOf(this.pageCount));
			throw new ObteToValidationException(msg);
		}

		return this.decoder.getPageAsTransparentImage(pageNr);
	}

	public synchronized BufferedImage getPageRegion(final int pageNr, final Rectangle rectangle)
			throws PdfException {
		final BufferedImage image = this.getPageImage(pageNr);

		// The rectangle is in pixels of the rendered image, and getSubimage throws if it reaches
		// beyond the image bounds.
		return image.getSubimage(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
	}

	public int getPageCount() {
		return this.pageCount;
	}

	@Override
	public void close() throws IOException {
		this.decoder.closePdfFile();
	}

}
