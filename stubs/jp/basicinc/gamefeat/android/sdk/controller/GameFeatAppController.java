// Stand-in for the GameFeat SDK's controller, an ad service that no registry here serves. show opens
// the offer wall as a plain full-screen placeholder; startIconAd puts a plain icon placeholder into
// each icon view added to it, stopIconAd takes them out again.
package jp.basicinc.gamefeat.android.sdk.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;
import standin.Placeholder;

public class GameFeatAppController
{
	private final List<GameFeatIconView> iconViews = new ArrayList<GameFeatIconView>();

	public void activateGF(Activity activity, boolean a, boolean b, boolean c)
	{
	}

	public void init(Context context)
	{
	}

	/** The placeholders never change, so there is nothing to refresh. */
	public void setRefreshInterval(int seconds)
	{
	}

	/** Called by GameFeatIconView.addLoader. */
	public void addIconView(GameFeatIconView view)
	{
		iconViews.add(view);
	}

	public void startIconAd()
	{
		for(GameFeatIconView view : iconViews)
		{
			view.removeAllViews();
			Placeholder.addIcon(view, "", Color.rgb(0xAB, 0x47, 0xBC));
		}
	}

	public void stopIconAd()
	{
		for(GameFeatIconView view : iconViews)
		{
			view.removeAllViews();
		}
	}

	public void show(Context context)
	{
		Placeholder.fullScreen(Placeholder.box(context, "GameFeat", Color.rgb(0x6A, 0x1B, 0x9A)));
	}
}
