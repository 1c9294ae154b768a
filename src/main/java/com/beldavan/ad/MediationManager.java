/*
 * Places a single AdMob banner over a Unity player activity at a given pixel rectangle. create
 * posts work to the UI thread that builds three layers in turn: a full-screen RelativeLayout laid
 * over the activity content, a sized container positioned by margins inside it, and the banner
 * AdView added to that container. The three fields carry this state between create and allDestroy.
 * allDestroy, also posted to the UI thread, empties the page layout and destroys the banner so
 * that a later create rebuilds the container and banner. Both calls return at once when the Unity
 * activity is null.
 */
package com.beldavan.ad;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.player.UnityPlayer;

public class MediationManager {

	private AdView adView;
	private RelativeLayout parentLayout;
	private RelativeLayout adLayout;

	public void create(final String adUnitID, int left, int top, int right,
			int bottom) {
		if (UnityPlayer.currentActivity == null) {
			return;
		}
		// Copied into a final Rect so the posted Runnable can read the bounds when it runs later.
		final Rect rect = new Rect();
		rect.set(left, top, right, bottom);
		// The catch covers only posting the Runnable; exceptions thrown inside run happen later on
		// the UI thread and are not caught here.
		try {
			UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					// Order matters: the container needs the page layout as its parent, and
					// setView needs the container. Each layer is built once, so repeat calls add
					// nothing until allDestroy.
					if (parentLayout == null) {
						parentLayout = createPageRelativeLayout(UnityPlayer.currentActivity);
					}
					if (adLayout == null) {
						adLayout = createAdViewLayout(UnityPlayer.currentActivity,
								parentLayout, rect);
					}
					if (adView == null) {
						// An empty or null ID gives a null view, which setView rejects, so adView
						// stays null and the next create tries again.
						adView = createAdView(adUnitID);
						setView(adView);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private AdView createAdView(String strAdUnitID) {
		AdRequest adRequest;
		if (strAdUnitID == null || strAdUnitID.length() == 0) {
			return null;
		}
		adRequest = new AdRequest.Builder().build();
		// Assigns the field directly as well as returning it.
		adView = new AdView(UnityPlayer.currentActivity);
		adView.setAdUnitId(strAdUnitID);
		adView.setAdSize(AdSize.BANNER);
		adView.loadAd(adRequest);
		return adView;
	}

	public void allDestroy()
	{
		if (UnityPlayer.currentActivity == null) {
			return;
		}
		try {
			UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					// Detaches the children and destroys the banner; the page layout stays for the
					// next create.
					if (parentLayout != null) {
						parentLayout.removeAllViews();
					}
					if (adView != null) {
						adView.destroy();
					}
					// Clearing both fields makes the next create build a fresh container and
					// banner inside the kept page layout.
					adView = null;
					adLayout = null;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns false only for a null view; any exception from adding it, including when the
	 * container is null, is ignored and true is still returned.
	 */
	private Boolean setView(View view) {

		if (view == null) {
			return false;
		}

		try {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT);
			layoutParams.gravity = Gravity.CENTER;
			view.setBackgroundColor(Color.TRANSPARENT);
			adLayout.addView(view, layoutParams);
		} catch (Exception e) {
		}

		return true;
	}

	/**
	 * UnityPlayerActivity用のLayoutを作成
	 */
	private RelativeLayout createPageRelativeLayout(Activity activity) {
		if (activity == null) {
			return null;
		}

		RelativeLayout pageRelativeLayout = null;
		try {
			pageRelativeLayout = new RelativeLayout(activity);

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.FILL_PARENT);

			// addContentView lays the page over the existing content instead of replacing it. On
			// failure this returns null, and createAdViewLayout then returns null as well.
			activity.addContentView(pageRelativeLayout, params);
		} catch (Exception e) {
			pageRelativeLayout = null;
		}
		return pageRelativeLayout;
	}

	private RelativeLayout createAdViewLayout(Activity activity,
			RelativeLayout pageRelativeLayout, Rect rect) {
		if (rect == null) {
			return null;
		}
		return createAdViewLayout(activity, pageRelativeLayout, rect.left, rect.top,
				rect.right, rect.bottom);
	}

	private RelativeLayout createAdViewLayout(Activity activity,
			RelativeLayout pageRelativeLayout, int left, int top, int right,
			int bottom) {
		if (activity == null) {
			return null;
		}

		if (pageRelativeLayout == null) {
			return null;
		}
		RelativeLayout adViewRelativeLayout = null;
		try {
			adViewRelativeLayout = new RelativeLayout(activity);

			// Size comes from the rectangle's extent: create(10, 20, 330, 70) gives a 320 by 50
			// container placed 10 from the left and 20 from the top.
			RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(
					right - left, bottom - top);
			// Only the left and top margins position the container; right and bottom serve only to
			// size it.
			adViewLayoutParams.setMargins(left, top, 0, 0);

			adViewRelativeLayout.setGravity(Gravity.CENTER);
			pageRelativeLayout.addView(adViewRelativeLayout, adViewLayoutParams);
		} catch (Exception e) {
			e.printStackTrace();
			adViewRelativeLayout = null;
		}
		return adViewRelativeLayout;
	}
}
