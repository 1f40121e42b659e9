/*
 * Gathers only GoTo actions, from a dictionary's A entry and from every action reachable through
 * Next, into a sorted set. collectFromDictionary returns an empty set when A is missing or is not
 * a dictionary. Otherwise addGoToActions tests the S name and recurses into Next, whether Next is
 * one dictionary or an array.
 */
package obfuscated;

import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;

import java.util.SortedSet;
import java.util.TreeSet;

public class GoToActionExtractor
        extends PdfObjectScanner {


    @Override
    public SortedSet collectFromDictionary(PdfReader reader, PdfDictionary dictionary) {
        SortedSet actions = new TreeSet();

        PdfDictionary actionDictionary = dictionary.getAsDict(PdfName.A);
        if (actionDictionary == null) {
            return actions;
        }

        addGoToActions(reader, actionDictionary, actions);
        return actions;
    }


    private void addGoToActions(PdfReader reader, PdfDictionary dictionary, SortedSet collectedActions) {
        PdfName actionKey = dictionary.getAsName(PdfName.S);
        if (PdfName.GOTO.equals(actionKey)) {
            collectedActions.add(ActionFactory.createGoToPageAction(reader, dictionary));
        }

        // Actions of other types are not collected, but their Next chain is still walked, so a
        // GoTo that comes after a URI action is still found.
        PdfDictionary nextDictionary = dictionary.getAsDict(PdfName.NEXT);
        if (nextDictionary != null) {
            addGoToActions(reader, nextDictionary, collectedActions);
        }
        PdfArray nextActions = dictionary.getAsArray(PdfName.NEXT);
        for (int i = 0; nextActions != null && i < nextActions.size(); i++) {
            addGoToActions(reader, nextActions.getAsDict(i), collectedActions);
        }
    }

}
