/*
 * Gathers Named actions, from a dictionary's A entry and from the actions chained after it, into a
 * sorted set. An A entry that is missing or is not a dictionary yields an empty set.
 * addNamedActions tests S, adds a match through ActionFactory.createNamedAction, and recurses into
 * Next when Next is a single dictionary.
 */
package obfuscated;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.obteto.internal.errors.ObteToCreateActionException;

import java.util.SortedSet;
import java.util.TreeSet;

public class NamedActionExtractor
        extends PdfObjectScanner {


    @Override
    public SortedSet collectFromDictionary(PdfReader reader, PdfDictionary dictionary)
            throws ObteToCreateActionException {
        SortedSet actions = new TreeSet();
        PdfDictionary actionDictionary = dictionary.getAsDict(PdfName.A);
        if (actionDictionary == null) {
            return actions;
        }

        addNamedActions(actionDictionary, actions);
        return actions;
    }


    /**
     * Any ObteToCreateActionException raised here propagates unchanged, and no partial set is
     * returned.
     */
    private void addNamedActions(PdfDictionary dictionary, SortedSet collectedActions)
            throws ObteToCreateActionException {
        PdfName actionName = dictionary.getAsName(PdfName.S);
        if (PdfName.NAMED.equals(actionName)) {
            collectedActions.add(ActionFactory.createNamedAction(dictionary));
        }

        // An array under Next is not walked, because getAsDict returns null for it and the
        // recursion ends at this action.
        PdfDictionary nextDictionary = dictionary.getAsDict(PdfName.NEXT);
        if (nextDictionary != null) {
            addNamedActions(nextDictionary, collectedActions);
        }
    }


}
