/*
 * Posts create and show requests onto the UI thread. It passes create's underscore-separated
 * parameters to createExecute and calls showExecute with none. An empty or null parameter string
 * reaches createExecute as a zero-length array, and exceptions while posting are only printed.
 */
package com.beldavan.ad;

import com.unity3d.player.UnityPlayer;

public abstract class DialogBase
{
	private static final String Split = "_";
	
	public void create(final String params)
	{
		try
		{
			UnityPlayer.currentActivity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					if(params != null && params.length() > 0)
					{
						createExecute(params.split(Split, -1));
					}
					else
					{
						createExecute();
					}
				}
			});
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void show()
	{
		try
		{
			UnityPlayer.currentActivity.runOnUiThread(
			new Runnable()
			{
				@Override
				public void run() 
				{
					showExecute();
				}
			});
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	protected abstract void createExecute(String ...params);
	protected abstract void showExecute();
}
