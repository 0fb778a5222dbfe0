/*
 * Launches the app through its launcher intent and checks the menu: button labels, the total score
 * read from OPENED, the push sound on clicks, the screens Start and Tutorial open, and the rating
 * dialog Exit shows, whose OK sets VOTE_OFF, opens the store page and finishes the menu even when
 * no store app can take it.
 */
package ru.bellato.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
	private Activity launch() throws Exception
	{
		// Goes through the manifest's launcher entry instead of naming MenuActivity, so the
		// launcher declaration is tested as well.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("ru.bellato.quiz");
		return Screens.open(launcher);
	}

	@Test
	public void launcherOpensTheMenuWithItsScore() throws Exception
	{
		Activity menu = launch();
		assertTrue(menu instanceof MenuActivity);
		assertEquals("Start", ((Button)menu.findViewById(R.id.start)).getText().toString());
		assertEquals("Tutorial", ((Button)menu.findViewById(R.id.tutorial)).getText().toString());
		assertEquals("Exit", ((Button)menu.findViewById(R.id.exit)).getText().toString());
		assertEquals("Total score: 0/40", ((TextView)menu.findViewById(R.id.total_score)).getText().toString());
	}

	@Test
	public void scoreIsReadAgainOnResume()
	{
		ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
		// OPENED is written only after setup, so 12 can appear only if the menu reads the score
		// again when it resumes.
		Screens.preferences().edit().putInt("OPENED", 12).commit();
		controller.pause().resume();
		assertEquals("Total score: 12/40", ((TextView)controller.get().findViewById(R.id.total_score)).getText().toString());
	}

	@Test
	public void clicksPlayThePushClip() throws Exception
	{
		Activity menu = launch();
		menu.findViewById(R.id.tutorial).performClick();
		assertTrue(Screens.played(menu, R.raw.push));
		// Only the clip of the click is counted as played, not every clip the manager has loaded.
		assertFalse(Screens.played(menu, R.raw.win));
	}

	@Test
	public void startOpensTheLevels() throws Exception
	{
		Activity menu = launch();
		menu.findViewById(R.id.start).performClick();
		assertTrue(Screens.next(menu) instanceof SelectActivity);
	}

	@Test
	public void tutorialOpensItsScreen() throws Exception
	{
		Activity menu = launch();
		menu.findViewById(R.id.tutorial).performClick();
		Activity tutorial = Screens.next(menu);
		assertTrue(tutorial instanceof TutorialActivity);
		// The tutorial screen's root view is expected to be the ImageView placed straight under
		// the content frame.
		ViewGroup content = tutorial.findViewById(android.R.id.content);
		ImageView picture = (ImageView)content.getChildAt(0);
		assertEquals(R.drawable.tutorial, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	private Dialog exit(Activity menu)
	{
		menu.findViewById(R.id.exit).performClick();
		// The rating dialog is taken as the latest dialog created, and it must be showing right
		// after the click.
		Dialog vote = ShadowDialog.getLatestDialog();
		assertTrue(vote.isShowing());
		return vote;
	}

	@Test
	public void exitAsksForAVoteAndOkOpensTheStore() throws Exception
	{
		Activity menu = launch();
		Dialog vote = exit(menu);
		assertEquals("Rate the quiz", shadowOf(vote).getTitle().toString());
		assertNotNull(vote.findViewById(R.id.vote1));
		vote.findViewById(R.id.voteOk).performClick();
		assertTrue(Screens.preferences().getBoolean("VOTE_OFF", false));
		// getNextStartedActivity returns the intent Robolectric recorded from startActivity; OK is
		// expected to view the store page for the app's own package.
		Intent market = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=ru.bellato.quiz", market.getDataString());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void okWithoutAStoreSaysSoAndStillCloses() throws Exception
	{
		// With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
		// known activity handles, which the market URI is here.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Activity menu = launch();
		exit(menu).findViewById(R.id.voteOk).performClick();
		// The failed store launch is reported by a toast, yet VOTE_OFF is still saved and the menu
		// still finishes.
		assertEquals("Google Play required", ShadowToast.getTextOfLatestToast());
		assertTrue(Screens.preferences().getBoolean("VOTE_OFF", false));
		assertTrue(menu.isFinishing());
	}
}
