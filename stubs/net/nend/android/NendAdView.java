// Stand-in for the nend SDK's banner view, an ad service that no registry here serves. loadAd shows
// a plain placeholder: a solid 320x50 dp box, centred, with the text "nend".
package net.nend.android;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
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
		float dp = getResources().getDisplayMetrics().density;
		removeAllViews();
		addView(Placeholder.box(getContext(), "nend", Color.rgb(0xEF, 0x6C, 0x00)), new FrameLayout.LayoutParams(Math.round(320 * dp), Math.round(50 * dp), Gravity.CENTER));
	}
}
