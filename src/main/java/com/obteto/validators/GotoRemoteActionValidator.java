package com.obteto.validators;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.errors.ObteToCreateActionException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.ActionNoGotoRemoteActionToDestinationMessage;
import com.obteto.messages.ActionNoGotoRemoteActionToFileMessage;
import com.obteto.messages.ActionNoGotoRemoteActionToPageMessage;
import com.obteto.messages.GeneralOtherLibraryExceptionMessage;

import java.util.Iterator;
import java.util.Set;

import obfuscated.FilePageKey;
import obfuscated.GoToRActionExtractor;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * This Class will be used to validate the RemoteGoto actions for a document.
 */
@ValidatorAnnotation
public final class GotoRemoteActionValidator extends AbstractValidator {

    private Set remoteActions;
    /**
     * Starts with the constructor's name. hasRemoteGotoActionTo replaces it, and toDestination and
     * toPage only consider actions to this file.
     */
    private String fileName;

    protected GotoRemoteActionValidator(IDocument testDocument, String fileName) {
        super(testDocument);
		this.fileName = fileName;
        try {
            remoteActions = testDocument.getActions(new GoToRActionExtractor());
        } catch (ObteToCreateActionException e) {
            throw new ObteToValidationException(
                    new GeneralOtherLibraryExceptionMessage(e));
        }        
    }

    /**
     * Assertions success if a specific remote goto action exists for this
     * filename
     * 
     * @param filename
     *            filename to validate
     * @return this
     */
    @Guarded
    public GotoRemoteActionValidator hasRemoteGotoActionTo(String filename) {
        GuardAspect.getInstance().guardValidator(filename);

		// Assigned before the search, so later checks filter by this name even when this check
		// fails.
		this.fileName = filename;

        for (Iterator iter = remoteActions.iterator(); iter.hasNext();) {
            FilePageKey filePage = (FilePageKey) iter.next();
            String actionFile = filePage.getFilename();
            // File names are compared with case ignored.
            if (actionFile.equalsIgnoreCase(fileName)) {
                return this;
            }
        }
        throw new ObteToValidationException(
                new ActionNoGotoRemoteActionToFileMessage(testDocument,
						fileName));

    }

    /**
     * Assertions success if the goto action's destination is the destination
     * 
     * @param destination
     *            destination to validate
     * @return this
     */
    @Guarded
    public GotoRemoteActionValidator toDestination(String destination) {
        GuardAspect.getInstance().guardValidator(destination);

        for (Iterator iter = remoteActions.iterator(); iter.hasNext();) {
            FilePageKey filePage = (FilePageKey) iter.next();
            // The action's description is what gets compared with the destination, with case
            // ignored on both fields.
            String actionDestination = filePage.getDescription();
            String actionFile = filePage.getFilename();
            if (actionFile.equalsIgnoreCase(fileName)
                    && actionDestination.equalsIgnoreCase(destination)) {
                return this;
            }
        }
        throw new ObteToValidationException(
                new ActionNoGotoRemoteActionToDestinationMessage(
                		testDocument, destination));
    }

    /**
     * Assertions success if the goto action's destination is the destination on
     * the given page. The page number starts at 1.
     * 
     * @param page
     *            page to validate
     * @return this
     */
    @Guarded
    public GotoRemoteActionValidator toPage(int page) {
        GuardAspect.getInstance().guardValidator(page);

        for (Iterator iter = remoteActions.iterator(); iter.hasNext();) {
            FilePageKey filePage = (FilePageKey) iter.next();
            String actionFile = filePage.getFilename();
            int actionPage = filePage.getPageNumber();
            // The page number must be equal exactly. The file name is compared with case ignored.
            if (actionFile.equalsIgnoreCase(fileName) && actionPage == page) {
                return this;
            }
        }
        throw new ObteToValidationException(
                new ActionNoGotoRemoteActionToPageMessage(testDocument, page));
    }

}
