// Stand-in for the DirectTap SDK's icon, an ad service that no registry here serves: a layout
// holding one plain icon placeholder that shows the app code.
package com.directtap;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DirectTapIcon extends LinearLayout
{
	DirectTapIcon(Context context, String appCode)
	{
		super(context);
		int side = Math.round(48 * getResources().getDisplayMetrics().density);
		TextView icon = new TextView(context);
		icon.setText(appCode);
		icon.setTextColor(Color.WHITE);
		icon.setBackgroundColor(Color.rgb(0x6D, 0x4C, 0x41));
		icon.setGravity(Gravity.CENTER);
		addView(icon, new LinearLayout.LayoutParams(side, side));
	}
}
