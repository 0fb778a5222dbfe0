/*
 * Drives GameActivity, SelectActivity and WinActivity under Robolectric through their views: each
 * test seeds progress into the default preferences, opens a screen, types or clicks, then checks
 * titles, drawables, toasts, played sounds and saved keys. Titles count level and round from one,
 * so level 0, round 2 reads "LEVEL 1-3". Each test starts from empty preferences, since
 * Robolectric gives every test a fresh application.
 */
package ru.bellato.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	/** Marks the given rounds of a level solved, as GameActivity saves them. */
	private static void solved(int level, int... rounds)
	{
		SharedPreferences.Editor editor = Screens.preferences().edit();
		for (int round : rounds)
		{
			// Keys must match GameActivity's own exactly, so level 0, round 3 becomes
			// "LEVEL_0_3_COMPLETE"; LEVEL picks the level the next GameActivity opens.
			editor.putBoolean("LEVEL_" + level + "_" + round + "_COMPLETE", true);
		}
		// commit writes at once, so the activity built right after already sees these rounds.
		editor.putInt("LEVEL", level).commit();
	}

	private static GameActivity game()
	{
		// setup runs the activity from create through resume, so its views are filled in when it
		// returns.
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	private static String title(Activity game)
	{
		return ((TextView)game.findViewById(R.id.title_1)).getText().toString();
	}

	private static int picture(Activity game, int id)
	{
		// Reads the resource id the background was created from, so a test can tell which round
		// picture, or the hidden "close" drawable, is shown.
		return shadowOf(((ImageView)game.findViewById(id)).getBackground()).getCreatedFromResId();
	}

	private static void answer(Activity game, String word)
	{
		((EditText)game.findViewById(R.id.input)).setText(word);
		game.findViewById(R.id.check).performClick();
	}

	@Test
	public void selectShowsTheLocksAndOpensTheChosenLevel() throws Exception
	{
		// MAX_OPEN_LEVEL 1 leaves levels 0 and 1 open while level 2 reads "(close)" and is
		// disabled; labels count from one, and a level with no PERCENT key shows 0%.
		Screens.preferences().edit().putInt("MAX_OPEN_LEVEL", 1).putInt("LEVEL_1_PERCENT", 30).commit();
		Activity select = Robolectric.buildActivity(SelectActivity.class).setup().get();
		Button second = select.findViewById(R.id.level_1);
		Button third = select.findViewById(R.id.level_2);
		assertEquals("LEVEL 1 (complete 0%)", ((Button)select.findViewById(R.id.level_0)).getText().toString());
		assertEquals("LEVEL 2 (complete 30%)", second.getText().toString());
		assertTrue(second.isEnabled());
		assertEquals("LEVEL 3 (close)", third.getText().toString());
		assertFalse(third.isEnabled());
		// Clicking the button for level index 1 stores LEVEL 1 and starts GameActivity.
		second.performClick();
		assertEquals(1, Screens.preferences().getInt("LEVEL", 0));
		assertTrue(Screens.next(select) instanceof GameActivity);
	}

	@Test
	public void gameOpensAtTheFirstUnsolvedRoundWithItsSideHidden()
	{
		// Rounds 0 and 1 are solved, so the game opens at round 2 with only the good picture
		// shown.
		solved(0, 0, 1);
		GameActivity game = game();
		assertEquals("LEVEL 1-3", title(game));
		assertEquals(R.drawable.lvl_0_2_g, picture(game, R.id.good));
		assertEquals(R.drawable.close, picture(game, R.id.evil));
		assertTrue(game.findViewById(R.id.check).isEnabled());
	}

	@Test
	public void blankAndWrongAnswersSaveNothing()
	{
		GameActivity game = game();
		// Input of spaces only shows no toast at all.
		answer(game, "   ");
		assertNull(ShadowToast.getLatestToast());
		answer(game, "batman");
		assertEquals("Incorrect", ShadowToast.getTextOfLatestToast());
		assertIcon(R.drawable.incorrect);
		assertTrue(Screens.played(game, R.raw.wrong));
		assertEquals("", ((EditText)game.findViewById(R.id.input)).getText().toString());
		assertTrue(game.findViewById(R.id.check).isEnabled());
		// OPENED stays at its default 0, so a wrong answer counts nothing.
		assertEquals(0, Screens.preferences().getInt("OPENED", 0));
	}

	@Test
	public void rightAnswerInAnyCaseRevealsAndSaves()
	{
		// OPENED starts at 5 and no round of level 0 is solved, so one right answer should give
		// OPENED 6 and the level 1 of its 10 rounds, that is 10 percent.
		Screens.preferences().edit().putInt("OPENED", 5).commit();
		GameActivity game = game();
		// Surrounding spaces and mixed case must still match.
		answer(game, " The JOKER ");
		assertEquals("Correct!", ShadowToast.getTextOfLatestToast());
		assertIcon(R.drawable.correct);
		assertTrue(Screens.played(game, R.raw.correct));
		assertEquals(R.drawable.lvl_0_0_e, picture(game, R.id.evil));
		assertFalse(game.findViewById(R.id.input).isEnabled());
		assertFalse(game.findViewById(R.id.check).isEnabled());
		SharedPreferences preferences = Screens.preferences();
		assertEquals(10, preferences.getInt("LEVEL_0_PERCENT", 0));
		assertTrue(preferences.getBoolean("LEVEL_0_0_COMPLETE", false));
		assertEquals(6, preferences.getInt("OPENED", 0));
	}

	private static void assertIcon(int icon)
	{
		Toast toast = ShadowToast.getLatestToast();
		// Relies on TextToastViewShadow giving the toast a LinearLayout view, with GameActivity's
		// icon as its first child.
		ImageView image = (ImageView)((LinearLayout)toast.getView()).getChildAt(0);
		assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void nextSkipsSolvedRoundsAndWraps()
	{
		// Only rounds 0 and 8 are open: the game starts at 0 ("1-1"), next goes to 8 ("1-9"), then
		// skips solved 9 and wraps back to 0.
		solved(0, 1, 2, 3, 4, 5, 6, 7, 9);
		GameActivity game = game();
		game.findViewById(R.id.next).performClick();
		assertEquals("LEVEL 1-9", title(game));
		game.findViewById(R.id.next).performClick();
		assertEquals("LEVEL 1-1", title(game));
	}

	@Test
	public void solvingTheLastRoundOpensTheNextLevelAndWins() throws Exception
	{
		// Round 4 is the only one left, so the game opens there and "moriarty" solves it; after
		// the following next click level 1 is open, GameActivity finishes and WinActivity starts.
		solved(0, 0, 1, 2, 3, 5, 6, 7, 8, 9);
		GameActivity game = game();
		answer(game, "moriarty");
		game.findViewById(R.id.next).performClick();
		assertEquals(1, Screens.preferences().getInt("MAX_OPEN_LEVEL", 0));
		assertTrue(game.isFinishing());
		assertTrue(Screens.played(game, R.raw.win));
		Activity win = Screens.next(game);
		assertEquals("You win!", ((TextView)win.findViewById(R.id.win_title)).getText().toString());
		// The win screen's back button only closes it.
		win.findViewById(R.id.back).performClick();
		assertTrue(win.isFinishing());
	}

	@Test
	public void aSolvedLevelOpensReadOnly()
	{
		// With every round of level 1 solved, the game falls back to round 0 and shows both
		// pictures with input locked.
		solved(1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
		GameActivity game = game();
		assertEquals("LEVEL 2-1", title(game));
		assertEquals(R.drawable.lvl_1_0_g, picture(game, R.id.good));
		assertEquals(R.drawable.lvl_1_0_e, picture(game, R.id.evil));
		assertFalse(game.findViewById(R.id.input).isEnabled());
		assertFalse(game.findViewById(R.id.check).isEnabled());
		// In a fully solved level, next still steps to the following round instead of skipping all
		// of them.
		game.findViewById(R.id.next).performClick();
		assertEquals("LEVEL 2-2", title(game));
		assertEquals(R.drawable.lvl_1_1_e, picture(game, R.id.evil));
	}

	@Test
	public void gameAndWinScreensHoldOneBanner()
	{
		LinearLayout ads = game().findViewById(R.id.adContainer1);
		// After setup the container must hold exactly one view, the banner tagged AD_MOB_TAG; a
		// second banner added on any path would fail this.
		assertEquals(1, ads.getChildCount());
		assertEquals("AD_MOB_TAG", ads.getChildAt(0).getTag());
		ads = Robolectric.buildActivity(WinActivity.class).setup().get().findViewById(R.id.adContainer1);
		assertEquals(1, ads.getChildCount());
	}
}
