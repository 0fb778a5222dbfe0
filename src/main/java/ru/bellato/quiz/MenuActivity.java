/*
 * Main menu screen: its buttons open level selection, open the tutorial, or exit, and a score line
 * shows how many rounds have been solved across all levels. The count comes from the OPENED
 * preference written by the game screen. It is refreshed in onResume, so it updates after
 * returning from play. Once VOTE_OFF is set, exit ends the process at once; until then, exit shows
 * a rating dialog.
 */
package ru.bellato.quiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class MenuActivity extends Activity implements OnClickListener 

{
	/**
	 * Kept as text because it is only joined into the score line; four level files of ten rounds
	 * each give 40.
	 */
	public static final String TOTAL_ROUNDS="40";
	private SoundManager manager;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.menu);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        manager=new SoundManager(this);
        Typeface face = Typeface.createFromAsset(getAssets(),"fonts/visitor.ttf");
        Button button=(Button)findViewById(R.id.start);
        button.setOnClickListener(this);
        button.setTypeface(face);
        
        button=(Button)findViewById(R.id.tutorial);
        button.setOnClickListener(this);
        button.setTypeface(face);
        
        button=(Button)findViewById(R.id.exit);
        button.setOnClickListener(this);
        button.setTypeface(face);
        
        TextView text=(TextView)findViewById(R.id.total_score);
        text.setTypeface(face);
         
    }
    @Override
    protected void onResume() 
    {
    	SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(this);
   	 	// Defaults to 0 before any round is solved, so the line then ends "0/40".
   	 	int number=preferences.getInt("OPENED", 0);
   	 	TextView text=(TextView)findViewById(R.id.total_score);
   	 	text.setText(getResources().getString(R.string.total_score)+" "+number+"/"+TOTAL_ROUNDS);
    	super.onResume();
    }
        
	@Override
	protected void onDestroy() 
	{
		if(manager!=null)
		{
			manager.clear();
			manager=null;
		}
		super.onDestroy();
	}

	private void VoteOnExit()
	{
		Dialog dialog = new Dialog(MenuActivity.this);
	    dialog.setContentView(R.layout.vote);
	    dialog.setTitle(getResources().getText(R.string.voteTitle));
	    // Cancelable, so Back closes the dialog without exiting and without setting VOTE_OFF.
	    dialog.setCancelable(true);
	 
	    //set up button
	    Button button = (Button) dialog.findViewById(R.id.voteOk);
	    button.setOnClickListener(new OnClickListener() 
	    {
	        @Override
	        public void onClick(View v) 
	        {
	        	Context context = getApplicationContext();
	        	SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(context);
	        	Editor editor=preferences.edit();
	        	// VOTE_OFF is committed before the store is tried, so later exits skip the prompt
	        	// even if no store app can open.
	        	editor.putBoolean("VOTE_OFF", true);
	        	editor.commit();
	        	
	        	try
	        	{            
	            	// Builds a market details URI from this package's name; if no activity handles
	            	// it, the exception is caught and a short toast is shown instead.
	            	Uri marketUri = Uri.parse("market://details?id="+getPackageName());
	            	Intent marketIntent = new Intent(Intent.ACTION_VIEW,marketUri);
	            	MenuActivity.this.startActivity(marketIntent);                
	        	} 
	        	catch (ActivityNotFoundException e) 
	        	{
	        		Toast toastError=Toast.makeText(context, "Google Play required", Toast.LENGTH_SHORT);
	        		toastError.show();
	        		
	        	}
	        	// In both outcomes the dialog is dismissed and the menu finished.
	        	dialog.dismiss();
	        	MenuActivity.this.finish();
	           
	        }
    });
    Button buttonCancel = (Button) dialog.findViewById(R.id.voteCancel);
    buttonCancel.setOnClickListener(new OnClickListener() 
    {
        @Override
        public void onClick(View v) 
        {
        	// Cancel ends the process immediately without setting VOTE_OFF, so the prompt appears
        	// again on the next exit.
        	System.exit(0);
        }
    });
    dialog.show();
	    
		
	}
    @Override
	public void onClick(View v) 
	{
		if(manager!=null) manager.playSound(SoundManager.PUSH);
		switch (v.getId())
		{
		case R.id.start:
			Intent intent=new Intent(this,SelectActivity.class);
	    	startActivity(intent);			
			break;
			
		case R.id.tutorial:
			Intent tutorial=new Intent(this,TutorialActivity.class);
	    	startActivity(tutorial);
			break;
			
		case R.id.exit:
			SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(this);
			// Defaults to false, so the first exit always shows the rating dialog.
			boolean voteOff=preferences.getBoolean("VOTE_OFF", false);
			if(voteOff)
			{
				System.exit(0);
			}
			else
			{
				
				VoteOnExit();
			}
			
			break;
		}
	}
        
}
