/*
 * Replaces Toast.makeText under Robolectric so a text toast carries a real view, which
 * GameActivity's icon and GameTest's assertIcon both need.
 */
package ru.bellato.quiz;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Android gives a text toast the framework's text-toast view (a LinearLayout) in apps that target
 * below SDK 30, and GameActivity adds its icon to it; Robolectric's ShadowToast gives none. Listed
 * under shadows= in robolectric.properties.
 */
@Implements(Toast.class)
public class TextToastViewShadow extends ShadowToast
{
	@Implementation
	protected static Toast makeText(Context context, CharSequence text, int duration)
	{
		Toast toast = ShadowToast.makeText(context, text, duration);
		// The view is set before returning, so the caller can add its icon as on a device.
		toast.setView(ToastPresenter.getTextToastView(context, text));
		return toast;
	}
}
