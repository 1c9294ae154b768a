/*
 * Supplies a nend ad view to the AlertDialogBase flow. createExecute parses the spot ID, checks
 * the API key and starts loading the ad, and showExecute returns that view, which is null when
 * creation was skipped or failed.
 */
package com.beldavan.ad;

import android.view.View;

import com.unity3d.player.UnityPlayer;

import net.nend.android.NendAdView;

public class NendDialog extends AlertDialogBase {
	private NendAdView nendAdView = null;

	@Override
	protected void createExecute(String... params) {
		// params[0] is the spot ID, params[1] the API key
		if (params == null || params.length < 2) {
			return;
		}
		try {
			// A non-numeric spot ID throws here and is caught, so no view is created.
			createExecute(Integer.parseInt(params[0]), params[1]);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void createExecute(int intSpotID, String strApiKey) {
		if (UnityPlayer.currentActivity == null) {
			return;
		}

		if (strApiKey == null || strApiKey.length() <= 0) {
			return;
		}
		nendAdView = new NendAdView(UnityPlayer.currentActivity, intSpotID,
				strApiKey);
		nendAdView.loadAd();
	}

	@Override
	protected View showExecute(String... params) {
		return nendAdView;
	}
}
