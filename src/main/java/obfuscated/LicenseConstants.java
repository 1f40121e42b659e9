/*
 * Fixed values the license check relies on: the key file's name, the property key holding its end
 * date, and the two checksums that the file's trimmed text must produce. Other descriptive fields
 * are kept alongside them.
 */
package obfuscated;

public final class LicenseConstants {

	protected static final String fileName = "license-key_obteto-java.lic";

	protected static final String licenseEndDateKey = "license.end.date";

	protected static final String evaluationLabel = "EVAL";

	protected static final String evaluationVersionTag = "EvaluationVersion";

	protected static final String versionNumber = "n.n.";

	protected static final String contactEmail = "info@vendor.example";

	protected static final String buildDate = "2015-12-10";

	protected static final String expiryDate = "2016-05-10";

	protected static final String issueTimestamp = "2015-12-17T19:14:26";

	protected static final long crcChecksum = 3914649032L;

	protected static final long adlerChecksum = 712233774L;
}
