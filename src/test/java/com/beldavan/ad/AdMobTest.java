/*
 * Checks the AdMob dialog, interstitial and mediation banner through the views they leave and the
 * Unity log. Each test calls create with an underscore-joined parameter string, then show or
 * create, and reads the views under the dialog window or the game's content view. idle runs queued
 * main-thread work, so it must come before reading anything reported later, such as load and
 * dismiss events.
 */
package com.beldavan.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AdMobTest extends GameScreen
{
	/**
	 * Five object and method pairs for the closed, failed, left, loaded and opened events; after a
	 * unit id they make eleven parts: unit, Ads, Closed and so on up to Ads, Opened.
	 */
	private static final String Events = "_Ads_Closed_Ads_Failed_Ads_Left_Ads_Loaded_Ads_Opened";

	private static List<AdView> banners(Dialog dialog)
	{
		return find(dialog.getWindow().getDecorView(), AdView.class);
	}

	private static String bannerText(Dialog dialog)
	{
		// Throws if the dialog holds no banner.
		return firstText(banners(dialog).get(0)).getText().toString();
	}

	@Test
	public void dialogShowsTheBannerAndSendsTheTappedButton()
	{
		AdMobDialog dialog = new AdMobDialog();
		dialog.create("unit_2");
		AlertDialog shown = showDialog(dialog, "Yes", "Later", "No");

		assertEquals("Title", shadowOf(shown).getTitle());
		assertEquals("Message", shadowOf(shown).getMessage());
		assertEquals("Later", shown.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		assertEquals("AdMob 468x60", bannerText(shown));

		shown.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		// The negative button carries the third label, object, method and message group that
		// showDialog passes, so Game.OnNo gets 3.
		assertEquals(Arrays.asList("Game.OnNo(3)"), unityMessages());
	}

	@Test
	public void dialogSizeFollowsItsNumber()
	{
		// The number after the last underscore picks the size; 4 gives the full-width banner, and
		// wide falls to 300x250.
		String[] sizes = {"0", "1", "2", "3", "4", "wide"};
		String[] shown = {"AdMob 320x50", "AdMob 300x250", "AdMob 468x60", "AdMob 728x90", "AdMob fullx50", "AdMob 300x250"};
		for(int i = 0; i < sizes.length; i++)
		{
			AdMobDialog dialog = new AdMobDialog();
			dialog.create("unit_" + sizes[i]);
			assertEquals(shown[i], bannerText(showDialog(dialog, "OK", "", "")));
		}
	}

	@Test
	public void dialogLeavesOutWhatIsMissing()
	{
		AdMobDialog noSize = new AdMobDialog();
		noSize.create("unit");
		AlertDialog shown = showDialog(noSize, "", "Later", "");
		assertTrue(banners(shown).isEmpty());
		assertEquals(View.GONE, shown.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());

		AdMobDialog noUnit = new AdMobDialog();
		noUnit.create("_1");
		// With an empty unit nothing new is shown, so the latest dialog is still the one from
		// above.
		assertSame(shown, showDialog(noUnit, "", "", ""));
	}

	@Test
	public void dialogShownAgainTakesTheSameBanner()
	{
		AdMobDialog dialog = new AdMobDialog();
		dialog.create("unit_0");
		AlertDialog first = showDialog(dialog, "OK", "", "");
		AdView banner = banners(first).get(0);
		AlertDialog second = showDialog(dialog, "OK", "", "");

		assertNotSame(first, second);
		// The same AdView moves to the second dialog and leaves the first.
		assertSame(banner, banners(second).get(0));
		assertTrue(banners(first).isEmpty());
	}

	@Test
	public void interstitialShownWhileLoadingOpensOnceLoadedAndRelaysItsEvents()
	{
		AdMobInterstitial interstitial = new AdMobInterstitial();
		interstitial.create("unit" + Events);
		interstitial.show();
		// The ad loads on the next main-thread turn, so showing before idle opens nothing yet.
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());

		idle();
		TextView placeholder = latestDialogText();
		assertEquals("AdMob interstitial", placeholder.getText().toString());
		// A tap reports Left and the dismiss reports Closed; idle lets the dismiss callback run
		// before the log is read.
		placeholder.performClick();
		ShadowDialog.getLatestDialog().dismiss();
		idle();
		assertEquals(Arrays.asList("Ads.Loaded()", "Ads.Opened()", "Ads.Left()", "Ads.Closed()"), unityMessages());
	}

	@Test
	public void interstitialLoadedOpensAtOnce()
	{
		AdMobInterstitial interstitial = new AdMobInterstitial();
		interstitial.create("unit" + Events);
		idle();
		interstitial.show();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals(Arrays.asList("Ads.Loaded()", "Ads.Opened()"), unityMessages());
	}

	@Test
	public void interstitialFailsWithoutUnitAndNeedsElevenParts()
	{
		AdMobInterstitial noUnit = new AdMobInterstitial();
		noUnit.create(Events);
		noUnit.show();
		AdMobInterstitial tooShort = new AdMobInterstitial();
		// Only five parts; the test expects one failure message in all and no dialog.
		tooShort.create("unit_Ads_Closed_Ads_Failed");
		tooShort.show();
		idle();

		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
		assertEquals(Arrays.asList("Ads.Failed(Invalid request)"), unityMessages());
	}

	@Test
	public void mediationLaysOneBannerInItsRectangleAndAgainAfterAllDestroy()
	{
		MediationManager mediation = new MediationManager();
		// The rectangle is left, top, right, bottom: 330 minus 10 gives width 320, 70 minus 20
		// gives height 50, and a second create still lays one banner.
		mediation.create("unit", 10, 20, 330, 70);
		mediation.create("unit", 10, 20, 330, 70);

		List<AdView> banners = onGame(AdView.class);
		assertEquals(1, banners.size());
		RelativeLayout.LayoutParams rect = (RelativeLayout.LayoutParams)((View)banners.get(0).getParent()).getLayoutParams();
		assertEquals(Arrays.asList(10, 20, 320, 50), Arrays.asList(rect.leftMargin, rect.topMargin, rect.width, rect.height));
		assertEquals("AdMob 320x50", firstText(banners.get(0)).getText().toString());

		mediation.allDestroy();
		assertTrue(onGame(AdView.class).isEmpty());
		assertEquals(0, banners.get(0).getChildCount());

		mediation.create("unit", 0, 0, 320, 50);
		assertEquals(1, onGame(AdView.class).size());
	}

	@Test
	public void mediationWithoutUnitLaysNoBanner()
	{
		new MediationManager().create("", 0, 0, 320, 50);
		assertTrue(onGame(AdView.class).isEmpty());
	}
}
