// Stand-in for the DirectTap SDK, an ad service that no registry here serves: Starter keeps the app
// code it was started with, and Icon builds a plain icon placeholder that shows that code.
package com.directtap;

import android.app.Activity;

public class DirectTap
{
	static String appCode;

	public static class Starter
	{
		private final String code;

		public Starter(Activity activity, String appCode)
		{
			this.code = appCode;
		}

		public void start()
		{
			DirectTap.appCode = code;
		}
	}

	public static class Icon
	{
		private final Activity activity;

		public Icon(Activity activity)
		{
			this.activity = activity;
		}

		public DirectTapIcon build()
		{
			return new DirectTapIcon(activity, appCode);
		}
	}
}
