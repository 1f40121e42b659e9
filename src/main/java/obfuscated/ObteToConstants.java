package obfuscated;

import com.obteto.WhitespaceProcessing;

/**
 * Defaults of the validators.
 */
public final class ObteToConstants {

	/** the white space processing used when none is given */
	public static final WhitespaceProcessing NORMALIZE_WHITESPACE = WhitespaceProcessing.NORMALIZE;

	private ObteToConstants() {
	}
}
