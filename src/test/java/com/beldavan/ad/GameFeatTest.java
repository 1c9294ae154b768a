/*
 * Checks that the GameFeat icon lays a filled icon view on the game, that destroy by id and
 * allDestroy remove and empty it, and that the wall opens.
 */
package com.beldavan.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;

import org.junit.Test;

public class GameFeatTest extends GameScreen
{
	@Test
	public void iconIsLaidAndDestroyAndAllDestroyStopItsIconAds()
	{
		GameFeatIcon icon = new GameFeatIcon();
		icon.create("gf", 0, 0, 100, 100, "");
		GameFeatIconView view = onGame(GameFeatIconView.class).get(0);
		assertEquals(1, view.getChildCount());

		icon.destroy("gf");
		assertTrue(onGame(GameFeatIconView.class).isEmpty());
		// destroy stops the icon ads, so the removed view also loses its placeholder child.
		assertEquals(0, view.getChildCount());

		icon.create("gf2", 0, 0, 100, 100, "");
		GameFeatIconView second = onGame(GameFeatIconView.class).get(0);
		icon.allDestroy();
		assertEquals(0, second.getChildCount());
	}

	@Test
	public void wallShowsTheOfferWall()
	{
		GameFeatWall wall = new GameFeatWall();
		wall.create("");
		wall.show();
		assertEquals("GameFeat", latestDialogText().getText().toString());
	}
}
