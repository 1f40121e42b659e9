/*
 * Gathers ResetForm actions, from a dictionary's A entry and from the actions chained after it,
 * into a sorted set. An A entry that is missing or is not a dictionary yields an empty set.
 * Otherwise addResetFormActions tests S on each action and recurses into Next.
 */
package obfuscated;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;

import java.util.SortedSet;
import java.util.TreeSet;

public class ResetFormActionExtractor
        extends PdfObjectScanner {


    @Override
    public SortedSet collectFromDictionary(PdfReader reader, PdfDictionary dictionary) {
        SortedSet actions = new TreeSet();
        PdfDictionary actionDictionary = dictionary.getAsDict(PdfName.A);
        if (actionDictionary == null) {
            return actions;
        }

        addResetFormActions(actionDictionary, actions);
        return actions;
    }


    private void addResetFormActions(PdfDictionary dictionary, SortedSet collectedActions) {
        PdfName actionName = dictionary.getAsName(PdfName.S);
        if (PdfName.RESETFORM.equals(actionName)) {
            collectedActions.add(ActionFactory.createResetFormAction(dictionary));
        }

        // Recursion follows Next only as a single dictionary. An array under Next gives null and
        // stops the walk.
        PdfDictionary nextDictionary = dictionary.getAsDict(PdfName.NEXT);
        if (nextDictionary != null) {
            addResetFormActions(nextDictionary, collectedActions);
        }
    }


}
