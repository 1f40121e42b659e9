package obfuscated;

import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfBoolean;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfString;
import com.itextpdf.text.pdf.PRStream;
import com.obteto.internal.errors.ObteToCreateActionException;
import com.obteto.internal.spi.IdentifiableComparable;

import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

/**
 * Creates the comparable keys of the actions found in a document from their
 * action dictionaries.
 */
public final class ActionFactory {

	private ActionFactory() {
	}

	/**
	 * A GoTo action: the named destination as primary text, the 1-based
	 * target page of an explicit destination as secondary text.
	 */
	public static TextPairKey createGoToPageAction(final PdfReader reader, final PdfDictionary action) {
		final TextPairKey key = new TextPairKey();
		final PdfObject destination = PdfReader.getPdfObject(action.get(PdfName.D));
		if (destination instanceof PdfArray) {
			final PdfArray array = (PdfArray) destination;
			if (array.getAsIndirectObject(0) != null) {
				key.setSecondaryText(String.valueOf(PdfHelper.findPageNumber(reader, array.getAsIndirectObject(0))));
			}
		} else {
			key.setPrimaryText(textOf(destination));
		}
		return key;
	}

	/**
	 * A GoToE action: its destination.
	 */
	public static IdentifiableComparable createGoToDestinationAction(final PdfDictionary action) {
		final TextValue value = new TextValue();
		value.setText(textOf(PdfReader.getPdfObject(action.get(PdfName.D))));
		return value;
	}

	/**
	 * A GoToR action: the file, the named destination as description, the
	 * 1-based page of an explicit destination and the NewWindow flag.
	 */
	public static FilePageKey createGoToRemoteAction(final PdfDictionary action) {
		final FilePageKey key = new FilePageKey();
		key.setFilename(fileOf(action));
		final PdfObject destination = PdfReader.getPdfObject(action.get(PdfName.D));
		if (destination instanceof PdfArray) {
			final PdfNumber page = ((PdfArray) destination).getAsNumber(0);
			if (page != null) {
				key.setPageNumber(page.intValue() + 1);
			}
		} else {
			key.setDescription(textOf(destination));
		}
		final PdfBoolean newWindow = action.getAsBoolean(PdfName.NEWWINDOW);
		key.setFlag(Boolean.valueOf(newWindow != null && newWindow.booleanValue()));
		return key;
	}

	/**
	 * An ImportData action: its file.
	 */
	public static IdentifiableComparable createFileAction(final PdfDictionary action) {
		final FileNameKey key = new FileNameKey();
		key.setFilename(fileOf(action));
		return key;
	}

	/**
	 * A JavaScript action: its script, given as string or stream.
	 */
	public static IdentifiableComparable createJavaScriptAction(final PdfReader reader,
			final PdfDictionary action) throws IOException {
		final TextValue value = new TextValue();
		final PdfObject script = PdfReader.getPdfObject(action.get(PdfName.JS));
		if (script instanceof PRStream) {
			value.setText(new String(PdfReader.getStreamBytes((PRStream) script), "UTF-8"));
		} else {
			value.setText(textOf(script));
		}
		return value;
	}

	/**
	 * A Launch action: the entries of its Win dictionary, or its file.
	 */
	public static LaunchAction createWindowsLaunchAction(final PdfDictionary action) {
		final LaunchAction launch = new LaunchAction();
		final PdfDictionary win = action.getAsDict(PdfName.WIN);
		if (win == null) {
			launch.setFilename(fileOf(action));
			return launch;
		}
		launch.setFilename(textOf(win.get(PdfName.F)));
		launch.setDirectory(textOf(win.get(PdfName.D)));
		launch.setOperation(textOf(win.get(PdfName.O)));
		launch.setParameters(textOf(win.get(PdfName.P)));
		return launch;
	}

	/**
	 * A Named action: its name, e.g. "Print".
	 */
	public static IdentifiableComparable createNamedAction(final PdfDictionary action) {
		final TextValue value = new TextValue();
		value.setText(textOf(action.get(PdfName.N)));
		return value;
	}

	public static ResetFormAction createResetFormAction(final PdfDictionary action) {
		final ResetFormAction reset = new ResetFormAction();
		reset.setFlags(flagsOf(action));
		for (Iterator it = fieldNames(action).iterator(); it.hasNext();) {
			reset.addField((String) it.next());
		}
		return reset;
	}

	/**
	 * A SubmitForm action must name the URL it submits to.
	 */
	public static SubmitFormAction createSubmitFormAction(final PdfDictionary action)
			throws ObteToCreateActionException {
		final String url = fileOf(action);
		if (url.isEmpty()) {
			throw new ObteToCreateActionException("SubmitForm action without URL.");
		}
		final SubmitFormAction submit = new SubmitFormAction();
		submit.setUrl(url);
		submit.setFlags(flagsOf(action));
		for (Iterator it = fieldNames(action).iterator(); it.hasNext();) {
			submit.addField((String) it.next());
		}
		return submit;
	}

	public static UriAction createUriAction(final PdfDictionary action) {
		final UriAction uri = new UriAction();
		uri.setUri(textOf(action.get(PdfName.URI)));
		return uri;
	}

	private static int flagsOf(final PdfDictionary action) {
		final PdfNumber flags = action.getAsNumber(PdfName.FLAGS);
		return flags == null ? 0 : flags.intValue();
	}

	/**
	 * The names of the fields, given as names or as field dictionaries.
	 */
	private static Vector fieldNames(final PdfDictionary action) {
		final Vector names = new Vector();
		final PdfArray fields = action.getAsArray(PdfName.FIELDS);
		for (int i = 0; fields != null && i < fields.size(); i++) {
			PdfObject field = fields.getDirectObject(i);
			if (field instanceof PdfDictionary) {
				field = ((PdfDictionary) field).get(PdfName.T);
			}
			names.add(textOf(field));
		}
		return names;
	}

	/**
	 * The file of an action, given as string or file specification.
	 */
	private static String fileOf(final PdfDictionary action) {
		final PdfObject file = PdfReader.getPdfObject(action.get(PdfName.F));
		if (file instanceof PdfDictionary) {
			final PdfDictionary fileSpec = (PdfDictionary) file;
			return textOf(fileSpec.get(fileSpec.contains(PdfName.UF) ? PdfName.UF : PdfName.F));
		}
		return textOf(file);
	}

	/**
	 * The text of a string or a name, empty for anything else.
	 */
	private static String textOf(final PdfObject object) {
		final PdfObject direct = PdfReader.getPdfObject(object);
		if (direct instanceof PdfString) {
			return ((PdfString) direct).toUnicodeString();
		}
		if (direct instanceof PdfName) {
			return PdfName.decodeName(direct.toString());
		}
		return "";
	}
}
