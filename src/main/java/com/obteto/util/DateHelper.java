/*
 * Converts between date strings and Calendar values with a caller-given SimpleDateFormat pattern
 * and the locale from ConfigHelper. A new formatter is built on each call, and one helper gives
 * the current day with its time cleared.
 */
package com.obteto.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Parses and formats dates with a pattern.
 */
public final class DateHelper {

	private DateHelper() {
	}

	public static Calendar getCalendar(final String date, final String pattern) throws ParseException {
		final SimpleDateFormat formatter = new SimpleDateFormat(pattern, ConfigHelper.getLocale());
		// Parsing is strict: an impossible day such as the 31st of February throws ParseException
		// instead of rolling over into March.
		formatter.setLenient(false);
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(formatter.parse(date));
		return calendar;
	}

	/**
	 * Today at midnight.
	 */
	public static Calendar getCurrentDateWithoutTime() {
		// Starts from the current time in the default time zone, then zeroes each time field.
		final Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar;
	}

	public static String formatDate(final Calendar calendar, final String pattern) {
		return formatDate(calendar.getTime(), pattern);
	}

	public static String formatDate(final Date date, final String pattern) {
		return new SimpleDateFormat(pattern, ConfigHelper.getLocale()).format(date);
	}
}
