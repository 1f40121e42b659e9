/*
 * Gathers URI actions, from a dictionary's A entry and from the actions chained after it, into a
 * sorted set. An A entry that is missing or is not a dictionary yields an empty set. addUriActions
 * tests S on each action and recurses into Next.
 */
package obfuscated;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;

import java.util.SortedSet;
import java.util.TreeSet;

public class UriActionExtractor
        extends PdfObjectScanner {


    @Override
    public SortedSet collectFromDictionary(PdfReader reader, PdfDictionary dictionary) {
        SortedSet actions = new TreeSet();
        PdfDictionary actionDictionary = dictionary.getAsDict(PdfName.A);
        if (actionDictionary == null) {
            return actions;
        }

        addUriActions(actionDictionary, actions);
        return actions;
    }


    private void addUriActions(PdfDictionary dictionary, SortedSet collectedActions) {
        PdfName actionName = dictionary.getAsName(PdfName.S);
        if (PdfName.URI.equals(actionName)) {
            collectedActions.add(ActionFactory.createUriAction(dictionary));
        }

        // Only a single dictionary under Next continues the walk. An array gives null from
        // getAsDict, and the walk ends.
        PdfDictionary nextDictionary = dictionary.getAsDict(PdfName.NEXT);
        if (nextDictionary != null) {
            addUriActions(nextDictionary, collectedActions);
        }
    }



}
