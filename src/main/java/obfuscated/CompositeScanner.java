package obfuscated;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfReader;
import com.obteto.internal.errors.ObteToCreateActionException;

import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

public class CompositeScanner extends PdfObjectScanner {

	private Vector scanners;

	/**
	 * Creates the instance
	 */
	public CompositeScanner() {
		// Scanners are created once per composite and reused for every dictionary scanned.
		this.scanners = this.createScanners();
	}

	/**
	 * creates an new instance of each individual scanner
	 * 
	 * 
	 * @return new instances of the asociated scanners, never null
	 */
	private Vector createScanners() {
		final Vector instances = new Vector();

		final WillCloseActionExtractor willClose = new WillCloseActionExtractor();
	

		final OpenActionExtractor openAction = new OpenActionExtractor();

		final WillPrintDidPrintExtractor willPrintDidPrint = new WillPrintDidPrintExtractor();
	
		final WillSaveDidSaveExtractor willSaveDidSave = new WillSaveDidSaveExtractor();
	
		final GoToActionExtractor goTo = new GoToActionExtractor();

		final GoToRActionExtractor goToRemote = new GoToRActionExtractor();

		final JavaScriptActionExtractor javaScript = new JavaScriptActionExtractor();

		final LaunchActionExtractor launch = new LaunchActionExtractor();

		final UriActionExtractor uri = new UriActionExtractor();

		final ActionDictionaryExtractor action = new ActionDictionaryExtractor();

		// Order only decides which scanner runs first and whose exception surfaces first; the
		// results merge into a sorted set, so the output does not depend on it.
		instances.add(willClose);
		instances.add(openAction);
		instances.add(willPrintDidPrint);
		instances.add(willSaveDidSave);
		instances.add(goTo);
		instances.add(goToRemote);
		instances.add(javaScript);
		instances.add(launch);
		instances.add(uri);
		instances.add(action);
		return instances;
	}

	/**
	 * calls {@link PdfObjectScanner#collectFromDictionary(PdfReader, PdfDictionary)}
	 * for every scanner previously created.
	 * 
	 * The {@link SortedSet} returned by each scanner is merged into one large set,
	 * which is returned.
	 * @param dictionary 
	 * @param reader 
	 * 
	 */
	@Override
	public SortedSet collectFromDictionary(
			final PdfReader reader,final PdfDictionary dictionary) throws ObteToCreateActionException {
		final SortedSet all = new TreeSet();

		// If any scanner throws, the whole call fails and results gathered so far for this
		// dictionary are dropped.
		for (final Iterator iterator = this.scanners.iterator(); iterator.hasNext();) {
			final PdfObjectScanner scanner = (PdfObjectScanner) iterator.next();

			final SortedSet actions = scanner.collectFromDictionary(reader,dictionary);
			// Entries from different scanners that compare equal collapse to one; the class-name
			// step in compareEntry keeps different action types apart.
			all.addAll(actions);

		}

		return all;
	}

}
