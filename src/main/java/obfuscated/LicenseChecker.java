/*
 * Decides whether the library runs licensed or in evaluation mode, and records the outcome in
 * three static flags that the accessors expose. checkLicense reads the key file and accepts it
 * only when both its Adler-32 and CRC-32 checksums equal the values in LicenseConstants. It then
 * reads the end date from the same file loaded as properties. If the end date was not confirmed,
 * the finally block shows a Swing dialog asking for a simple sum, and a correct answer sets
 * endDateValid instead. Messages go to standard error, and checkDone is set last on every path.
 */
package obfuscated;

import com.obteto.internal.errors.ObteToCauseException;
import com.obteto.internal.util.PathResolver;
import com.obteto.util.DateHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Properties;
import java.util.Random;
import java.util.zip.Adler32;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

public final class LicenseChecker {

	private static final String logoResourceName = "logo.obteto.messagebox.70px.png";

	private static final String ENCODING_UTF8 = "UTF-8";

	/**
	 * Set only at the very end of checkLicense, so callers can tell whether the two flags below
	 * hold a result yet.
	 */
	private static boolean checkDone = false;

	/**
	 * True when the key's end date has not passed, or when the evaluation question was answered
	 * correctly.
	 */
	private static boolean endDateValid;

	/**
	 * Set true only when both checksums match; it stays true even when the end date has passed.
	 */
	private static boolean keyValid;

	public final static void checkLicense() {
		try {
			// Cleared first, so a failed read or a mismatch leaves it false on a repeated call.
			keyValid = false;
			String licenseString = readLicenseKeyFile().trim();
			
			// The key file is accepted only if both checksums match the expected values.
			long newCrcChecksum = crcChecksumOf(licenseString);
			boolean checkAdler = sameChecksum(LicenseConstants.adlerChecksum, adlerChecksumOf(licenseString));
			boolean checkCrc = sameChecksum(LicenseConstants.crcChecksum, newCrcChecksum);
			
			// The end date is read only after the key is accepted, so a file with wrong checksums
			// never reaches the date parse.
			if (checkAdler && checkCrc) {
				endDateValid = isEndDateNotPassed();
				keyValid = true;
			} else {
				String msg = 
					"\nNo valid license key found. Switching to evaluation mode. "
					+ "\nContact vendor.example if you are interested in a license.";
				printMessage(msg);
			}
		} catch (FileNotFoundException fnfe) {
			String msg = 
				"\nNo license key found. Switching to evaluation mode. "
				+ "\nContact vendor.example if you are interested in a license.";
			printMessage(msg);
			return;
		} catch (IOException ioe) {
			String msg = "\nLicense key file could not be read. "
					+ "\nCheck your classpath and ObteTo version. "
					+ "\nPlease read the documentation.";
			printMessage(msg);
			return;
		}  catch (ObteToCauseException e) {
			String msg = "\nInvalid format of a date field in the license-key-file. "
					+ "\nDo you have the correct license-key file? "
					+ "\nCheck your classpath and ObteTo version. "
					+ "\nPlease read the documentation.";
			printMessage(msg);
			return;
		} catch (ParseException pe) {
			String msg = "\nA field of the license-key-file could not be parsed. "
					+ "\nDo you have the right license-key file? "
					+ "\nCheck your classpath and ObteTo version. "
					+ "\nPlease read the documentation.";
			printMessage(msg);
			return;
		} catch (URISyntaxException e) {
			String msg = "\nUnexpected URI syntax exception. " +
					"Check the config.properties. " +
					"Contact vendor.example for a license.";
			printMessage(msg);
			return;
		} finally {
			if (!endDateValid) {
				endDateValid = showEvaluationDialog();
			}
			checkDone = true;
		}
	}

	public final static boolean isCheckDone() {
		return checkDone;
	}

	public final static boolean isEndDateValid() {
		return endDateValid;
	}

	public static boolean isKeyValid() {
		return keyValid;
	}
	
	
	/**
	 * Returns true only when the two values are exactly equal.
	 */
	private static final boolean sameChecksum(long checksum1, long checksum2) {
		if (checksum1 == checksum2) {
			return true;
		}
		return false;
	}


	/**
	 * Computes Adler-32 over the string's bytes and returns the value as a long for comparison
	 * with the stored constant.
	 */
	private static final long adlerChecksumOf(String licenseString) {
		Checksum checksum = new Adler32();
		checksum.update(licenseString.getBytes(), 0, licenseString.length());
		long value = checksum.getValue();
		return value;
	}


	/**
	 * Does the same as adlerChecksumOf but with CRC-32; both checksums must match for the key to
	 * be accepted.
	 */
	private static final long crcChecksumOf(String licenseString) {
		Checksum csum = new CRC32();
		csum.update(licenseString.getBytes(), 0, licenseString.length());
		long value = csum.getValue();
		return value;
	}


	/**
	 * The license-key system property, when set, gives the file path directly. Otherwise the file
	 * is looked up on the classpath by LicenseConstants.fileName and turned into a path by
	 * PathResolver. A missing classpath resource raises a plain IOException, which checkLicense
	 * reports as unreadable. A missing file at the path raises FileNotFoundException, which
	 * checkLicense reports as no key found.
	 */
	private final static String readLicenseKeyFile() throws IOException, URISyntaxException {
		String path = System.getProperty("obteto.licensekeyfile");
		if (path == null) {
			URL resource = LicenseChecker.class.getClassLoader().getResource(LicenseConstants.fileName);
			if (resource == null) {
				String msg = LicenseConstants.fileName
						+ " not found. It has to be on the classpath.";
				throw new IOException(msg);
			}
			path = PathResolver.resolve(resource);
		}
		File licenseKeyFile = new File(path);
		// The buffer is sized from the file length and filled by a single read call.
		char[] chars = new char[(int) licenseKeyFile.length()];
		FileInputStream fileInputStream = new FileInputStream(licenseKeyFile);
		InputStreamReader isr = new InputStreamReader(fileInputStream, ENCODING_UTF8);
		isr.read(chars);
		isr.close();
		return new String(chars);
	}


	/**
	 * Loads the key file a second time, now as a properties resource, and returns false when the
	 * end date lies before the current date. It always looks the file up on the classpath by its
	 * bare name, even when the system property gave a full path, because fileNameOf drops the
	 * directories.
	 */
	private final static boolean isEndDateNotPassed() throws IOException, ObteToCauseException,
			ParseException {
		String path = System.getProperty("obteto.licensekeyfile");
		if (path == null) {
			path = LicenseConstants.fileName;
		}
		String fileName = fileNameOf(path);
		InputStream propertyInputStream = LicenseChecker.class.getClassLoader()
				.getResourceAsStream(fileName);
		Properties licenseInfoProperties = new Properties();
		licenseInfoProperties.load(propertyInputStream);
		// The end date is trimmed and then parsed with the yyyy-MM-dd pattern.
		String endDate = licenseInfoProperties.getProperty(LicenseConstants.licenseEndDateKey)
				.trim();
		Calendar expiryDate = DateHelper.getCalendar(endDate, "yyyy-MM-dd");
		Calendar currentDate = DateHelper.getCurrentDateWithoutTime();
		long expiryDateMillis = expiryDate.getTimeInMillis();
		long currentDateMillis = currentDate.getTimeInMillis();
		// Only an end date strictly before the current date fails. An equal value gives a
		// difference of 0 and passes.
		if (expiryDateMillis < currentDateMillis) {
			return false;
		}
		// The remaining time in milliseconds is handed on for the expiry warning.
		long isCloseToExpiryDate = expiryDateMillis - currentDateMillis;
		warnIfExpiringSoon(endDate, isCloseToExpiryDate);
		return true;
	}


	private static String fileNameOf(String path) {
		File file = new File(path);
		return file.getName();
	}


	private final static void warnIfExpiringSoon(String endDate, long isCloseToExpiryDate)
			throws ObteToCauseException, ParseException {
		// Warn when fewer than 30 days are left.
		final long month = 30 * 24 * 60 * 60 * 1000L;
		// 30 days are 2,592,000,000 ms, which exceeds the int range, so the trailing L keeps the
		// last multiplication in long. With 10 days left, 864,000,000 minus that value is negative
		// and the banner is printed; with exactly 30 days left the difference is 0 and nothing is
		// printed.
		if (isCloseToExpiryDate - month < 0L) {
			StringBuffer b = new StringBuffer(100);
			b.append("\n");
			b.append("   *********************************************************************   \n");
			b.append("   *                                                                   *   \n");
			b.append("   *  The license-key of ObteTo is running out of date.               *   \n");
			b.append("   *  The expiration date is: ");
			b.append(endDate);
			b.append(" (last day of usage)           *   \n");
			b.append("   *                                                                   *   \n");
			b.append("   *  Please contact your purchasing department to renew the license.  *   \n");
			b.append("   *  In case of any question, contact license[at]vendor.example.      *   \n");
			b.append("   *                                                                   *   \n");
			b.append("   *********************************************************************   \n");
			String msg = b.toString();
			System.err.println(msg);
		}
	}

	// Without a valid key the user has to solve a small sum to go on.
	private final static boolean showEvaluationDialog() {
		// Any exception in here is caught below and counts as a failed check. This includes the
		// NullPointerException from trimming a null answer when the user cancels or closes the
		// dialog.
		try {
			int randomLargeNumber = randomLargeNumber();
			String operator = randomOperator();
			int randomSmallNumber = randomSmallNumber();
			// For example, 4321, "-" and 7 give the text "4321 - 7" and the expected answer
			// "4314".
			String calculation = randomLargeNumber + " " + operator + " " + randomSmallNumber;
			String expectedAnswer = computeExpectedAnswer(randomLargeNumber,operator,randomSmallNumber);

			StringBuffer b = new StringBuffer(400);
			b.append("<html><body>");
			b.append("<h2>");
			b.append("ObteTo did not find a valid license key.");
			b.append("</h2>");
			b.append("<h3>");
			b.append("To continue working, solve the arithmetic problem.");
			b.append("<br />");
			b.append("<br />");
			b.append("What is the decimal result:");
			b.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
			b.append(calculation);
			b.append("</h3>");
			b.append("<body></html>");
			String message = b.toString();
			
			String title = "ObteTo in Evaluation Mode";
			// A new JDialog that is never shown serves only as the parent component for the input
			// dialog.
			JDialog frameForDialog = new JDialog();
			ImageIcon icon = null;

			URL resource = LicenseChecker.class.getClassLoader().getResource(logoResourceName);
			// A missing logo only prints a note; the dialog is still shown, with a null icon.
			if (resource == null) {
				String missingIconMsg = "The icon for the logo of ObteTo was not found. Verify installation.";
				printMessage(missingIconMsg);
			} else {
				icon = new ImageIcon(resource);
			}

			String answer = (String) JOptionPane.showInputDialog(
					frameForDialog,
					message,
					title,
					JOptionPane.QUESTION_MESSAGE,
					icon,
					null, null);
			answer = answer.trim();
			// After trimming, the answer must match the decimal string exactly, so "+4314" or
			// "4314.0" is rejected.
			if (expectedAnswer.equals(answer)) {
				return true;
			} else {
				StringBuffer b2 = new StringBuffer(100);
				b2.append("\n");
				b2.append("   ***********************************************************************************  \n");
				b2.append("   *                                                                                 *  \n");
				b2.append("   *  You are using ObteTo without a valid license key. That is OK.                 *  \n");
				b2.append("   *  But you gave a wrong answer to the math question, which always appears in      *  \n");
				b2.append("   *  the free version.                                                              *  \n");
				b2.append("   *                                                                                 *  \n");
				b2.append("   *  Restart the test and calculate correct.                                        *  \n");
				b2.append("   *                                                                                 *  \n");
				b2.append("   *  For future use, ask here for a license: license[at]vendor.example              *  \n");
				b2.append("   *                                                                                 *  \n");
				b2.append("   ***********************************************************************************  \n");
				String msg = b2.toString();
				printMessage(msg);
				showWrongAnswerMessage(calculation, expectedAnswer, answer);
				return false;
			}
		} catch(Exception any) {
			System.err.println("==> e: "+any.getMessage());
			any.printStackTrace();
			return false;
		}
	}

	/**
	 * Shows a plain message dialog with the calculation, its correct result and the user's answer
	 * in quotes, so the user can see what was expected.
	 */
	private final static void showWrongAnswerMessage(String calculation,String realAnswer,String answer) {

		StringBuffer b = new StringBuffer(600);
		b.append("<html><body>");
		b.append("<h2>");
		b.append("ObteTo does not find a valid license key.");
		b.append("</h2>");

		b.append("<h2>");
		b.append("May be:");
		b.append("</h2>");

		b.append("<ul style='font-size:108%'>");
		b.append("<li>The license key file is not on the classpath</li>");
		b.append("<li>You calculated false. Calculation:");
		b.append("<br />");
		b.append(calculation);
		b.append(" = ");
		b.append(realAnswer);
		b.append("</li>");
		b.append("<li>Your answer: '");
		b.append(answer);
		b.append("'</li>");
		b.append("</ul>");
		b.append("</h2>");

		b.append("<h2>");
		b.append("What can you do:");
		b.append("</h2>");
		
		b.append("<ul style='font-size:108%'>");
		b.append("<li>Verify the classpath</li>");
		b.append("<li>Restart the test and calculate correct</li>");
		b.append("<li>Ask for a valid license:");
		b.append("<br />");
		b.append("license@vendor.example or http://license.vendor.example</li>");
		b.append("</ul>");
		
		b.append("<body></html>");
		String msg = b.toString();
		JOptionPane.showMessageDialog(null, msg);
	}

	private final static int randomLargeNumber() {
		// nextInt(8900) gives 0 to 8899, so the result lies between 1000 and 9899.
		int randomLargeNumber = new Random().nextInt(8900) + 1000;
		return randomLargeNumber;
	}
	
	private final static int randomSmallNumber() {
		// nextInt(24) gives 0 to 23, so the result lies between 1 and 24.
		int randomSmallNumber = new Random().nextInt(25 - 1) + 1;
		return randomSmallNumber;
	}

	private final static String randomOperator() {
		String operator = "-";
		// The parity of the current millisecond time picks the operator: even gives "+", and odd
		// keeps "-".
		long now = System.currentTimeMillis();
		boolean even = now % 2L == 0L;
		if (even) {
			operator = "+";
		}
		return operator;
	}

	/**
	 * Any operator other than "+" is treated as subtraction. The result is returned as a decimal
	 * string so it can be compared with the typed answer.
	 */
	private final static String computeExpectedAnswer(int a, String operator, int b) {
		int expected = 0;
		if ("+".equals(operator)) {
			expected  = a + b;
		}
		else {
			expected  = a - b;
		}
		return ""+expected;
	}

	/**
	 * The extra empty line separates consecutive messages on standard error.
	 */
	private final static void printMessage(String msg) {
		System.err.println(msg);
		System.err.println();
	}
}
