/*
 * Gathers SubmitForm actions, from a dictionary's A entry and from the actions chained after it,
 * into a sorted set. An A entry that is missing or is not a dictionary yields an empty set.
 * addSubmitFormActions tests S, builds each match with ActionFactory.createSubmitFormAction, and
 * recurses into Next while Next is a single dictionary.
 */
package obfuscated;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.obteto.internal.errors.ObteToCreateActionException;

import java.util.SortedSet;
import java.util.TreeSet;

public class SubmitFormActionExtractor
        extends PdfObjectScanner {


    @Override
    public SortedSet collectFromDictionary(PdfReader reader, PdfDictionary dictionary)
            throws ObteToCreateActionException {
        SortedSet actions = new TreeSet();
        PdfDictionary actionDictionary = dictionary.getAsDict(PdfName.A);
        if (actionDictionary == null) {
            return actions;
        }

        addSubmitFormActions(actionDictionary, actions);
        return actions;
    }


    /**
     * Any ObteToCreateActionException from creating an action propagates unchanged, and the
     * partial set is lost.
     */
    private void addSubmitFormActions(PdfDictionary dictionary, SortedSet collectedActions)
            throws ObteToCreateActionException {
        PdfName actionName = dictionary.getAsName(PdfName.S);
        if (PdfName.SUBMITFORM.equals(actionName)) {
            collectedActions.add(ActionFactory.createSubmitFormAction(dictionary));
        }

        // A Next that holds an array makes getAsDict return null, so actions listed in such an
        // array are not examined.
        PdfDictionary nextDictionary = dictionary.getAsDict(PdfName.NEXT);
        if (nextDictionary != null) {
            addSubmitFormActions(nextDictionary, collectedActions);
        }
    }


}
