/*
 * Gathers only GoToR actions, from a dictionary's A entry and from the actions chained after it,
 * into a sorted set. An A entry that is missing or is not a dictionary gives an empty set.
 * Otherwise addGoToRActions tests the S name and follows Next, whether Next is one dictionary or
 * an array of dictionaries.
 */
package obfuscated;

import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;

import java.util.SortedSet;
import java.util.TreeSet;

public class GoToRActionExtractor
        extends PdfObjectScanner {


    @Override
    public SortedSet collectFromDictionary(PdfReader reader, PdfDictionary dictionary) {
        SortedSet actions = new TreeSet();
        PdfDictionary actionDictionary = dictionary.getAsDict(PdfName.A);
        if (actionDictionary == null) {
            return actions;
        }

        addGoToRActions(actionDictionary, actions);
        return actions;
    }


    private void addGoToRActions(PdfDictionary dictionary, SortedSet collectedActions) {
        PdfName actionName = dictionary.getAsName(PdfName.S);
        if (PdfName.GOTOR.equals(actionName)) {
            collectedActions.add(ActionFactory.createGoToRemoteAction(dictionary));
        }

        // Recursion happens after the current action is added, so the walk is depth first. The
        // TreeSet re-sorts the actions, so the visiting order does not show in the result.
        PdfDictionary nextDictionary = dictionary.getAsDict(PdfName.NEXT);
        if (nextDictionary != null) {
            addGoToRActions(nextDictionary, collectedActions);
        }
        PdfArray nextActions = dictionary.getAsArray(PdfName.NEXT);
        for (int i = 0; nextActions != null && i < nextActions.size(); i++) {
            addGoToRActions(nextActions.getAsDict(i), collectedActions);
        }
    }


}
