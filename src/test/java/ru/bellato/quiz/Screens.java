/*
 * Helpers that open the activity an intent names, follow the chain of started activities, check
 * which clips a screen played, and reach the preferences holding app state.
 */
package ru.bellato.quiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.preference.PreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Opens screens the way the app chains them: the activity that the intent names, set up. */
final class Screens
{
	static Activity open(Intent intent) throws ClassNotFoundException
	{
		// Only explicit intents work, since the class is loaded from the intent's component name.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The activity that {@code from} started last. */
	static Activity next(Activity from) throws ClassNotFoundException
	{
		return open(shadowOf(from).getNextStartedActivity());
	}

	/** Whether the screen's SoundManager has played the clip res/raw/{@code clip}. */
	static boolean played(Activity screen, int clip)
	{
		// Reads the screen's private field "manager" and then its "pool" by reflection, so
		// renaming either breaks every sound assertion.
		SoundPool pool = ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "manager"), "pool");
		return shadowOf(pool).wasResourcePlayed(clip);
	}

	static SharedPreferences preferences()
	{
		// Tests seed and read progress here, so they assume the app keeps it in the default
		// preferences file.
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}
}
