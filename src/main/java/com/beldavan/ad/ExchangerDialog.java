/*
 * Starts the Exchanger library once with an application code and an optional screen orientation,
 * then shows its finish screen on request; both run on the UI thread via DialogBase. The init flag
 * lets only the first createExecute call act, so later calls do nothing even if the first had no
 * parameters.
 */
package com.beldavan.ad;

import android.util.Log;

import com.metaps.Exchanger;
import com.unity3d.player.UnityPlayer;

public class ExchangerDialog extends DialogBase
{
	/**
	 * Orientation codes that may be passed as the second parameter; the value is forwarded to
	 * Exchanger.start without checking.
	 */
	public class Screen
	{
		public static final int ORIENTATION_AUTO		= 1;
		public static final int ORIENTATION_PORTRAIT 	= 2;
		public static final int ORIENTATION_LANDSCAPE 	= 3;
	}
	
	private boolean init = true;
	
	@Override
	protected void createExecute(String... param)
	{
		if(this.init)
		{
			// Cleared before the parameter check, so a first call with empty params uses up the
			// only start attempt.
			this.init = false;
			Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 1");
			if(param != null && param.length > 0)
			{
				Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 3");
				String applicationCode 	= param[0];
				Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 4");
				// Stays 0 unless exactly two fields are given and the second parses. For example,
				// "code_3" gives 3, while "code", "code_x" or any three-field string gives 0.
				int screen 				= 0;
				Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 5");
				if(param.length == 2)
				{
					Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 6");
					try
					{
						Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 7");
						screen = Integer.parseInt(param[1]);
						
						Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 8");
					}
					catch(Exception e)
					{
						Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 9");
						e.printStackTrace();
						
						Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 10");
					}
				}
				Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 11");
				createExecuteCustom(applicationCode, screen);
				Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 12");
			}
			else
			{
				Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 2");
			}
		}
	}
	
	private void createExecuteCustom(String applicationCode, int screen)
	{
		Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : applicationCode : " + applicationCode);
		Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : screen : " + screen);
		Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 13");
		if(UnityPlayer.currentActivity != null)
		{
			Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 14");
			// Skipped when there is no current activity, even though init has already been cleared
			// by then.
			Exchanger.start(UnityPlayer.currentActivity, applicationCode, screen, false);
			Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 15");
		}
	}

	@Override
	protected void showExecute()
	{
		Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 16");
		if(UnityPlayer.currentActivity != null)
		{
			Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 17");
			// Called with a null second argument; does nothing without a current activity.
			Exchanger.showFinishScreen(UnityPlayer.currentActivity, null, false);
			Log.i("aaaaaaaaaa", "aaaaaaaaaa : jar : 18");
 		}
	}
}
