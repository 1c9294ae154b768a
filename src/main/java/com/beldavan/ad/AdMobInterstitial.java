/*
 * Loads an AdMob interstitial and relays each ad event to Unity through UnitySendMessage, using a
 * game object name and method name supplied per event. createExecute takes eleven
 * underscore-separated fields: the ad unit id, then five object/method pairs for closed,
 * failed-to-load, left-application, loaded and opened. The show flag links showExecute and the
 * listener, so a show requested before loading finishes is remembered and carried out in
 * onAdLoaded.
 */
package com.beldavan.ad;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.player.UnityPlayer;

public class AdMobInterstitial extends InterstitialBase
{
	private InterstitialAd interstitialAd;
	private boolean show;

	@Override
	protected void createExecute(String... param) 
	{		
		// Fewer than eleven fields does nothing. InterstitialBase passes a one-element array when
		// its parameter string is empty, so that case also creates no ad.
		if(param != null && param.length >= 11)
		{
			createExecuteCustom(param[0], param[1], param[2], param[3], param[4], param[5], param[6], param[7], param[8], param[9], param[10]);
		}
	}

	private void createExecuteCustom
	(
			String adUnitId,
			final String gameobjectName1, 		final String onAdClosed,
			final String gameobjectName2, 		final String onAdFailedToLoad,
			final String gameobjectName3, 		final String onAdLeftApplication,
			final String gameobjectName4, 		final String onAdLoaded,
			final String gameobjectName5, 		final String onAdOpened
	)
	{
		if(UnityPlayer.currentActivity != null)
		{
			// Each create starts a fresh ad and drops any pending show request left from an
			// earlier ad.
			this.show  = false;
			this.interstitialAd = new InterstitialAd(UnityPlayer.currentActivity);
			this.interstitialAd.setAdUnitId(adUnitId);
			this.interstitialAd.setAdListener(new AdListener() 
			{
				@Override
				public void onAdClosed() {
					UnityPlayer.UnitySendMessage(gameobjectName1, onAdClosed, "");
				}

				@Override
				public void onAdFailedToLoad(int error) {
					// The failure reason is sent as the message text; codes not matched in
					// getErrorReason send an empty string.
					UnityPlayer.UnitySendMessage(gameobjectName2, onAdFailedToLoad, getErrorReason(error));
				}

				@Override
				public void onAdLeftApplication() {
					UnityPlayer.UnitySendMessage(gameobjectName3, onAdLeftApplication, "");
				}

				@Override
				public void onAdLoaded() {
					UnityPlayer.UnitySendMessage(gameobjectName4, onAdLoaded, "");
					// show was requested before the ad finished loading
					if(show && interstitialAd != null)
					{
						show = false;
						interstitialAd.show();
					}
				}

				@Override
				public void onAdOpened() {
					UnityPlayer.UnitySendMessage(gameobjectName5, onAdOpened, "");
				}
			});
			AdRequest adRequest = new AdRequest.Builder().build();
			this.interstitialAd.loadAd(adRequest);
		}
	}
	
	@Override
	protected void showExecute()
	{
		if(interstitialAd != null)
		{
			// If the ad is not loaded yet, only the flag is set, and onAdLoaded shows the ad when
			// it arrives; nothing here retries a failed load.
			if(interstitialAd.isLoaded())
			{
				show = false;
				interstitialAd.show();
			}
			else
			{
				show = true;
			}
		}
	}
	
	/**
	 * Maps the four AdRequest error codes to short text; any other code yields an empty string.
	 */
	private String getErrorReason(int errorCode) {
		String errorReason = "";
		switch(errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		}
		return errorReason;
	}
}
