/*
 * Gathers Launch actions, from a dictionary's A entry and from the actions chained after it, into
 * a sorted set, building each one with ActionFactory.createWindowsLaunchAction. An A entry that is
 * missing or is not a dictionary gives an empty set. addLaunchActions follows Next both as a
 * single dictionary and as an array of dictionaries.
 */
package obfuscated;

import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;

import java.util.SortedSet;
import java.util.TreeSet;

public class LaunchActionExtractor
        extends PdfObjectScanner {


    @Override
    public SortedSet collectFromDictionary(PdfReader reader, PdfDictionary dictionary) {
        SortedSet actions = new TreeSet();
        PdfDictionary actionDictionary = dictionary.getAsDict(PdfName.A);
        if (actionDictionary == null) {
            return actions;
        }

        addLaunchActions(actionDictionary, actions);
        return actions;
    }


    private void addLaunchActions(PdfDictionary dictionary, SortedSet collectedActions) {
        PdfName actionName = dictionary.getAsName(PdfName.S);
        if (PdfName.LAUNCH.equals(actionName)) {
            collectedActions.add(ActionFactory.createWindowsLaunchAction(dictionary));
        }

        PdfDictionary nextDictionary = dictionary.getAsDict(PdfName.NEXT);
        if (nextDictionary != null) {
            addLaunchActions(nextDictionary, collectedActions);
        }
        // If Next is a dictionary, this array lookup returns null and the loop is skipped. If Next
        // is an array, the lookup above returned null instead, so only one of the two paths
        // recurses.
        PdfArray nextActions = dictionary.getAsArray(PdfName.NEXT);
        for (int i = 0; nextActions != null && i < nextActions.size(); i++) {
            addLaunchActions(nextActions.getAsDict(i), collectedActions);
        }
    }


}
