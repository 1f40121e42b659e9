package obfuscated;

import com.obteto.FormatUnit;
import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.InvalidArgumentEmptyArrayMessage;
import com.obteto.messages.InvalidArgumentEmptyStringMessage;
import com.obteto.messages.InvalidArgumentFileNotExistsMessage;
import com.obteto.messages.InvalidArgumentIntNegativeMessage;
import com.obteto.messages.InvalidArgumentIntNotPositiveMessage;
import com.obteto.messages.InvalidArgumentParameterNullMessage;

import java.io.File;
import java.util.Calendar;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/**
 * guarded aspect, checking pre conditions for selected methods
 */
@Aspect
public class GuardAspect {

	/**
	 * Keeps any failure from createInstance so getInstance can pass it on as the cause.
	 */
	private static Throwable initError;

	/**
	 * the aspect
	 */
	public static GuardAspect instance;

	static {
		// Catching everything keeps class initialisation from failing; instance then stays null
		// and getInstance throws NoAspectBoundException instead.
		try {
			createInstance();
		} catch (Throwable t) {
			initError = t;
		}
	}

	/**
	 * each guarded method of AssertThat: <br> 
	 * all parameter must be non null, and string parameter must be non-empty
	 * 
	 * @param objParam
	 */
	@SuppressWarnings("boxing")
	@Before("execution(@Guarded * com.obteto.AssertThat.*(..))"
			+ " && args(objParam)")
	public void guardSingle(final Object objParam) {
		// The null check must stay first: the type-based checks below only test Strings, Integers
		// and Files, so a null would pass them all.
		this.assertNotNull(objParam);
		this.checkNotEmpty(objParam);
	}

	/**
	 * each guarded method of AssertThat:<br>
	 * all parameter must be non null, and string parameter must be non-empty
	 * 
	 * @param objParam1
	 * @param objParam2
	 */
	@SuppressWarnings("boxing")
	@Before("execution(@Guarded * com.obteto.AssertThat.*(..))"
			+ " && args(objParam1, objParam2)")
	public void guardPair(final Object objParam1, final Object objParam2) {
		// Matches only two-argument methods; single-argument methods go to guardSingle, and none
		// of these advices match three or more arguments.
		this.assertNotNull(objParam1);
		this.assertNotNull(objParam2);
		this.checkNotEmpty(objParam1);
		this.checkNotEmpty(objParam2);
	}

	/**
	 * guarding the DocumentFormat constructor:<br> 
	 * format, and each factor must be non null, and the factors must not be negative.
	 * 
	 * @param objParam1
	 * @param objParam2
	 * @param format
	 */
	@SuppressWarnings("boxing")
	@Before("execution((com.obteto.DocumentFormat).new(..))" 
			+ " && args(objParam1, objParam2, format)")
	public void guardNewDocumentFormat(final Double objParam1,
			final Double objParam2, final FormatUnit format) {
		this.assertNotNull(objParam1);
		this.assertNotNull(objParam2);
		this.assertNotNull(format);
		// Unboxing in checkNonNegative would throw NullPointerException on null, so the null
		// checks above must run first to get the validation message.
		this.checkNonNegative(objParam1);
		this.checkNonNegative(objParam2);
	}

	/**
	 * guarding methods of PDFVersion, the parameter:<br> 
	 * must be non null, not empty string
	 * 
	 * @param objParam
	 */
	@Before("execution(@Guarded * com.obteto.PDFVersion.*(..))"
			+ " && args(objParam)")
	public void guardPdfVersion(final Object objParam) {
		this.assertNotNull(objParam);
		this.checkNotEmpty(objParam);
	}

	/**
	 * guarding methods of DateResolution:<br>
	 * the parameter is non-null
	 * 
	 * @param param1
	 */
	@Before("execution(@Guarded * com.obteto.DateResolution.*(..))"
			+ " && args(param1)")
	public void guardDate(final Calendar param1) {
		this.assertNotNull(param1);
	}

	/**
	 * guarding methods of DateResolution:<br>
	 * the parameter are non-null
	 * 
	 * @param param1
	 * @param param2
	 */
	@Before("execution(@Guarded * com.obteto.DateResolution.*(..))"
			+ " && args(param1, param2)")
	public void guardDatePair(final Calendar param1, final Calendar param2) {
		this.assertNotNull(param1);
		this.assertNotNull(param2);
	}

	/**
	 * guarding the validators:<br>
	 * the Object parameter has to be non-null, not empty String,<br>
	 * negative integers are not allowed<br>
	 * Files must exist.
	 * 
	 * @param objParam
	 */
	@Before("execution(@Guarded * com.obteto.validators.*.*(..))"
			+ " && args(objParam)")
	public void guardValidator(final Object objParam) {
		// An array argument also matches args(objParam), so guardArray and this advice both run on
		// it.
		this.assertNotNull(objParam);
		this.checkNotEmpty(objParam);
		// Only Integer values are tested; zero is allowed here, unlike checkPositive. Primitive
		// int arguments arrive boxed as Integer.
		this.checkNegativeInt(objParam);
		this.checkFileExists(objParam);
	}

	/**
	 * each element of the array, and the array itself is checked:<br>
	 * the array must not be empty,<br> 
	 * all elements must non-null not-empty String,<br>
	 * Files must exist.
	 * 
	 * @param arrayParam
	 */
	@Before("execution(@Guarded * com.obteto.validators.*.*(..))"
			+ " && args(arrayParam)")
	public void guardArray(final Object[] arrayParam) {
		this.assertNotNull(arrayParam);
		// The empty array is rejected before the loop; each element is then null-checked,
		// string-checked and file-checked in turn.
		this.checkArrayNotEmpty(arrayParam);
		for (final Object element : arrayParam) {
			this.assertNotNull(element);
			this.checkNotEmpty(element);
			this.checkFileExists(element);
		}
	}

	/**
	 * each guarded method of the validators: <br> 
	 * all parameter must be non null, and string parameter must be non-empty<br>
	 * negative integers are not allowed<br>
	 * Files must exist.
	 * 
	 * @param objParam1
	 * @param objParam2
	 */
	@SuppressWarnings("boxing")
	@Before("execution(@Guarded * com.obteto.validators.*.*(..))"
			+ " && args(objParam1, objParam2)")
	public void guardValidatorPair(final Object objParam1,
			final Object objParam2) {
		this.assertNotNull(objParam1);
		this.assertNotNull(objParam2);
		this.checkNotEmpty(objParam1);
		this.checkNotEmpty(objParam2);
		this.checkNegativeInt(objParam1);
		this.checkNegativeInt(objParam2);
		this.checkFileExists(objParam1);
		this.checkFileExists(objParam2);
	}

	/**
	 * 
	 * guards withLabelLinkingToPage of the validators:<br>
	 * the string has to be non-null and not-empty,<br>
	 * the page number must be positive<br>
	 * 
	 * @param stringParam
	 * @param intParam
	 */
	@SuppressWarnings("boxing")
	@Before("execution(@Guarded * com.obteto.validators.*.withLabelLinkingToPage(..))"
			+ " && args(stringParam, intParam)")
	public void guardLabelPage(final String stringParam, final int intParam) {

		this.assertNotNull(stringParam);
		this.checkNotEmpty(stringParam);

		// positive
		this.checkPositive(intParam);
	}

	/**
	 * 
	 * guard the Document class:<br>
	 * the parameter has to be non-null and not-empty<br>
	 * 
	 * @param stringParam
	 */
	@SuppressWarnings("boxing")
	@Before("execution(@Guarded * com.obteto.adapter.itext.Document.*(..))"
			+ " && args(stringParam)")
	public void guardDocumentString(final String stringParam) {

		this.assertNotNull(stringParam);
		this.checkNotEmpty(stringParam);
	}

	/**
	 * 
	 * guard the Document class:<br>
	 * integer values must be positive here<br>
	 * 
	 * @param intParam
	 */
	@SuppressWarnings("boxing")
	@Before("execution(@Guarded * com.obteto.adapter.itext.Document.*(..))"
			+ " && args(intParam)")
	public void guardDocumentInt(final int intParam) {

		// positive
		this.checkPositive(intParam);
	}

	private void assertNotNull(final Object objParam) {
		if (objParam == null) {
			throw new ObteToValidationException(new InvalidArgumentParameterNullMessage());
		}
	}

	private void checkNonNegative(final Double objParam) {
		if (objParam < 0) {
			throw new ObteToValidationException(new InvalidArgumentIntNegativeMessage());
		}
	}

	private void checkNegativeInt(final Object objParam) {
		// Only Integer is checked; Long, Short and other numeric types pass unchecked.
		if (objParam instanceof Integer && (((Integer) objParam) < 0)) {
			throw new ObteToValidationException(new InvalidArgumentIntNegativeMessage());
		}
	}

	private void checkPositive(final int objParam) {
		if (objParam <= 0) {
			throw new ObteToValidationException(new InvalidArgumentIntNotPositiveMessage());
		}
	}

	private void checkFileExists(final Object objParam) {
		if (objParam instanceof File) {
			final File file = (File) objParam;
			// Directories pass too, since exists is true for them.
			if (!file.exists()) {
				throw new ObteToValidationException(new InvalidArgumentFileNotExistsMessage(file));
			}

		}

	}

	private void checkNotEmpty(final Object objParam) {

		// Only the empty String is rejected; a string of blanks has nonzero length and passes.
		if (objParam instanceof String && ((String) objParam).isEmpty()) {
			throw new ObteToValidationException(new InvalidArgumentEmptyStringMessage());
		}
	}

	private void checkArrayNotEmpty(final Object[] objParam) {
		if (objParam.length == 0) {
			throw new ObteToValidationException(new InvalidArgumentEmptyArrayMessage());
		}

	}

	/**
	 * @return the instance
	 */
	public static GuardAspect getInstance() {
		// Null only when createInstance failed in the static block; initError then holds the
		// cause.
		if (instance == null) {
			throw new NoAspectBoundException(
					"com.obteto.internal.guard.GuardAspect", initError);
		}
		return instance;
	}

	/**
	 * 
	 * @return is there any instance somewhere
	 */
	public static boolean isBound() {
		if (GuardAspect.instance != null) {
			return true;
		} else {
			return false;
		}
	}
	
	
	private static void createInstance() {
		GuardAspect.instance = new GuardAspect();
}

	}
