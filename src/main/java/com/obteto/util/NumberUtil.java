package com.obteto.util;

public class NumberUtil {

	/**
	 * This method rounds a number by adding 0.5 and taking the next lower integer.
	 * 
	 * @param number the number to round.
	 * @return a integer value of the passed number (rounded).
	 */
	public static int roundToInt(final double number) {

		// Example: 2.5 gives 3, 2.49 gives 2 and -1.2 gives -1.
		return (int) Math.floor(number + 0.5);
	}
}
