// Stand-in for the AdMob SDK (com.google.ads), which no registry serves: a plain grey banner of
// the AdSize's size. No ad can be fetched here, so loadAd reports at once that one arrived.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad
{
	private final AdSize size;
	private AdListener listener;

	/**
	 * adUnitId is ignored here; the SDK uses it to choose which ads to request.
	 */
	public AdView(Activity activity, AdSize size, String adUnitId)
	{
		super(activity);
		this.size = size;
		setBackgroundColor(Color.LTGRAY);
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		if (listener != null)
		{
			listener.onReceiveAd(this);
		}
	}

	public void destroy()
	{
		listener = null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (size.width * density), widthMeasureSpec),
				resolveSize((int) (size.height * density), heightMeasureSpec));
	}
}
