// Stand-in for Unity's UnityPlayer: Unity is an engine and is not rebuilt. It holds only what the
// plug-in calls; a game brings the real class.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer
{
	/** The game's activity, which the game sets. */
	public static Activity currentActivity;

	/** Writes each message to the Android log under the tag "Unity" as gameObject.methodName(message). */
	public static void UnitySendMessage(String gameObject, String methodName, String message)
	{
		Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
	}
}
