/*
 * Creates a banner ad view, requests an ad using a fixed list of targeting keywords, and shows or
 * hides the banner inside a container layout found by id as load results arrive. The constructor
 * resolves the container and getAds starts the load. The listener adds the banner to the container
 * on the first received ad and afterwards only toggles its visibility. clear destroys the banner.
 */
package ru.bellato.quiz;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Arrays;
import java.util.List;

public class AdSupport 

{   
	private static final String AD_MOB_ID="YOUR_ADMOB_PUBLISHER_ID";  
	
	// Keywords passed to AdRequest.addKeyword for ad targeting
	private static final List<String> ADMOB_KEYWORDS = Arrays.asList("movie","film","cinema","tv-show","tv","3d","blockbuster","comic book","video games");

	/**
	 * Set on the banner so the listener can ask the container, through findViewWithTag, whether
	 * the banner was already added.
	 */
	private static final String AD_MOB_TAG="AD_MOB_TAG";
    private static final String TAG="AD";
    
    private Activity act;
    private LinearLayout parent;
    
    private AdView adMob;
   
    
    public AdSupport(Activity act,int containerId)
    {
    	this.act=act;
    	// The container must be a LinearLayout in the activity's current content view, so this
    	// helper has to be built after setContentView.
    	this.parent=(LinearLayout)act.findViewById(containerId);
    }
    public void getAds()
    {
    	getAdMob();
    }
    public void clear()
    {
    	// Destroys the banner if one was created and drops the activity reference.
    	if(adMob!=null)adMob.destroy();
    	act=null;
    }
     
    
    private void getAdMob()
    {
    	Log.d(TAG, "AdMob: getAdMob");
    	adMob = new AdView(act, AdSize.BANNER, AD_MOB_ID);
    	adMob.setTag(AD_MOB_TAG);
    	adMob.setAdListener(new AdListener() 
    	{
			
			@Override
			public void onDismissScreen(Ad arg0) 
			{
					
				
			}
			
			@Override
			public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) 
			{
				Log.d(TAG, "AdMob: onFailedToReceiveAd");
				// On failure the banner is hidden only if it is already attached; a banner that
				// was never added stays out of the layout.
				if(parent.findViewWithTag(AD_MOB_TAG)!=null)
				{
					adMob.setVisibility(View.INVISIBLE);
				}
				
			}
			
			@Override
			public void onLeaveApplication(Ad arg0) 
			{
				
				
			}
			
			@Override
			public void onPresentScreen(Ad arg0) 
			{
				
				
			}
			
			@Override
			public void onReceiveAd(Ad arg0) 
			{
				
				Log.d(TAG, "AdMob: onReceiveAd");
				// The first success adds the banner; later successes, for example after a failure
				// hid it, only make it visible again, so it is never added twice.
				if(parent.findViewWithTag(AD_MOB_TAG)==null)
				{
					parent.addView(adMob);
				}
				else
				{
					adMob.setVisibility(View.VISIBLE);
				}
			}
		});
    	AdRequest request = new AdRequest();
    	setKeywords(request);
    	
    	adMob.loadAd(request);
    }
    
    private void setKeywords(AdRequest request)
    {
    	
    	for(String keyword:ADMOB_KEYWORDS)
    	{
    		
    		request.addKeyword(keyword);
    	}
    }
}
