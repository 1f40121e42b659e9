/*
 * Answers permission questions from a PDF permissions integer by masking it with the PdfWriter
 * ALLOW_ constants. Each check needs every bit of its mask to be set, so a mask with several bits
 * fails when only some of them are present.
 */
package com.obteto.adapter.itext;

import com.itextpdf.text.pdf.PdfWriter;
import com.obteto.ComparePermission;
import com.obteto.internal.spi.Permissions;

public class PermissionFlags implements Permissions {

	/**
	 * Raw permission bits as given; they are never changed after construction.
	 */
	private int flags;

	public PermissionFlags(int flags) {
		this.flags = flags;
	}

	@Override
	public boolean canPrint() {
		// ALLOW_PRINTING is 0x800 | 0x4, so printing needs both bits. Flags of 0x004 alone return
		// false.
		int flagBits = PdfWriter.ALLOW_PRINTING;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canCopy() {
		int flagBits = PdfWriter.ALLOW_COPY;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canModifyAnnotations() {
		int flagBits = PdfWriter.ALLOW_MODIFY_ANNOTATIONS;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canFillInFields() {
		int flagBits = PdfWriter.ALLOW_FILL_IN;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canScreenRead() {
		int flagBits = PdfWriter.ALLOW_SCREENREADERS;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canAssemble() {
		int flagBits = PdfWriter.ALLOW_ASSEMBLY;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canDegradePrinting() {
		int flagBits = PdfWriter.ALLOW_DEGRADED_PRINTING;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canModifyContents() {
		int flagBits = PdfWriter.ALLOW_MODIFY_CONTENTS;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Tests the 0x800 bit alone, so 0x804 passes both this check and canPrint, while 0x800 on its
	 * own passes only this one.
	 */
	@Override
	public boolean canPrintHighQuality() {
		int flagBits = 0x800;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Applies the same every-bit rule to the mask from the given permission. A flag of 0 always
	 * passes, because flags & 0 equals 0.
	 */
	@Override
	public boolean allows(ComparePermission permission) {
		int bitValue = permission.getPermissionFlag();
		if ((flags & bitValue) == bitValue) {
			return true;
		} else {
			return false;
		}
	}

}
