// Stand-in for the nend SDK's icon layout, an ad service that no registry here serves. loadAd fills
// it with iconCount plain square icon placeholders, and pause, which stops its ads, takes them out.
package net.nend.android;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import standin.Placeholder;

public class NendAdIconLayout extends LinearLayout
{
	private final int iconCount;

	public NendAdIconLayout(Context context, int spotId, String apiKey, int iconCount)
	{
		super(context);
		this.iconCount = iconCount;
	}

	/** The placeholders draw no title. */
	public void setTitleVisible(boolean visible)
	{
	}

	/** The placeholders lie side by side, with no space around them. */
	public void setIconSpaceEnabled(boolean enabled)
	{
	}

	public void loadAd()
	{
		removeAllViews();
		for(int i = 0; i < iconCount; i++)
		{
			Placeholder.addIcon(this, "", Color.rgb(0xFF, 0xA7, 0x26));
		}
	}

	public void pause()
	{
		removeAllViews();
	}
}
