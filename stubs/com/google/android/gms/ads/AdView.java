// Stand-in for Google Mobile Ads' AdView, an ad service that no registry here serves. loadAd shows
// a plain placeholder: a solid box of the ad's size in dp, centred, naming itself and its size;
// destroy takes it out.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import standin.Placeholder;

public class AdView extends FrameLayout
{
	private String adUnitId;
	private AdSize adSize;

	public AdView(Context context)
	{
		super(context);
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize)
	{
		this.adSize = adSize;
	}

	public void loadAd(AdRequest request)
	{
		if(adUnitId == null || adUnitId.length() == 0)
		{
			return;
		}
		Placeholder.banner(this, "AdMob " + adSize, Color.rgb(0x1E, 0x88, 0xE5), adSize.width, adSize.height);
	}

	public void destroy()
	{
		removeAllViews();
	}
}
