/*
 * Checks that the Exchanger dialog shows its finish screen only after a create whose app code is
 * not empty.
 */
package com.beldavan.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ExchangerDialogTest extends GameScreen
{
	@Test
	public void showOpensTheFinishScreen()
	{
		ExchangerDialog dialog = new ExchangerDialog();
		dialog.create("app_3");
		dialog.show();
		assertEquals("Exchanger", latestDialogText().getText().toString());
	}

	@Test
	public void onlyTheFirstCreateStartsAndNeedsAnAppCode()
	{
		ExchangerDialog dialog = new ExchangerDialog();
		// The first create has an empty code and the later one with app_3 does not start it, so
		// neither show opens anything.
		dialog.create("");
		dialog.create("app_3");
		dialog.show();
		new ExchangerDialog().create("_3");
		dialog.show();
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
	}
}
