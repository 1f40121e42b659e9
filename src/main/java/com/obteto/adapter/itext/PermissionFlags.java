package com.obteto.adapter.itext;

import com.obteto.ComparePermission;
import com.obteto.internal.spi.Permissions;

/**
 * Each check requires every bit of its mask to be set in flags.
 */
public class PermissionFlags implements Permissions {

	private int flags;

	public PermissionFlags(int flags) {
		this.flags = flags;
	}

	@Override
	public boolean canPrint() {
		// 0x804 is 0x800 | 0x4, so printing needs both bits. Flags of 0x004 alone return false.
		int flagBits = 0x804;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canCopy() {
		int flagBits = 0x10;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canModifyAnnotations() {
		int flagBits = 0x20;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canFillInFields() {
		int flagBits = 0x100;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canScreenRead() {
		int flagBits = 0x200;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canAssemble() {
		int flagBits = 0x400;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canDegradePrinting() {
		int flagBits = 4;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canModifyContents() {
		int flagBits = 8;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canPrintHighQuality() {
		int flagBits = 0x800;
		if ((flags & flagBits) == flagBits) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean allows(ComparePermission permission) {
		// A permission flag of 0 always matches and returns true.
		int bitValue = permission.getPermissionFlag();
		if ((flags & bitValue) == bitValue) {
			return true;
		} else {
			return false;
		}
	}

}
