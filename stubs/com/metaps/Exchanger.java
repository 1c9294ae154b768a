// Stand-in for Metaps Exchanger, an ad service that no registry here serves. showFinishScreen opens
// the finish screen as a plain full-screen placeholder, once start has been given an app code.
package com.metaps;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import standin.Placeholder;

public class Exchanger
{
	/** The running applications that were started with an app code. */
	private static final Set<Application> started = Collections.newSetFromMap(new WeakHashMap<Application, Boolean>());

	public static void start(Activity activity, String appCode, int screen, boolean flag)
	{
		if(appCode != null && appCode.length() > 0)
		{
			started.add(activity.getApplication());
		}
	}

	/** The plug-in passes null as listener. */
	public static void showFinishScreen(Activity activity, Object listener, boolean flag)
	{
		if(!started.contains(activity.getApplication()))
		{
			return;
		}
		Placeholder.fullScreen(Placeholder.box(activity, "Exchanger", Color.rgb(0xC6, 0x28, 0x28)));
	}
}
