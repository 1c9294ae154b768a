/*
 * Checks the nend dialog banner and icon layouts: parameters are split at the underscore, with the
 * spot number first for the dialog and the key first for the icon, and a missing or non-numeric
 * part leaves the ad out.
 */
package com.beldavan.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import net.nend.android.NendAdIconLayout;
import net.nend.android.NendAdView;

import org.junit.Test;

public class NendTest extends GameScreen
{
	@Test
	public void dialogShowsTheNendBannerAndSendsTheTappedButton()
	{
		NendDialog dialog = new NendDialog();
		dialog.create("1001_key");
		AlertDialog shown = showDialog(dialog, "Yes", "", "No");

		View banner = find(shown.getWindow().getDecorView(), NendAdView.class).get(0);
		assertEquals("nend", firstText(banner).getText().toString());
		shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// The positive button sends the first label, object, method and message group from
		// showDialog: Game.OnYes with 1.
		assertEquals(Arrays.asList("Game.OnYes(1)"), unityMessages());
	}

	@Test
	public void dialogWithoutSpotOrKeyShowsOnlyItsButtons()
	{
		// A non-numeric spot, an empty key and a missing key each leave out the banner but keep
		// the buttons.
		for(String params : new String[] {"spot_key", "1001_", "1001"})
		{
			NendDialog dialog = new NendDialog();
			dialog.create(params);
			AlertDialog shown = showDialog(dialog, "Yes", "", "");
			assertTrue(params, find(shown.getWindow().getDecorView(), NendAdView.class).isEmpty());
			assertEquals(View.VISIBLE, shown.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
		}
	}

	@Test
	public void iconLaysOneNendIconWithTheKeyFirst()
	{
		new NendIcon().create("n1", 0, 0, 100, 100, "key_1002");
		assertEquals(1, onGame(NendAdIconLayout.class).get(0).getChildCount());
	}

	@Test
	public void iconDestroyAndAllDestroyStopTheIconsAndLetThemGo()
	{
		NendIcon icon = new NendIcon();
		icon.create("n1", 0, 0, 100, 100, "key_1002");
		icon.create("n2", 100, 0, 200, 100, "key_1002");
		List<NendAdIconLayout> layouts = onGame(NendAdIconLayout.class);

		icon.destroy("n1");
		assertEquals(0, layouts.get(0).getChildCount());
		// destroy pauses the n1 layout, which empties it, and drops it from the list the icon
		// keeps.
		assertEquals(Arrays.asList(layouts.get(1)), icon.nendAdIconLayout);

		icon.allDestroy();
		assertEquals(0, layouts.get(1).getChildCount());
		assertTrue(icon.nendAdIconLayout.isEmpty());
	}

	@Test
	public void iconWithoutAPositiveSpotOrAKeyLaysNothing()
	{
		NendIcon icon = new NendIcon();
		for(String params : new String[] {"key_spot", "key_0", "_1002", "key"})
		{
			icon.create(params, 0, 0, 100, 100, params);
		}
		assertTrue(onGame(NendAdIconLayout.class).isEmpty());
	}
}
