/*
 * Builds an AdMob banner view from a "unitId_sizeCode" parameter string and hands it to
 * AlertDialogBase, so the banner appears inside an alert dialog. create reaches createExecute,
 * which loads the ad into the adView field. A later show call returns that same view from
 * showExecute, so create must run first or the dialog gets no ad view.
 */
package com.beldavan.ad;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.player.UnityPlayer;

public class AdMobDialog extends AlertDialogBase{
	
	/**
	 * Size codes accepted as the second parameter; each maps to the AdSize of the same name in the
	 * switch below.
	 */
	public static class Size
	{
		public static final int BANNER					= 0;
		public static final int MEDIUM_RECTANGLE 		= 1;
		public static final int FULL_BANNER 			= 2;
		public static final int LEADERBOARD 			= 3;
		public static final int SMART_BANNER 			= 4;
	}
	
	private AdView adView;
	
	@Override
	protected void createExecute(String... param) 
	{
		// Needs at least the unit id and a size code. For example, "unitId_1" splits into two
		// parts and gives MEDIUM_RECTANGLE; with fewer parts nothing is created.
		if(param != null && param.length >= 2)
		{
			String adUnitId 	= param[0];
			AdSize size 		= AdSize.BANNER;
			
			if(adUnitId != null && adUnitId.length() > 0)
			{
				try
				{
					// A number outside 0 to 4 matches no case and leaves the BANNER default. A
					// non-numeric code such as "x" throws and falls back to MEDIUM_RECTANGLE.
					int type = Integer.parseInt(param[1]);
					switch(type)
					{
					case Size.BANNER: 			size = AdSize.BANNER; 			break;
					case Size.MEDIUM_RECTANGLE: size = AdSize.MEDIUM_RECTANGLE; break;
					case Size.FULL_BANNER: 		size = AdSize.FULL_BANNER; 		break;
					case Size.LEADERBOARD: 		size = AdSize.LEADERBOARD; 		break;
					case Size.SMART_BANNER: 	size = AdSize.SMART_BANNER; 	break;
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
					size = AdSize.MEDIUM_RECTANGLE;
				}
				createExecuteCustom(adUnitId, size);
			}
		}
	}
	
	private void createExecuteCustom(String adUnitId, AdSize size)
	{
		if(adUnitId != null && adUnitId.length() > 0)
		{
			try
			{
				// Each call replaces adView, so showExecute only returns the newest banner.
				adView = new AdView(UnityPlayer.currentActivity);
				adView.setAdUnitId(adUnitId);
				adView.setAdSize(size);
				AdRequest adRequest = new AdRequest.Builder().build();
			    adView.loadAd(adRequest);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	protected View showExecute(String... param) 
	{
		return this.adView;
	}
}
