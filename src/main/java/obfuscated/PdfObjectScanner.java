package obfuscated;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfReader;
import com.obteto.internal.errors.ObteToCreateActionException;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * base class of the scanners of the Pdf object tree,
 * working on each {@link PdfDictionary} of the document. The
 * {@link #collectFromDictionary(PdfReader, PdfDictionary)} method is the key method.
 * 
 */
public abstract class PdfObjectScanner {

	/**
	 * 
	 * calls
	 * {@link #collectFromDictionary(PdfReader, PdfDictionary)} on each dictionary
	 * of the document. The {@link SortedSet}
	 * returned by each call is combined
	 * 
	 * @param reader
	 * 
	 * @return all objects found
	 * @throws ObteToCreateActionException
	 */
	public final SortedSet collectSorted(final PdfReader reader) throws ObteToCreateActionException {
		// A TreeSet orders by compareTo, so all elements must be mutually comparable, and entries
		// comparing equal across dictionaries are kept once.
		final SortedSet objects = new TreeSet();
		final int lastObject = reader.getXrefSize();

		// iterate over all objects of the cross reference table
		for (int i = 1; i <= lastObject; i++) {
			final PdfObject object = reader.getPdfObject(i);
			// Null and non-dictionary objects are skipped; only dictionaries reach
			// collectFromDictionary.
			if (object != null && object.isDictionary()) {
				final PdfDictionary dictionary = (PdfDictionary) object;
				objects.addAll(this.collectFromDictionary(reader, dictionary));
			}
		}
		return objects;
	}


	/**
	 * <p>
	 * called for each dictionary of the document. Implementing subclasses
	 * search the dictionary for the entries they handle and add a
	 * {@link Comparable} to the set for each one found
	 * </p>
	 * 
	 * @param reader
	 * @param dictionary
	 * @return all objects found
	 * @throws ObteToCreateActionException
	 */
	public abstract SortedSet collectFromDictionary(PdfReader reader, PdfDictionary dictionary) 
			throws ObteToCreateActionException;

}
