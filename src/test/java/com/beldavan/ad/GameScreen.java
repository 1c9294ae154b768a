package com.beldavan.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Plays the game: its activity is UnityPlayer.currentActivity, and the Unity log holds what the plug-in sends it. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameScreen
{
	protected Activity game;

	@Before
	public void startGame()
	{
		game = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = game;
	}

	/** Runs what waits on the main thread, as its next turns would. */
	protected static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static List<String> unityMessages()
	{
		List<String> messages = new ArrayList<String>();
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
		{
			messages.add(item.msg);
		}
		return messages;
	}

	/** The views of that type under root that are on the screen. */
	protected static <T extends View> List<T> find(View root, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		if(type.isInstance(root))
		{
			found.add(type.cast(root));
		}
		if(root instanceof ViewGroup)
		{
			ViewGroup group = (ViewGroup)root;
			for(int i = 0; i < group.getChildCount(); i++)
			{
				found.addAll(find(group.getChildAt(i), type));
			}
		}
		return found;
	}

	/** Shows the dialog with the given button names and returns what is on the screen then. */
	protected static AlertDialog showDialog(AlertDialogBase dialog, String positive, String neutral, String negative)
	{
		dialog.show(0, "Title", "Message", positive, "Game", "OnYes", "1", neutral, "Game", "OnLater", "2", negative, "Game", "OnNo", "3", "");
		return (AlertDialog)ShadowDialog.getLatestDialog();
	}

	/** The first text under root, such as a placeholder's. */
	protected static TextView firstText(View root)
	{
		return find(root, TextView.class).get(0);
	}

	/** The first text that the last dialog shown holds. */
	protected static TextView latestDialogText()
	{
		return firstText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
	}

	/** The views of that type laid over the game. */
	protected <T extends View> List<T> onGame(Class<T> type)
	{
		return find(game.findViewById(android.R.id.content), type);
	}
}
