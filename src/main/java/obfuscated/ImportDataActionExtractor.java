/*
 * Gathers ImportData actions, from a dictionary's A entry and from the actions chained after it,
 * into a sorted set, building each one with ActionFactory.createFileAction. An A entry that is
 * missing or is not a dictionary returns an empty set. The walk follows Next only when Next is a
 * single dictionary.
 */
package obfuscated;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.obteto.internal.errors.ObteToCreateActionException;

import java.util.SortedSet;
import java.util.TreeSet;

public class ImportDataActionExtractor
        extends PdfObjectScanner {

    @Override
    public SortedSet collectFromDictionary(PdfReader reader, PdfDictionary dictionary)
            throws ObteToCreateActionException {
        SortedSet actions = new TreeSet();

        PdfDictionary actionDictionary = dictionary.getAsDict(PdfName.A);
        if (actionDictionary == null) {
            return actions;
        }

        addImportDataActions(actionDictionary, actions);
        return actions;
    }


    /**
     * Any ObteToCreateActionException raised here propagates unchanged. Once one is thrown, no
     * set is returned.
     */
    private void addImportDataActions(PdfDictionary dictionary, SortedSet collectedActions)
            throws ObteToCreateActionException {
        PdfName actionName = dictionary.getAsName(PdfName.S);
        if (PdfName.IMPORTDATA.equals(actionName)) {
            collectedActions.add(ActionFactory.createFileAction(dictionary));
        }

        // A Next given as an array makes getAsDict return null, so the walk ends at this action
        // and no action inside that array is examined.
        PdfDictionary nextDictionary = dictionary.getAsDict(PdfName.NEXT);
        if (nextDictionary != null) {
            addImportDataActions(nextDictionary, collectedActions);
        }

    }


}
