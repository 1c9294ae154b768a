/*
 * Creates a GameFeat icon view for IconBase, driven by a controller that refreshes the icons at
 * the interval given by Span. Each create replaces both fields, so destroy and allDestroy only
 * reach the latest controller.
 */
package com.beldavan.ad;

import android.view.Gravity;
import android.view.View;

import com.unity3d.player.UnityPlayer;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;

public class GameFeatIcon extends IconBase
{
	private static final int Span = 30;
	
	private GameFeatAppController gfAppController; 
	private GameFeatIconView gfAppIcon;
	
	@Override
	protected View createExecute(int left, int top, int right, int bottom, String... param) 
	{
		gfAppController = new GameFeatAppController();
		gfAppController.activateGF(UnityPlayer.currentActivity, false, true, false);
		gfAppController.init(UnityPlayer.currentActivity);
		gfAppController.setRefreshInterval(Span);
		
		this.gfAppIcon = new GameFeatIconView(UnityPlayer.currentActivity);
		this.gfAppIcon.setGravity(Gravity.CENTER);
		this.gfAppIcon.addLoader(gfAppController);
		gfAppController.startIconAd();
		
		return gfAppIcon;
	}

	@Override
	protected void destroyExecute(View view) 
	{
		// The icon's parent is IconBase's centring LinearLayout and its grandparent is the item's
		// RelativeLayout. Icon ads therefore stop only when the view being destroyed holds the
		// latest icon.
		if(view != null && this.gfAppIcon.getParent().getParent() == view)
		{
			gfAppController.stopIconAd();
		}
	}

	@Override
	protected void allDestroyExecute()
	{
		if(gfAppController != null)
		{
			gfAppController.stopIconAd();
		}
	}
}
