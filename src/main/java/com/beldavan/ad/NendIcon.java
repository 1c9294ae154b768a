/*
 * Builds nend icon ad layouts for IconBase and keeps each in a list so it can be paused and
 * dropped later. createExecute reads param[0] as the API key and param[1] as the spot ID, then
 * builds a layout that shows no title or icon spacing. destroyExecute drops the layouts attached
 * under a given view, and allDestroyExecute pauses and forgets every layout.
 */
package com.beldavan.ad;

import android.view.Gravity;
import android.view.View;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import net.nend.android.NendAdIconLayout;

public class NendIcon extends IconBase {

	public List<NendAdIconLayout> nendAdIconLayout;

	@Override
	protected View createExecute(int left, int top, int right, int bottom,
			String... param) {
		if (param == null || param.length < 2) {
			return null;
		}
		try {
			// This first parse only rejects a non-numeric spot ID before the value is parsed again
			// for use.
			Integer.parseInt(param[1]);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return createExecuteCustom(left, top, right, bottom, param[0],
				Integer.parseInt(param[1]));
	}

	private View createExecuteCustom(int left, int top, int right, int bottom,
			String strApiKey, int intSpotID) {
		NendAdIconLayout layout = null;
		// A spot ID of zero or less is refused along with an empty key.
		if (strApiKey == null || strApiKey.length() <= 0 || intSpotID <= 0) {
			return null;
		}
		layout = new NendAdIconLayout(UnityPlayer.currentActivity, intSpotID,
				strApiKey, 1);
		layout.setTitleVisible(false);
		layout.setIconSpaceEnabled(false);
		layout.setGravity(Gravity.CENTER);
		layout.loadAd();
		// Created lazily. Every layout built is appended and kept until it is destroyed.
		if (nendAdIconLayout == null) {
			nendAdIconLayout = new ArrayList<NendAdIconLayout>();
		}
		nendAdIconLayout.add(layout);
		return layout;
	}

	@Override
	protected void allDestroyExecute() {
		if (nendAdIconLayout != null) {
			for (NendAdIconLayout layout : nendAdIconLayout) {
				layout.pause();
			}
			nendAdIconLayout.clear();
		}
	}

	@Override
	protected void destroyExecute(View view) {
		if (nendAdIconLayout != null) {
			// Walks backwards so that removing by index never shifts an entry that has not been
			// visited yet.
			for (int i = nendAdIconLayout.size() - 1; i >= 0; i--) {
				// Matches the layouts whose parent's parent is the given view; each match is
				// paused as it is removed.
				if (nendAdIconLayout.get(i).getParent().getParent() == view) {
					nendAdIconLayout.remove(i).pause();
				}
			}
		}
	}
}
