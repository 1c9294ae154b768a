/*
 * Produces DirectTap icon views for IconBase, starting the library with an app code before
 * building each icon. The code is remembered in id, so once one call has supplied it, later calls
 * may pass an empty code and still build an icon.
 */
package com.beldavan.ad;

import android.view.Gravity;
import android.view.View;

import com.directtap.DirectTap;
import com.unity3d.player.UnityPlayer;

public class DirectTapIcon extends IconBase
{
	private String id;
	
	@Override
	protected View createExecute(int left, int top, int right, int bottom, String... param) 
	{
		View view = null;
		if(param != null && param.length > 0)
		{
			view = createExecuteCustom(left, top, right, bottom, param[0]);
		}
		
		return view;
	}

	private View createExecuteCustom(int left, int top, int right, int bottom, String appCode) 
	{
		com.directtap.DirectTapIcon icon = null;
		// keep the last non-empty app code for later calls
		if(appCode != null && appCode.length() > 0)
		{
			this.id = appCode;
		}
		if(this.id != null && this.id.length() > 0)
		{
			try
			{
				// The starter runs on every create, not just the first.
				new DirectTap.Starter(UnityPlayer.currentActivity, this.id).start();
				icon = new DirectTap.Icon(UnityPlayer.currentActivity).build();
				icon.setGravity(Gravity.CENTER);
			}
			catch(Exception e)
			{
				e.printStackTrace();
				icon = null;
			}
		}
			
		return icon;
	}
	
	/**
	 * No per-icon cleanup happens here; IconBase still removes the view from its layout.
	 */
	@Override
	protected void destroyExecute(View view) {}

	@Override
	protected void allDestroyExecute() {}
}
