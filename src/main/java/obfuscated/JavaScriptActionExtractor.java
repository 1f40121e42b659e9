/*
 * Gathers JavaScript actions into a sorted set. The actions come from either the A entry or the C
 * entry of a dictionary, plus the actions chained after that entry through Next.
 * collectFromDictionary chooses which entry to scan, and addJavaScriptActions tests S, wraps an
 * IOException from ActionFactory as the action-creation exception, and recurses.
 */
package obfuscated;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.obteto.internal.errors.ObteToCreateActionException;

import java.io.IOException;
import java.util.SortedSet;
import java.util.TreeSet;

public class JavaScriptActionExtractor
        extends PdfObjectScanner {


    @Override
    public SortedSet collectFromDictionary(PdfReader reader, PdfDictionary dictionary)
            throws ObteToCreateActionException {
        SortedSet actions = new TreeSet();
        PdfDictionary actionDictionary = dictionary.getAsDict(PdfName.A);
        // C is read alongside A so that a dictionary with only a C entry still yields its
        // JavaScript actions.
        PdfDictionary calculateDictionary = dictionary.getAsDict(PdfName.C);
        if ((actionDictionary == null) && (calculateDictionary == null)) {
            return actions;
        }

        // A takes precedence. When both A and C are present, only the A chain is scanned and the C
        // action is not examined. C is scanned only when A is absent or is not a dictionary.
        if (actionDictionary == null) {
            if (calculateDictionary == null) {
                return actions;
            } else {
                addJavaScriptActions(reader, calculateDictionary, actions);
            }
        }
        else {
            addJavaScriptActions(reader, actionDictionary, actions);
        }

        return actions;
    }


    private void addJavaScriptActions(PdfReader reader, PdfDictionary dictionary, SortedSet collectedActions)
            throws ObteToCreateActionException {
        try {
            PdfName actionName = dictionary.getAsName(PdfName.S);
            if (PdfName.JAVASCRIPT.equals(actionName)) {
                collectedActions.add(ActionFactory.createJavaScriptAction(reader, dictionary));
            }
        }
        catch (IOException e) {
            throw new ObteToCreateActionException(e.getMessage());
        }

        // Next is followed only when it is a single dictionary. An array under Next yields null
        // here, and the walk stops.
        PdfDictionary nextDictionary = dictionary.getAsDict(PdfName.NEXT);
        if (nextDictionary != null) {
            addJavaScriptActions(reader, nextDictionary, collectedActions);
        }
    }


}
