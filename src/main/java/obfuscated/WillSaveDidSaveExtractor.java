/*
 * Collects the actions stored under the WS and DS keys of a dictionary's AA entry, building each
 * one as a JavaScript action. It then repeats the lookup on any dictionary chained through Next,
 * and returns all of them in one sorted set. An IOException from ActionFactory is rethrown as the
 * action-creation exception.
 */
package obfuscated;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.obteto.internal.errors.ObteToCreateActionException;

import java.io.IOException;
import java.util.SortedSet;
import java.util.TreeSet;

public class WillSaveDidSaveExtractor
        extends PdfObjectScanner {


    @Override
    public SortedSet collectFromDictionary(PdfReader reader, PdfDictionary dictionary)
            throws ObteToCreateActionException {

        SortedSet actions = new TreeSet();
        // AA is read instead of A. An AA entry that is missing or is not a dictionary gives an
        // empty set.
        PdfDictionary actionDictionary = dictionary.getAsDict(PdfName.AA);
        if (actionDictionary == null) {
            return actions;
        }

        addWillSaveDidSaveActions(reader, actionDictionary, actions);
        return actions;
    }


    private void addWillSaveDidSaveActions(PdfReader reader, PdfDictionary dictionary, SortedSet collectedActions) throws ObteToCreateActionException {
        try {
            // Presence of each key decides whether it is built; the S type of the stored action is
            // not checked. An AA dictionary holding both WS and DS contributes two actions.
            boolean containsWillSave = dictionary.contains(PdfName.WS);
            boolean containsDidSave = dictionary.contains(PdfName.DS);
            if (containsWillSave) {
                collectedActions.add(ActionFactory.createJavaScriptAction(reader,
                        dictionary.getAsDict(PdfName.WS)));
            }
            // DS is built after WS, so an exception while building the WS action means no DS
            // action is added.
            if (containsDidSave) {
                collectedActions.add(ActionFactory.createJavaScriptAction(reader,
                        dictionary.getAsDict(PdfName.DS)));
            }
        }
        catch (IOException e) {
            throw new ObteToCreateActionException(e.getMessage());
        }
        // Recursion follows Next on the AA dictionary only when Next is a single dictionary.
        PdfDictionary nextDictionary = dictionary.getAsDict(PdfName.NEXT);
        if (nextDictionary != null) {
            addWillSaveDidSaveActions(reader, nextDictionary, collectedActions);
        }
    }


}
