// Stand-in for the nend SDK's banner view, an ad service that no registry here serves. loadAd shows
// a plain placeholder: a solid 320x50 dp box, centred, with the text "nend".
package net.nend.android;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import standin.Placeholder;

public class NendAdView extends FrameLayout
{
	public NendAdView(Context context, int spotId, String apiKey)
	{
		super(context);
	}

	public void loadAd()
	{
		Placeholder.banner(this, "nend", Color.rgb(0xEF, 0x6C, 0x00), 320, 50);
	}
}
