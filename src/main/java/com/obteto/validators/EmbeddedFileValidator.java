package com.obteto.validators;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Attachment;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Assertions;
import com.obteto.internal.util.PathResolver;
import com.obteto.messages.EmbeddedFileAvailableMessage;
import com.obteto.messages.EmbeddedFileContentMessage;
import com.obteto.messages.EmbeddedFileNameMessage;
import com.obteto.messages.GeneralOtherLibraryExceptionMessage;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * This Class will be used to validate the embedded files.
 */
@ValidatorAnnotation
public final class EmbeddedFileValidator extends AbstractValidator {

    /**
     * Set by the constructor and only read afterwards. Every check on this validator uses this one
     * set of attachments.
     */
    private SortedSet embeddedFiles;

    protected EmbeddedFileValidator(IDocument testDocument) {
        super(testDocument);
        embeddedFiles = this.testDocument.getEmbeddedFiles();
    }

    /**
     * Checks if there are any embedded files. Fails if there are none.
     * 
     * @return the EmbeddedFileValidator
     */
    public EmbeddedFileValidator hasEmbeddedFile() {
        // Fails when the document has no attachments at all.
        Assertions.assertNotEmpty(
                new EmbeddedFileAvailableMessage(testDocument), embeddedFiles);
        return this;
    }

    /**
     * Checks if an embedded file has exactly this name.
     * 
     * @param expectedFileName
     *            Expected name of the attachedFile
     * @return the EmbeddedFileValidator
     */

    @Guarded
    public EmbeddedFileValidator withName(String expectedFileName) {
        GuardAspect.getInstance().guardValidator(expectedFileName);

        // Becomes true at the first attachment whose name equals the expected name exactly, with
        // case counting.
        boolean found = false;
        for (Iterator iter = embeddedFiles.iterator(); iter.hasNext();) {
            Attachment element = (Attachment) iter.next();
            if (element.getName().equals(expectedFileName)) {
                found = true;
                break;
            }
        }
        if (!found) {
            throw new ObteToValidationException(new EmbeddedFileNameMessage(
                    testDocument, expectedFileName));
        }
        return this;
    }

    /**
     * Checks if the embedded file has this content.
     * 
     * @param expectedContentFile
     *            Expected file with the content
     * @return the EmbeddedFileValidator
     */

    @Guarded
    public EmbeddedFileValidator withContent(File expectedContentFile) {
        GuardAspect.getInstance().guardValidator(expectedContentFile);
        byte[] content;
        try {
            // Only the last path element of the reference file is used to find the attachment. For
            // example, "ref/data.txt" matches an attachment named "data.txt". A missing attachment
            // fails with the name message before the reference file is read.
            Attachment eFile = findEmbeddedFile(embeddedFiles,
                    expectedContentFile);
            content = eFile.getContent();

            byte[] expectedContent = PathResolver.readFileBytes(expectedContentFile);

            // The failure message shows the absolute path so the reference file can be located.
            String fileURL = expectedContentFile.getAbsolutePath();
            Assertions.assertEqualBytes(new EmbeddedFileContentMessage(testDocument,
                    fileURL), expectedContent, content);
        } catch (IOException e) {
            // An I/O failure on either side is reported as a validation failure, not as an
            // IOException.
            throw new ObteToValidationException(
                    new GeneralOtherLibraryExceptionMessage(e));
        }
        return this;
    }

    /**
     * Checks if the embedded file has this content.
     * 
     * @param expectedContentFileName
     *            Expected file to compare with the content
     * @return the EmbeddedFileValidator
     */
    @Guarded
    public EmbeddedFileValidator withContent(String expectedContentFileName) {
        GuardAspect.getInstance().guardValidator(expectedContentFileName);
        // A relative name is resolved by File against the working directory.
        return withContent(new File(expectedContentFileName));
    }

	/**
	 * Returns the first attachment whose name equals file.getName(), with case counting. It throws
	 * the name failure when none matches, so it never returns null.
	 */
	private Attachment findEmbeddedFile(Set embeddedFiles, File file) {
        String name = file.getName();
		Attachment foundFile = null;
		for (Iterator iter= embeddedFiles.iterator(); iter.hasNext();) {
			Attachment embeddedFile= (Attachment) iter.next();
			if (embeddedFile.getName().equals(name)) {
				foundFile = embeddedFile;
				break;
			}
		}
		if (foundFile == null) {
			throw new ObteToValidationException(new EmbeddedFileNameMessage(testDocument, name));
		}
		return foundFile;
	}
}
