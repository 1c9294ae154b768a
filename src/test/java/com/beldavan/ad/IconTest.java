/*
 * Checks the maru, DirectTap and GameFeat icon classes through the views they lay over the game:
 * where each lies, which code it shows, and what destroy and allDestroy take away.
 */
package com.beldavan.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;
import jp.maru.mrd.IconCell;

import org.junit.Test;

public class IconTest extends GameScreen
{
	private static int color(View view)
	{
		// Throws unless the background is a plain colour; a loading cell is coloured and a stopped
		// one transparent.
		return ((ColorDrawable)view.getBackground()).getColor();
	}

	private List<String> directTapCodes()
	{
		List<String> codes = new ArrayList<String>();
		for(com.directtap.DirectTapIcon icon : onGame(com.directtap.DirectTapIcon.class))
		{
			// The first child of each DirectTap icon is a text holding the app code it was built
			// with.
			codes.add(((TextView)icon.getChildAt(0)).getText().toString());
		}
		return codes;
	}

	@Test
	public void asterIconShowsAMaruIcon()
	{
		new AsterIcon().create("a1", 0, 0, 100, 100, "media");
		assertTrue(color(onGame(IconCell.class).get(0)) != Color.TRANSPARENT);
	}

	@Test
	public void asterIconWithoutMediaCodeLaysNothing()
	{
		new AsterIcon().create("a1", 0, 0, 100, 100, "");
		assertTrue(onGame(IconCell.class).isEmpty());
	}

	@Test
	public void directTapIconKeepsTheLastAppCode()
	{
		DirectTapIcon icon = new DirectTapIcon();
		icon.create("d1", 0, 0, 100, 100, "APP1");
		// An underscore alone gives no code, so the icon keeps the last one given: APP1 here, and
		// APP2 after d3.
		icon.create("d2", 100, 0, 200, 100, "_");
		icon.create("d3", 200, 0, 300, 100, "APP2");
		icon.create("d4", 300, 0, 400, 100, "_");
		assertEquals(Arrays.asList("APP1", "APP1", "APP2", "APP2"), directTapCodes());
	}

	@Test
	public void directTapIconWithNoCodeEverLaysNothing()
	{
		new DirectTapIcon().create("d1", 0, 0, 100, 100, "_");
		assertTrue(directTapCodes().isEmpty());
	}

	@Test
	public void iconLiesInItsRectangleAndDestroyTakesAwayOnlyItsId()
	{
		AsterIcon icons = new AsterIcon();
		icons.create("First", 10, 20, 110, 140, "media");
		icons.create("second", 200, 20, 300, 140, "media");
		List<IconCell> cells = onGame(IconCell.class);
		// The cell's grandparent carries the layout parameters: left 10, top 20, width 110 minus
		// 10 = 100, height 140 minus 20 = 120.
		View first = (View)cells.get(0).getParent().getParent();
		RelativeLayout.LayoutParams rect = (RelativeLayout.LayoutParams)first.getLayoutParams();
		assertEquals(Arrays.asList(10, 20, 100, 120), Arrays.asList(rect.leftMargin, rect.topMargin, rect.width, rect.height));

		// Ids match without regard to case, and only the matching icon goes.
		icons.destroy("FIRST");
		assertEquals(Arrays.asList(cells.get(1)), onGame(IconCell.class));
	}

	@Test
	public void allDestroyTakesAwayEveryIconAndStopsTheLoaders()
	{
		AsterIcon icons = new AsterIcon();
		icons.create("a1", 0, 0, 100, 100, "media");
		icons.create("a2", 100, 0, 200, 100, "media");
		List<IconCell> cells = onGame(IconCell.class);
		GameFeatIcon other = new GameFeatIcon();
		other.create("g1", 200, 0, 300, 100, "");

		icons.allDestroy();
		assertTrue(onGame(IconCell.class).isEmpty());
		// A stopped loader leaves its cells transparent, while the GameFeat icon from the other
		// class stays.
		assertEquals(Color.TRANSPARENT, color(cells.get(0)));
		assertEquals(1, onGame(GameFeatIconView.class).size());
	}
}
