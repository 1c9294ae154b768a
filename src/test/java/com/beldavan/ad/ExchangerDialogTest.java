package com.beldavan.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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
		TextView shown = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class).get(0);
		assertEquals("Exchanger", shown.getText().toString());
	}

	@Test
	public void onlyTheFirstCreateStartsAndNeedsAnAppCode()
	{
		ExchangerDialog dialog = new ExchangerDialog();
		dialog.create("");
		dialog.create("app_3");
		dialog.show();
		new ExchangerDialog().create("_3");
		dialog.show();
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
	}
}
