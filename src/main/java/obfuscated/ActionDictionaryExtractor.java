/*
 * Collects every supported action found in the A entry of a given dictionary and in each action
 * chained after it through Next, returning them as a sorted set. collectFromDictionary looks up A
 * and hands it to addActions. addActions runs ten type checks against the action's S name, each
 * delegating to an ActionFactory method. It then recurses into Next, whether Next holds one
 * dictionary or an array of them. An IOException raised while building a JavaScript action is
 * rethrown as the checked action-creation exception.
 */
package obfuscated;

import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.obteto.internal.errors.ObteToCreateActionException;

import java.io.IOException;
import java.util.SortedSet;
import java.util.TreeSet;

public class ActionDictionaryExtractor
        extends PdfObjectScanner {


    @Override
    public SortedSet collectFromDictionary(PdfReader reader, PdfDictionary dictionary)
            throws ObteToCreateActionException {

        // A TreeSet keeps actions in their natural order rather than document order, and it does
        // not add an action that compares equal to one already present.
        SortedSet actions = new TreeSet();
        // getAsDict yields null both when A is absent and when A holds something other than a
        // dictionary, so either case returns the empty set.
        PdfDictionary actionDictionary = dictionary.getAsDict(PdfName.A);
        if (actionDictionary == null) {
            return actions;
        }

        addActions(reader, actionDictionary, actions);
        return actions;
    }


    private void addActions(PdfReader reader, PdfDictionary dictionary, SortedSet collectedActions)
            throws ObteToCreateActionException {

        // Every check reads the same S entry, which holds a single name, so at most one of these
        // ten calls adds an action per dictionary. A dictionary whose S matches none of them adds
        // nothing, but its Next chain is still followed below.
        try {
            addGoToActions(reader, dictionary, collectedActions);
            addGoToEActions(dictionary, collectedActions);
            addGoToRActions(dictionary, collectedActions);
            addImportDataActions(dictionary, collectedActions);
            addJavaScriptActions(reader, dictionary, collectedActions);
            addLaunchActions(dictionary, collectedActions);
            addNamedActions(dictionary, collectedActions);
            addResetFormActions(dictionary, collectedActions);
            addSubmitFormActions(dictionary, collectedActions);
            addUriActions(dictionary, collectedActions);
        }
        catch (IOException e) {
            // Only the message is carried over; the IOException is not attached as the cause of
            // the new exception.
            throw new ObteToCreateActionException(e.getMessage());
        }

        // Next is a single action dictionary or an array of them. A value of any other type ends
        // the chain here.
        PdfDictionary nextDictionary = dictionary.getAsDict(PdfName.NEXT);
        if (nextDictionary != null) {
            addActions(reader, nextDictionary, collectedActions);
        }
        // When Next is a single dictionary, getAsArray returns null and this loop does nothing, so
        // for a given dictionary only one of the two Next branches recurses.
        PdfArray nextActions = dictionary.getAsArray(PdfName.NEXT);
        for (int i = 0; nextActions != null && i < nextActions.size(); i++) {
            addActions(reader, nextActions.getAsDict(i), collectedActions);
        }
    }


    private void addGoToActions(PdfReader reader, PdfDictionary dictionary, SortedSet collectedActions) {
        PdfName actionName = dictionary.getAsName(PdfName.S);
        if (PdfName.GOTO.equals(actionName)) {
            collectedActions.add(ActionFactory.createGoToPageAction(reader, dictionary));
        }
    }


    private void addGoToEActions(PdfDictionary dictionary, SortedSet collectedActions) {
        PdfName actionName = dictionary.getAsName(PdfName.S);
        if (PdfName.GOTOE.equals(actionName)) {
            collectedActions.add(ActionFactory.createGoToDestinationAction(dictionary));
        }
    }


    private void addGoToRActions(PdfDictionary dictionary, SortedSet collectedActions) {
        PdfName actionName = dictionary.getAsName(PdfName.S);
        if (PdfName.GOTOR.equals(actionName)) {
            collectedActions.add(ActionFactory.createGoToRemoteAction(dictionary));
        }
    }


    private void addImportDataActions(PdfDictionary dictionary, SortedSet collectedActions) {
        PdfName actionName = dictionary.getAsName(PdfName.S);
        if (PdfName.IMPORTDATA.equals(actionName)) {
            collectedActions.add(ActionFactory.createFileAction(dictionary));
        }
    }


    /**
     * This is the only check declared to throw IOException, which is why addActions wraps the
     * whole sequence of checks in one try block.
     */
    private void addJavaScriptActions(
            PdfReader reader, PdfDictionary dictionary, SortedSet collectedActions) throws IOException {

        PdfName actionName = dictionary.getAsName(PdfName.S);
        if (PdfName.JAVASCRIPT.equals(actionName)) {
            collectedActions.add(ActionFactory.createJavaScriptAction(reader, dictionary));
        }
    }


    private void addLaunchActions(PdfDictionary dictionary, SortedSet collectedActions) {
        PdfName actionName = dictionary.getAsName(PdfName.S);
        if (PdfName.LAUNCH.equals(actionName)) {
            collectedActions.add(ActionFactory.createWindowsLaunchAction(dictionary));
        }
    }


    private void addNamedActions(PdfDictionary dictionary, SortedSet collectedActions) {
        PdfName actionName = dictionary.getAsName(PdfName.S);
        if (PdfName.NAMED.equals(actionName)) {
            collectedActions.add(ActionFactory.createNamedAction(dictionary));
        }
    }


    private void addResetFormActions(PdfDictionary dictionary, SortedSet collectedActions) {
        PdfName actionName = dictionary.getAsName(PdfName.S);
        if (PdfName.RESETFORM.equals(actionName)) {
            collectedActions.add(ActionFactory.createResetFormAction(dictionary));
        }
    }


    /**
     * This check declares the action-creation exception itself, so a failure here passes out of
     * addActions as is rather than through the IOException catch.
     */
    private void addSubmitFormActions(PdfDictionary dictionary, SortedSet collectedActions) throws ObteToCreateActionException {
        PdfName actionName = dictionary.getAsName(PdfName.S);
        if (PdfName.SUBMITFORM.equals(actionName)) {
            collectedActions.add(ActionFactory.createSubmitFormAction(dictionary));
        }
    }


    private void addUriActions(PdfDictionary dictionary, SortedSet collectedActions) {
        PdfName actionName = dictionary.getAsName(PdfName.S);
        if (PdfName.URI.equals(actionName)) {
            collectedActions.add(ActionFactory.createUriAction(dictionary));
        }
    }


}
