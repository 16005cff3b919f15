package com.brivovex.utility.random;

import org.apache.commons.lang3.RandomStringUtils;

public class RandomGenerator {

	/**
	 * Generate a numeric string of given length and return. Requires external commons-lang3 library for this
	 * 
	 * @param length
	 * @return
	 */
	public static String generateNumericRandom(final int length) {
		// A negative length makes commons-lang3 throw IllegalArgumentException, and zero returns
		// an empty string. The same rule applies to the alphabetic and alphanumeric methods below.
		return RandomStringUtils.randomNumeric(length);
	}
	
	/**
	 * Generate a alphabetic string of given length and return. Requires external commons-lang3 library for this
	 * 
	 * @param length
	 * @return
	 */
	public static String generateAlphabeticRandom(final int length) {
		return RandomStringUtils.randomAlphabetic(length);
	}
	
	/**
	 * Generate a alphanumeric string of given length and return. Requires external commons-lang3 library for this
	 * 
	 * @param length
	 * @return
	 */
	public static String generateAlphanumericRandom(final int length) {
		return RandomStringUtils.randomAlphanumeric(length);
	}
}
