/*
 * Collects the action stored under the WC key of a dictionary's AA entry, building it as a
 * JavaScript action. It then repeats the lookup on any dictionary chained through Next on that AA
 * dictionary, and returns the results as a sorted set. An IOException from ActionFactory is
 * rethrown as the action-creation exception.
 */
package obfuscated;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.obteto.internal.errors.ObteToCreateActionException;

import java.io.IOException;
import java.util.SortedSet;
import java.util.TreeSet;

public class WillCloseActionExtractor
        extends PdfObjectScanner {


    @Override
    public SortedSet collectFromDictionary(PdfReader reader, PdfDictionary dictionary)
            throws ObteToCreateActionException {
        SortedSet actions = new TreeSet();
        // AA is read instead of A. An AA entry that is missing or is not a dictionary returns an
        // empty set.
        PdfDictionary actionDictionary = dictionary.getAsDict(PdfName.AA);
        if (actionDictionary == null) {
            return actions;
        }

        addWillCloseActions(reader, actionDictionary, actions);
        return actions;
    }


    private void addWillCloseActions(PdfReader reader, PdfDictionary dictionary, SortedSet collectedActions)
            throws ObteToCreateActionException {

        try {
            // Presence of the WC key is enough; the S type of the action stored there is not
            // checked before createJavaScriptAction is called.
            if (dictionary.contains(PdfName.WC)) {
                collectedActions.add(ActionFactory.createJavaScriptAction(reader,
                        dictionary.getAsDict(PdfName.WC)));
            }
        }
        catch (IOException e) {
            throw new ObteToCreateActionException(e.getMessage());
        }

        // The Next lookup is made on the AA dictionary itself, not on the WC action. A Next that
        // is not a dictionary ends the walk.
        PdfDictionary nextDictionary = dictionary.getAsDict(PdfName.NEXT);
        if (nextDictionary != null) {
            addWillCloseActions(reader, nextDictionary, collectedActions);
        }
    }


}
