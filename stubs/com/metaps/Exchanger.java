// Stand-in for Metaps Exchanger, an ad service that no registry here serves. showFinishScreen opens
// the finish screen as a plain full-screen placeholder, once start has been given an app code.
package com.metaps;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public class Exchanger
{
	/** The app code each running application was started with. */
	private static final Map<Application, String> started = new WeakHashMap<Application, String>();

	public static void start(Activity activity, String appCode, int screen, boolean test)
	{
		if(appCode != null && appCode.length() > 0)
		{
			started.put(activity.getApplication(), appCode);
		}
	}

	/** The plug-in passes null as listener. */
	public static void showFinishScreen(Activity activity, Object listener, boolean test)
	{
		if(!started.containsKey(activity.getApplication()))
		{
			return;
		}
		TextView finish = new TextView(activity);
		finish.setText("Exchanger");
		finish.setTextSize(32);
		finish.setTextColor(Color.WHITE);
		finish.setBackgroundColor(Color.rgb(0xC6, 0x28, 0x28));
		finish.setGravity(Gravity.CENTER);
		Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(finish);
		dialog.show();
	}
}
