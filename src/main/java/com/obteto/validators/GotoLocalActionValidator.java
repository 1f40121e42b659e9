/*
 * Checks a document's go-to actions in a chained style. The constructor collects the actions once
 * with the go-to extractor and keeps them. Each check then scans that set, returns this on success
 * so calls can be chained, and throws a validation exception otherwise. The two-argument
 * toDestination first finds the destination among the actions and then asks the given page whether
 * it lists that name, so both must hold.
 */
package com.obteto.validators;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.errors.ObteToBaseException;
import com.obteto.internal.errors.ObteToCreateActionException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Assertions;
import com.obteto.messages.ActionNoGotoLocalActionMessage;
import com.obteto.messages.ActionNoGotoLocalActionWithDestinationMessage;
import com.obteto.messages.ActionNoGotoLocalActionWithDestinationOnPageMessage;
import com.obteto.messages.GeneralOtherLibraryExceptionMessage;

import java.util.Iterator;
import java.util.Set;

import obfuscated.GoToActionExtractor;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.TextPairKey;
import obfuscated.ValidatorAnnotation;

/**
 * This Class will be used to validate the go to actions for a document.
 */
@ValidatorAnnotation
public final class GotoLocalActionValidator extends AbstractValidator {

    /**
     * Holds TextPairKey entries whose identifier is the destination name; filled once in the
     * constructor and only read afterwards.
     */
    private Set actions;

    protected GotoLocalActionValidator(IDocument testDocument) {
        super(testDocument);
        try {
            actions = testDocument.getActions(new GoToActionExtractor());
        } catch (ObteToCreateActionException e) {
            // A failure while extracting actions ends construction with a validation exception, so
            // no validator exists with an unset action set.
            throw new ObteToValidationException(
                    new GeneralOtherLibraryExceptionMessage(e));
        }
        
    }

    /**
     * Assertions success if a go to action exists
     * 
     * @return this
     */
    public GotoLocalActionValidator hasGotoAction() {
        // Fails only when the set is empty, meaning the document has no go-to action at all.
        Assertions.assertNotEmpty(new ActionNoGotoLocalActionMessage(testDocument), actions);
        return this;
    }

    /**
     * Assertions success if the goto action's Destination is the destination
     * 
     * @param destination
     *            destination to validate
     * @return this
     */
    @Guarded
    public GotoLocalActionValidator toDestination(String destination) {
        GuardAspect.getInstance().guardValidator(destination);

        for (Iterator iter = actions.iterator(); iter.hasNext();) {
            TextPairKey action = (TextPairKey) iter.next();
            String actionDestination = action.getIdentifier();
            // Case is ignored, so an action to "Chapter1" satisfies a request for "chapter1"; one
            // match is enough.
            if (actionDestination.equalsIgnoreCase(destination)) {
                return this;
            }
        }
        throw new ObteToValidationException(
                new ActionNoGotoLocalActionWithDestinationMessage(
                		testDocument, destination));

    }

    /**
     * Assertions success if the goto action's Destination is the destination on
     * the given page. The page number starts at 1.
     * 
     * 
     * @param destination
     *            destination to validate
     * @param pageNumber
     *            page number to validate
     * @return this
     */
    @Guarded
    public GotoLocalActionValidator toDestination(String destination,
            int pageNumber) {
        GuardAspect.getInstance().guardValidatorPair(destination, pageNumber);

        for (Iterator iter = actions.iterator(); iter.hasNext();) {
            TextPairKey action = (TextPairKey) iter.next();
            String actionDestination = action.getIdentifier();
            if (actionDestination.equalsIgnoreCase(destination)) {
                // The page check gets the caller's string rather than the action's identifier, and
                // the loop tries no further actions after the first match.
                return checkDestinationOnPage(destination, pageNumber);
            }
        }
        throw new ObteToValidationException(
                new ActionNoGotoLocalActionWithDestinationMessage(
                		testDocument, destination));
    }

    private GotoLocalActionValidator checkDestinationOnPage(String destination,
            int pageNumber) {
        try {
            // An ObteToBaseException while reading the page or its destination names is reported
            // as a library error, not as a missing destination.
            if (testDocument.getPage(pageNumber).getDestinationNames().contains(destination)) {
                return this;
            }
        } catch (ObteToBaseException e) {
            throw new ObteToValidationException(
                    new GeneralOtherLibraryExceptionMessage(e));
        }

        // Reached when some action points to the destination but the given page does not list that
        // name.
        throw new ObteToValidationException(
                new ActionNoGotoLocalActionWithDestinationOnPageMessage(
                		testDocument, destination, pageNumber));
    }    

}
