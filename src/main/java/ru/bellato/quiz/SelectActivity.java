/*
 * Full-screen level menu. onCreate builds the ids "level_0" to "level_3" at runtime, hooks each
 * button to this listener and sets the bundled font on it. onResume reads MAX_OPEN_LEVEL and each
 * LEVEL_i_PERCENT from the default shared preferences to enable or disable each button and relabel
 * it, so the labels refresh every time the screen returns. onClick plays the click sound, stores
 * the chosen index under LEVEL and then starts GameActivity, passing the choice only through that
 * preference and not through the intent.
 */
package ru.bellato.quiz;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class SelectActivity extends Activity implements View.OnClickListener {

	
	public static final int TOTAL_LEVELS = 4; 

	private SoundManager manager;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// No statusbar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.select);

		// Allow to change the music volume
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Sound clip for user clicks
		manager = new SoundManager(this);

		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/visitor.ttf");
		
		Resources res = getResources();
		String pack = getPackageName();
		
		for (int i = 0; i < TOTAL_LEVELS; i++){
			String level = "level_" + i;
			// The id is resolved by name, so TOTAL_LEVELS must match the layout; a missing level_i
			// id yields 0, a null view and a crash on the next line.
			Button btnN = (Button)findViewById(res.getIdentifier(level, "id", pack));
			btnN.setOnClickListener(this);
			btnN.setTypeface(font);
		}
		
		TextView title = (TextView)findViewById(R.id.select_title);
		title.setTypeface(font);

	}

	@Override
	protected void onDestroy() {
		if (manager != null) {
			manager.clear();
			manager = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		int max_open_level = prefs.getInt("MAX_OPEN_LEVEL", 0);
		
		Resources res = getResources();
		String pack = getPackageName();
		
		for (int i = 0; i < TOTAL_LEVELS; i++){
			String level = "level_" + i;
			Button btnN = (Button)findViewById(res.getIdentifier(level, "id", pack));
			int pers = prefs.getInt("LEVEL_" + i + "_PERCENT", 0);
			// With the default MAX_OPEN_LEVEL of 0, only index 0 is enabled; with 1, buttons 0 and
			// 1 show "LEVEL 1" and "LEVEL 2" with their percent, and 2 and 3 show "(close)".
			if (i > max_open_level){
				btnN.setEnabled(false);
				btnN.setText("LEVEL " + (i + 1) + " (close)");
			}else{
				btnN.setEnabled(true);
				btnN.setText("LEVEL " + (i + 1) + " (complete " + pers + "%)");
			}
		}

		super.onResume();
	}

	@Override
	public void onClick(View v) {

		if (manager != null)
			manager.playSound(SoundManager.PUSH);

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		SharedPreferences.Editor editor = prefs.edit();

		// Any other id leaves LEVEL as it was, yet still commits and starts the game.
		switch (v.getId()) {
		case R.id.level_0:
			editor.putInt("LEVEL", 0);
			break;
		case R.id.level_1:			
			editor.putInt("LEVEL", 1);
			break;
		case R.id.level_2:
			editor.putInt("LEVEL", 2);
			break;
		case R.id.level_3:
			editor.putInt("LEVEL", 3);
			break;
		}

		// commit writes synchronously, so LEVEL is stored before GameActivity is launched.
		editor.commit();

		Intent gIntent = new Intent(SelectActivity.this, GameActivity.class);
		SelectActivity.this.startActivity(gIntent);
	}

}
