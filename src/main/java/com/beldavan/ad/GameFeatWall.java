/*
 * Shows a GameFeat ad wall. createExecute makes and activates a controller, ignoring any
 * parameters, and showExecute opens the wall only if create has already run.
 */
package com.beldavan.ad;

import com.unity3d.player.UnityPlayer;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

public class GameFeatWall extends InterstitialBase
{
	private GameFeatAppController gfAppController;

	@Override
	protected void createExecute(String... param)
	{
		this.gfAppController = new GameFeatAppController();
		this.gfAppController.activateGF(UnityPlayer.currentActivity, false, false, false);
	}

	@Override
	protected void showExecute() 
	{
		if(this.gfAppController != null)
		{
			this.gfAppController.show(UnityPlayer.currentActivity);
		}
	}
}
