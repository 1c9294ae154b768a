package com.beldavan.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GameFeatTest extends GameScreen
{
	@Test
	public void iconIsLaidAndDestroyStopsItsIconAds()
	{
		GameFeatIcon icon = new GameFeatIcon();
		icon.create("gf", 0, 0, 100, 100, "");
		GameFeatIconView view = onGame(GameFeatIconView.class).get(0);
		assertEquals(1, view.getChildCount());

		icon.destroy("gf");
		assertTrue(onGame(GameFeatIconView.class).isEmpty());
		assertEquals(0, view.getChildCount());
	}

	@Test
	public void wallShowsTheOfferWall()
	{
		GameFeatWall wall = new GameFeatWall();
		wall.create("");
		wall.show();
		TextView shown = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class).get(0);
		assertEquals("GameFeat", shown.getText().toString());
	}
}
