package com.obteto;

import com.obteto.util.ConfigHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Locale;

import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;

/**
 * Describes the resolution of a date, i.e. how exact it can be determined or
 * specified.
 */
@ValidatorAnnotation
public enum DateResolution implements Comparator {

	/**
	 * Date resolution of day
	 */
	DATE("yyyyMMdd"),

	/**
	 * Date resolution of seconds
	 */
	DATETIME("yyyyMMdd-HHmmss");

	private String pattern;

	private DateResolution(String pattern) {
		this.pattern = pattern;

	}

	public String getPattern() {
		return pattern;
	}

	/**
	 * Compares the given dates according to this resolution and returns
	 * accordingly:
	 * <ul>
	 * <li>0 if both dates denote the same point in time.</li>
	 * <li>Less than zero if the first date is before the second date.</li>
	 * <li>Greater than zero if the first date is after the second date.</li>
	 * </ul>
	 * 
	 * @param date1 a date
	 * @param date2 another date
	 * 
	 * @return an integer, cf. {@link Comparator#compare(Object, Object)}
	 */
	@Guarded
	public synchronized int compare(Calendar date1, Calendar date2) {
		
		// Both dates are checked by the guard before either one is formatted.
		GuardAspect.getInstance().guardDatePair(date1, date2);
		
		Locale locale = ConfigHelper.getLocale();
		// A new formatter is built on every call, using the configured locale.
		SimpleDateFormat formatter = new SimpleDateFormat(pattern,locale);

		String str1 = formatter.format(date1.getTime());
		String str2 = formatter.format(date2.getTime());

		// Both patterns put the largest field first and pad with zeros, so string order equals
		// time order at this resolution. Two times on the same day give equal "yyyyMMdd" strings,
		// so DATE compares them as 0.
		return str1.compareTo(str2);
	}

	/**
	 * Formats the given date according to this resolution.
	 * 
	 * @param calendar date to format
	 * 
	 * @return A formatted date String for this template.
	 */
	@Guarded
	public synchronized String format(Calendar calendar) {
		
		GuardAspect.getInstance().guardDate(calendar);
		
		Locale locale = ConfigHelper.getLocale();
		SimpleDateFormat formatter = new SimpleDateFormat(pattern,locale);

		return formatter.format(calendar.getTime());
	}

	@Override
	public int compare(Object o1, Object o2) {
		// Any argument that is not a Calendar throws ClassCastException here.
		return compare((Calendar) o1, (Calendar) o2);
	}

	
}
