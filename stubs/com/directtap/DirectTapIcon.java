// Stand-in for the DirectTap SDK's icon, an ad service that no registry here serves: a layout
// holding one plain icon placeholder that shows the app code.
package com.directtap;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import standin.Placeholder;

public class DirectTapIcon extends LinearLayout
{
	DirectTapIcon(Context context, String appCode)
	{
		super(context);
		Placeholder.addIcon(this, appCode, Color.rgb(0x6D, 0x4C, 0x41));
	}
}
