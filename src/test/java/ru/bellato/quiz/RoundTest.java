/*
 * Checks that Round.Test accepts any semicolon-separated alternative in any case, but neither a
 * prefix nor the whole list.
 */
package ru.bellato.quiz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RoundTest
{
	@Test
	public void anyAlternativeMatchesInAnyCaseOfTheInput()
	{
		Round round = new Round("joker;the joker", "e", false);
		assertTrue(round.Test("JOKER"));
		assertTrue(round.Test("The Joker"));
		assertFalse(round.Test("joke"));
		assertFalse(round.Test("joker;the joker"));
	}
}
