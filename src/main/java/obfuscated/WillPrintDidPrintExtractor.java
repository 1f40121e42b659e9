/*
 * Collects the actions stored under the WP and DP keys of a dictionary's AA entry, building each
 * one as a JavaScript action. It then repeats the lookup on any dictionary chained through Next,
 * and returns all of them in one sorted set. An IOException from ActionFactory is rethrown as the
 * action-creation exception, so no set is returned once that happens.
 */
package obfuscated;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.obteto.internal.errors.ObteToCreateActionException;

import java.io.IOException;
import java.util.SortedSet;
import java.util.TreeSet;

public class WillPrintDidPrintExtractor
        extends PdfObjectScanner {


    @Override
    public SortedSet collectFromDictionary(PdfReader reader, PdfDictionary dictionary)
            throws ObteToCreateActionException {

        SortedSet actions = new TreeSet();
        PdfDictionary actionDictionary = dictionary.getAsDict(PdfName.AA);
        if (actionDictionary == null) {
            return actions;
        }

        addWillPrintDidPrintActions(reader, actionDictionary, actions);
        return actions;
    }


    private void addWillPrintDidPrintActions(PdfReader reader, PdfDictionary dictionary, SortedSet collectedActions)
            throws ObteToCreateActionException {

        try {
            // Both keys are tested for presence up front. An AA dictionary with both WP and DP
            // adds two actions, and one with neither adds none but still follows Next.
            boolean containsWillPrint = dictionary.contains(PdfName.WP);
            boolean containsDidPrint = dictionary.contains(PdfName.DP);
            if (containsWillPrint) {
                collectedActions.add(ActionFactory.createJavaScriptAction(reader,
                        dictionary.getAsDict(PdfName.WP)));
            }
            // WP is built before DP. If building the WP action throws, the DP action is not added
            // and the partial set is lost.
            if (containsDidPrint) {
                collectedActions.add(ActionFactory.createJavaScriptAction(reader,
                        dictionary.getAsDict(PdfName.DP)));
            }
        }
        catch (IOException e) {
            throw new ObteToCreateActionException(e.getMessage());
        }
        // Next is looked up on the AA dictionary, and only a single dictionary under Next
        // continues the recursion.
        PdfDictionary nextDictionary = dictionary.getAsDict(PdfName.NEXT);
        if (nextDictionary != null) {
            addWillPrintDidPrintActions(reader, nextDictionary, collectedActions);
        }
    }




}
