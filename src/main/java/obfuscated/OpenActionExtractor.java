/*
 * Gathers the JavaScript and GoTo actions reached from a dictionary's OpenAction entry, and from
 * the actions chained after it through Next, into a sorted set. addJavaScriptAndGoToActions reads
 * S once and tests it against both types. It wraps an IOException from building a JavaScript
 * action as the action-creation exception.
 */
package obfuscated;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.obteto.internal.errors.ObteToCreateActionException;

import java.io.IOException;
import java.util.SortedSet;
import java.util.TreeSet;

public class OpenActionExtractor
        extends PdfObjectScanner {


    @Override
    public SortedSet collectFromDictionary(PdfReader reader, PdfDictionary dictionary)
            throws ObteToCreateActionException {
        SortedSet actions = new TreeSet();
        // An OpenAction value that is not a dictionary makes getAsDict return null, so that case
        // returns an empty set the same way a missing entry does.
        PdfDictionary actionDictionary = dictionary.getAsDict(PdfName.OPENACTION);
        if (actionDictionary == null) {
            return actions;
        }

        addJavaScriptAndGoToActions(reader, actionDictionary, actions);
        return actions;
    }


    private void addJavaScriptAndGoToActions(PdfReader reader, PdfDictionary dictionary, SortedSet collectedActions)
            throws ObteToCreateActionException {

        PdfName actionName;
        try {
            actionName = dictionary.getAsName(PdfName.S);
            if (PdfName.JAVASCRIPT.equals(actionName)) {
                collectedActions.add(ActionFactory.createJavaScriptAction(reader, dictionary));
            }
        }
        catch (IOException e) {
            throw new ObteToCreateActionException(e.getMessage());
        }
        // The GoTo test reuses the name read inside the try. The compiler accepts it as assigned
        // because the catch block always throws. S holds one name, so at most one of the two tests
        // adds an action.
        if (PdfName.GOTO.equals(actionName)) {
            collectedActions.add(ActionFactory.createGoToPageAction(reader, dictionary));
        }

        // Only a single dictionary under Next is followed. An array under Next ends the walk here.
        PdfDictionary nextDictionary = dictionary.getAsDict(PdfName.NEXT);
        if (nextDictionary != null) {
            addJavaScriptAndGoToActions(reader, nextDictionary, collectedActions);
        }
    }



}
