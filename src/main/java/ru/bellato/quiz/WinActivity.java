/*
 * Full-screen victory screen with a title and one back button in the bundled font. It owns a
 * SoundManager and an AdSupport, creates both in onCreate and releases both in onDestroy. Pressing
 * back plays the click sound and finishes, returning to the previous activity.
 */
package ru.bellato.quiz;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class WinActivity extends Activity implements View.OnClickListener
{
	private SoundManager manager; 

	private AdSupport ads;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must precede setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//No statusbar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.win);

		// Allow to change the music volume	
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		//Sound clip for user clicks
		manager = new SoundManager(this);

		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/visitor.ttf");

		Button btnBack = (Button)findViewById(R.id.back);
		btnBack.setOnClickListener(this);
		btnBack.setTypeface(font);
		
		TextView title = (TextView)findViewById(R.id.win_title);
		title.setTypeface(font);
		
		
		// Ads
		ads = new AdSupport(this, R.id.adContainer1);
		ads.getAds();

	}
	
	@Override
	protected void onDestroy() {
	    if (manager != null) {
	        manager.clear();
	        manager = null;
	    }
	    
	    if (ads != null){
	    	ads.clear();
	    	ads = null;
	    }
	    super.onDestroy();
	}
	
	@Override
	public void onClick(View v)
	{
		
		// The null check skips the sound if onDestroy has already released the manager.
		if (manager != null) manager.playSound(SoundManager.PUSH);

		switch (v.getId()){
		case R.id.back:
			finish();
			break;
		} 
	}

}
