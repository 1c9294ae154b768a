// Stand-in for Google Mobile Ads' InterstitialAd, an ad service that no registry here serves.
// loadAd reports on the main thread's next turn: loaded for a non-empty ad unit id, an invalid
// request for an empty one. show opens a plain full-screen placeholder; a tap on it leaves the
// application, closing it closes the ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import standin.Placeholder;

public class InterstitialAd
{
	private final Context context;
	private String adUnitId;
	private AdListener listener = new AdListener()
	{
	};
	private boolean loaded;

	public InterstitialAd(Context context)
	{
		this.context = context;
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				if(adUnitId == null || adUnitId.length() == 0)
				{
					listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
					return;
				}
				loaded = true;
				listener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		if(!loaded)
		{
			return;
		}
		loaded = false;
		TextView ad = Placeholder.box(context, "AdMob interstitial", Color.rgb(0x0D, 0x47, 0xA1));
		ad.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				listener.onAdLeftApplication();
			}
		});
		Placeholder.fullScreen(ad).setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			@Override
			public void onDismiss(DialogInterface d)
			{
				listener.onAdClosed();
			}
		});
		listener.onAdOpened();
	}
}
