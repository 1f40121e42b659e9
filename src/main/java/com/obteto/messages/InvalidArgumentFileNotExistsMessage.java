package com.obteto.messages;

import com.obteto.util.IOHelper;

import java.io.File;

import obfuscated.ValidatorAnnotation;

/**
 * A file doesn't exist, or it is a directory. (InvalidArgumentFileNotExistException)
 */
@ValidatorAnnotation
public class InvalidArgumentFileNotExistsMessage extends SingleDocumentMessage {

	public InvalidArgumentFileNotExistsMessage(final File file) {
		// IOHelper.createFilename turns the file into the name passed on in place of a document.
		super(InvalidArgumentFileNotExistsMessage.class, IOHelper.createFilename(file));
	}
}
