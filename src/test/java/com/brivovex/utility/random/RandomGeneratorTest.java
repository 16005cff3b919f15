package com.brivovex.utility.random;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomGeneratorTest {

	/**
	 * Each generator returns the asked length made only of its kind of characters.
	 */
	@Test
	public void generatesAskedLengthOfItsKind() {
		// matches() needs the whole string to match, so each regex checks the exact length of 12.
		assertTrue(RandomGenerator.generateNumericRandom(12).matches("[0-9]{12}"));
		assertTrue(RandomGenerator.generateAlphabeticRandom(12).matches("[a-zA-Z]{12}"));
		assertTrue(RandomGenerator.generateAlphanumericRandom(12).matches("[a-zA-Z0-9]{12}"));
	}
}
