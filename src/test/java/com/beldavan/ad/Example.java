/*
 * Drives every ad class in the order a game's script would, then saves the dialog or game window
 * as PNG files under target/example and prints the Unity messages each step produced. saveDialog
 * and save call idle first, so queued loads and layout finish before drawing; print reads the
 * Unity log on from where it last stopped, kept in printed.
 */
package com.beldavan.ad;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the game's part: creates and calls each class of the plug-in as a game's script does, prints
 * the Unity messages that come back and saves the screen as PNG files under target/example/.
 * Run it with: mvn -q test -Dtest=Example
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp")
public class Example extends GameScreen
{
	private static final String Game = "GameManager";
	private final File pictures = new File("target/example");
	/**
	 * Index of the next Unity log message that print has not yet written.
	 */
	private int printed;

	@Test
	public void play() throws IOException
	{
		pictures.mkdirs();
		View scene = new View(game);
		scene.setBackgroundColor(Color.rgb(0x26, 0x32, 0x38));
		game.setContentView(scene);

		AdMobDialog adMobDialog = new AdMobDialog();
		// The suffix 2 picks the 468x60 banner, as AdMobTest expects.
		adMobDialog.create("ca-app-pub-0000000000000000/0000000000_2");
		adMobDialog.show(android.R.drawable.ic_dialog_info, "Stage clear", "Play the next stage?",
				"Next", Game, "OnNext", "stage2", "Shop", Game, "OnShop", "", "Quit", Game, "OnQuit", "title", "");
		saveDialog("admob_dialog");
		((AlertDialog)ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		print("AdMobDialog");

		NendDialog nendDialog = new NendDialog();
		nendDialog.create("1001_example-api-key");
		// Tapping the negative button sends GameManager.OnTitle with an empty message.
		nendDialog.show(0, "Game over", "Try again?", "Retry", Game, "OnRetry", "1", "", "", "", "", "Title", Game, "OnTitle", "", "");
		saveDialog("nend_dialog");
		((AlertDialog)ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		print("NendDialog");

		AdMobInterstitial interstitial = new AdMobInterstitial();
		// show comes before the load finishes; saveDialog's idle delivers the load, which opens
		// the ad before the capture.
		interstitial.create("ca-app-pub-0000000000000000/1111111111_Ads_OnAdClosed_Ads_OnAdFailedToLoad_Ads_OnAdLeftApplication_Ads_OnAdLoaded_Ads_OnAdOpened");
		interstitial.show();
		saveDialog("admob_interstitial");
		ShadowDialog.getLatestDialog().dismiss();
		print("AdMobInterstitial");

		GameFeatWall wall = new GameFeatWall();
		wall.create("");
		wall.show();
		saveDialog("gamefeat_wall");
		ShadowDialog.getLatestDialog().dismiss();
		print("GameFeatWall");

		ExchangerDialog exchanger = new ExchangerDialog();
		exchanger.create("exchanger-app-code_3");
		exchanger.show();
		saveDialog("exchanger");
		ShadowDialog.getLatestDialog().dismiss();
		print("ExchangerDialog");

		MediationManager mediation = new MediationManager();
		mediation.create("ca-app-pub-0000000000000000/2222222222", 240, 0, 560, 50);
		// Rectangles are left, top, right, bottom, so this icon is 100 by 100; the nend parameters
		// put the key before the spot number.
		new NendIcon().create("nend", 20, 100, 120, 200, "example-api-key_1002");
		GameFeatIcon gameFeat = new GameFeatIcon();
		gameFeat.create("gamefeat", 140, 100, 240, 200, "");
		AsterIcon aster = new AsterIcon();
		aster.create("maru", 260, 100, 360, 200, "ast00000000");
		DirectTapIcon directTap = new DirectTapIcon();
		directTap.create("directtap1", 380, 100, 480, 200, "DT1");
		// An underscore alone gives no app code, so this icon reuses DT1 from the create before.
		directTap.create("directtap2", 500, 100, 600, 200, "_");
		save("game_with_icons", game.getWindow().getDecorView());

		// Ids match without regard to case, so GAMEFEAT removes the icon made as gamefeat.
		gameFeat.destroy("GAMEFEAT");
		aster.allDestroy();
		mediation.allDestroy();
		save("game_after_destroy", game.getWindow().getDecorView());
	}

	private void print(String step)
	{
		idle();
		List<String> messages = unityMessages();
		// Starts at printed, so each call prints only the messages that are new since the previous
		// step.
		for(; printed < messages.size(); printed++)
		{
			System.out.println(step + " -> Unity: " + messages.get(printed));
		}
	}

	private void saveDialog(String name) throws IOException
	{
		idle();
		save(name, ShadowDialog.getLatestDialog().getWindow().getDecorView());
	}

	private void save(String name, View view) throws IOException
	{
		idle();
		// The view must already have a width and height, since createBitmap rejects zero; that is
		// why idle runs first.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		File file = new File(pictures, name + ".png");
		try(FileOutputStream out = new FileOutputStream(file))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}
}
