/*
 * Runs one quiz level of ten rounds. Each round shows two images with one side hidden; the player
 * types an answer, and progress is stored in default shared preferences. onCreate restores the
 * level index, score percent and total-opened count, loads the rounds, and picks the first
 * unfinished round; if none is left, the level opens read-only with input disabled. The check
 * button tests the answer and saves completion. The next button moves to the next unfinished round
 * with wrap-around; when none remain, it unlocks the next level and switches to the win screen.
 */
package ru.bellato.quiz;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GameActivity extends Activity implements OnClickListener 

{
	private SoundManager manager;
	private int levelNumber;
	private int roundNumber;
	private int percent;
	private int totalOpened;
	/**
	 * True when every round was already complete on entry; rounds are then only browsed, with both
	 * images shown.
	 */
	private boolean readOnly;
	/**
	 * Holds ten rounds per level; loadLevel fills the slots in document order, and the next button
	 * wraps index 9 back to 0.
	 */
	private Round[] rounds= new Round[10];
	private AdSupport ads;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.game);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        manager=new SoundManager(this);
        
        Typeface face=Typeface.createFromAsset(getAssets(),"fonts/visitor.ttf");
		Button button=(Button)findViewById(R.id.check);
		button.setOnClickListener(this);
		button.setTypeface(face);
		
		button=(Button)findViewById(R.id.next);
		button.setOnClickListener(this);
		button.setTypeface(face);
		
		SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(this);
		levelNumber=preferences.getInt("LEVEL",0);
		// Percent is kept per level; each solved round adds 10, so ten solved rounds give 100.
		percent=preferences.getInt("LEVEL_"+levelNumber+"_PERCENT",0);
		totalOpened=preferences.getInt("OPENED", 0);
		
		// Must run before getNextUncomplete, which reads the complete flag of every slot.
		loadLevel();
		
		// roundNumber is still 0 here, so the search starts at the first round.
		roundNumber=getNextUncomplete();
		if(roundNumber==-1) {roundNumber=0;readOnly=true;findViewById(R.id.check).setEnabled(false);findViewById(R.id.input).setEnabled(false);}
		setupRound();
		
		TextView text=(TextView)findViewById(R.id.title_1);
		text.setTypeface(face);
		text=(TextView)findViewById(R.id.title_2);
		text.setTypeface(face);
		text=(TextView)findViewById(R.id.vs);
		text.setTypeface(face);
		
		ads=new AdSupport(this,R.id.adContainer1);
	    ads.getAds();
	}
    
    /**
     * Searches from the current round to the end, then from 0 up to the round before it, and
     * returns the first incomplete index, or -1. Example: with roundNumber 7, rounds 7 to 9 and 0
     * to 1 complete and round 2 incomplete, it checks 7, 8, 9, 0, 1, 2 and returns 2.
     */
    private int getNextUncomplete()
    {
    	for(int c=roundNumber;c<rounds.length;c++)
    	{
    		if(!rounds[c].complete)
    		{
    			return c;
    		}
    	}
    	for(int c=0;c<roundNumber;c++)
    	{
    		if(!rounds[c].complete)
    		{
    			return c;
    		}
    	}
    	return -1;
    	
    	
    }
    private void setupRound()
    {
    	ImageView image=(ImageView)findViewById(R.id.good);
    	
    	ImageView evil=(ImageView)findViewById(R.id.evil);
    	Resources res = getResources();
    	
    	
    	// Read-only mode shows both pictures. Otherwise the side named by closed gets the close
    	// placeholder: "e" hides the evil image, and any other value hides the good one. The input
    	// is then re-enabled and cleared.
    	if(readOnly)
		{
			// Drawable names follow lvl_<level>_<round>_g or _e; level 1, round 3 gives lvl_1_3_g.
			// getIdentifier returns 0 when no such drawable exists.
			int imageId = res.getIdentifier("lvl_"+levelNumber+"_"+roundNumber+"_g", "drawable",getPackageName());
			image.setBackgroundResource(imageId);
			imageId = res.getIdentifier("lvl_"+levelNumber+"_"+roundNumber+"_e", "drawable",getPackageName());
			evil.setBackgroundResource(imageId);
		}
		else
		{
			
			if(rounds[roundNumber].closed.equals("e"))
	    	{
				int imageId = res.getIdentifier("lvl_"+levelNumber+"_"+roundNumber+"_g", "drawable",getPackageName());
				image.setBackgroundResource(imageId);
				evil.setBackgroundResource(R.drawable.close);
				
	    	}
	    	else
	    	{
	    		
				image.setBackgroundResource(R.drawable.close);
				int imageId = res.getIdentifier("lvl_"+levelNumber+"_"+roundNumber+"_e", "drawable",getPackageName());
				evil.setBackgroundResource(imageId);
	    	}
			findViewById(R.id.check).setEnabled(true);
			EditText text=(EditText)findViewById(R.id.input);
			text.setEnabled(true);
			text.setText("");
		}
	
	
		TextView text=(TextView)findViewById(R.id.title_1);
		// Shown one-based: levelNumber 0 and roundNumber 4 give "LEVEL 1-5".
		text.setText("LEVEL "+(levelNumber+1)+"-"+(roundNumber+1));
    }
    private void loadLevel()
    {
    	
    	Resources res = getResources();
    	
    	SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(this);
    	try
    	{
    		// The level's XML resource is named lvl_<levelNumber>, for example lvl_2 for index 2.
    		XmlPullParser parser=res.getXml(res.getIdentifier("lvl_"+levelNumber, "xml", getPackageName()));
    		int num=0;
    		
    		String close="";
    		
    		while (parser.getEventType() != XmlPullParser.END_DOCUMENT) 
    		{
	    		
	    			if(parser.getEventType()==XmlPullParser.START_TAG)
	        		{
	        			if(parser.getName().equals("round"))
	        			{
	        				// The round tag's first attribute value is kept as the hidden side and
	        				// applies to the text events that follow, until the next round tag.
	        				close=parser.getAttributeValue(0);
	        			}
	        		}
	        		else if(parser.getEventType()==XmlPullParser.TEXT)
	        		{
	        			// Each text event fills the next slot with its answer text, the current
	        			// hidden side and the saved LEVEL_<level>_<index>_COMPLETE flag; the array
	        			// has room for ten.
	        			rounds[num]=new Round(parser.getText(),close,preferences.getBoolean("LEVEL_"+levelNumber+"_"+num+"_COMPLETE", false));
	        			num++;
	        		}
	        		// Advancing at the end of every pass is what moves the loop toward
	        		// END_DOCUMENT.
	        		parser.next();
    		}
    		
    	}
    	 catch (XmlPullParserException e) 
    	 {
			// Parse errors are only printed; slots read before the error stay filled and later
			// ones remain null.
			e.printStackTrace();
    	 }
    	 catch (IOException e) 
    	 {
			e.printStackTrace();
    	 }
    }
    @Override
	protected void onDestroy() 
	{
		if(manager!=null)
		{
			manager.clear();
			manager=null;
		}
		if(ads!=null)
		{
			ads.clear();
			ads=null;
		}
		super.onDestroy();
	}
    @Override
	public void onClick(View v) 
	{
		if(manager!=null) manager.playSound(SoundManager.PUSH);
		switch(v.getId())
		{
		case R.id.check:
				EditText text=(EditText)findViewById(R.id.input);
				String word=text.getText().toString().trim();
				
				
				// Blank or whitespace-only input gets no feedback at all.
				if(!word.equals(""))
				{
					int resInt=R.string.correct;
					int iconInt=R.drawable.correct;
					Resources res = getResources();
					
					if(rounds[roundNumber].Test(word))
					{
						text.setEnabled(false);
						findViewById(R.id.check).setEnabled(false);
						rounds[roundNumber].complete=true;
						SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(this);
						// Score, round completion and the total opened count are saved in one
						// commit, so a restart treats this round as done.
						percent+=10;
						totalOpened++;
						Editor editor=preferences.edit();
						editor.putInt("LEVEL_"+levelNumber+"_PERCENT",percent);
						editor.putBoolean("LEVEL_"+levelNumber+"_"+roundNumber+"_COMPLETE", true);
						editor.putInt("OPENED", totalOpened);
						editor.commit();
						
						// Reveals whichever image was covered by the close placeholder.
						if(rounds[roundNumber].closed.equals("e"))
				    	{
							ImageView image=(ImageView)findViewById(R.id.evil);
							int imageId = res.getIdentifier("lvl_"+levelNumber+"_"+roundNumber+"_e", "drawable",getPackageName());
							image.setBackgroundResource(imageId);
				    	}
				    	else
				    	{
				    		ImageView image=(ImageView)findViewById(R.id.good);
							int imageId = res.getIdentifier("lvl_"+levelNumber+"_"+roundNumber+"_g", "drawable",getPackageName());
							image.setBackgroundResource(imageId);
				    	}
						manager.playSound(SoundManager.CORRECT);
					}
					else
					{
						text.setText("");
						resInt=R.string.incorrect;
						iconInt=R.drawable.incorrect;
						manager.playSound(SoundManager.WRONG);
						
					}
					
					// The toast's default view is cast to LinearLayout and the icon is inserted at
					// index 0, so it appears before the message.
					Toast toast=Toast.makeText(getApplicationContext(),res.getString(resInt), Toast.LENGTH_SHORT);
					LinearLayout toastView = (LinearLayout) toast.getView();
					   
					ImageView image = new ImageView(this);
					image.setImageResource(iconInt);
					toastView.addView(image, 0);
					toast.setGravity(Gravity.TOP, 0, 50);
					toast.show();
					
				}
				break;
				
		case R.id.next:
				// Next always advances before searching, so the current round comes up again only
				// if it is the last unfinished one.
				roundNumber++;
				if(roundNumber>9) roundNumber=0;
				
				if(readOnly)
				{
					setupRound();
				}
				else
				{
					// In play mode the search skips solved rounds; -1 means the whole level is
					// solved.
					roundNumber=getNextUncomplete();
					if(roundNumber==-1)
					{
						if(manager!=null) manager.playSound(SoundManager.WIN);
						SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(this);
						Editor editor=preferences.edit();
						// Stores the following level index as the highest one allowed; finishing
						// level 0 stores 1.
						editor.putInt("MAX_OPEN_LEVEL", levelNumber+1);
						editor.commit();
						Intent intent=new Intent(this, WinActivity.class);
						startActivity(intent);
						// Finishing removes this screen from the back stack once the win screen
						// starts.
						finish();
					}
					else
					{
						setupRound();
					}
				}
				break;
				
		}
		
	}
        
}
