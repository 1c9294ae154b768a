/*
 * Base for native alert dialogs driven from Unity. create forwards an underscore-separated
 * parameter string to the subclass's createExecute on the UI thread. show builds an AlertDialog
 * with up to three buttons plus an optional custom view from showExecute, and each button click
 * sends its own game object, method and value to Unity through UnitySendMessage. The dialog is
 * shown only when at least one button has a name or the subclass supplies a view; otherwise the
 * builder is dropped silently.
 */
package com.beldavan.ad;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.unity3d.player.UnityPlayer;

public abstract class AlertDialogBase
{
	/**
	 * Separator for the packed parameter string. Splitting with limit -1 keeps trailing empty
	 * fields, so "a_" gives ["a", ""] rather than ["a"].
	 */
	private static final String Split = "_";
	
	public void create(final String params)
	{
		try
		{
			// Runs on the UI thread because subclasses create Android views. Any exception while
			// posting, such as there being no current activity, is only printed.
			UnityPlayer.currentActivity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					if(params != null && params.length() > 0)
					{
						createExecute(params.split(Split, -1));
					}
					else
					{
						// An empty or null string yields a zero-length params array, not an array
						// holding one empty string.
						createExecute();
					}
				}
			});
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void show(
			int iconId,
			String title,														String message,
			String positiveButtonName, 		String positiveGameobject, 		String positiveMethodName, 		String positiveValue,	
			String neutralButtonName, 			String neutralGameobject, 		String neutralMethodName, 		String neutralValue,	
			String negativeButtonName, 		String negativeGameobject, 		String negativeMethodName, 		String negativeValue,
			String params
	)
	{
		// params is split here but reaches the subclass through showExecute, not createExecute.
		if(params != null && params.length() > 0)
		{
			showCustom(iconId, title, message, positiveButtonName, positiveGameobject, positiveMethodName, positiveValue, neutralButtonName, neutralGameobject, neutralMethodName, neutralValue, negativeButtonName, negativeGameobject, negativeMethodName, negativeValue, params.split(Split, -1));
		}
		else
		{
			showCustom(iconId, title, message, positiveButtonName, positiveGameobject, positiveMethodName, positiveValue, neutralButtonName, neutralGameobject, neutralMethodName, neutralValue, negativeButtonName, negativeGameobject, negativeMethodName, negativeValue);
		}
	}
	
	private void showCustom(
			final int iconId,
			final String title,														final String message,
			final String positiveButtonName, 		final String positiveGameobject, 		final String positiveMethodName, 		final String positiveValue,	
			final String neutralButtonName, final String neutralGameobject, final String neutralMethodName, final String neutralValue,	
			final String negativeButtonName, 		final String negativeGameobject, 		final String negativeMethodName, 		final String negativeValue,
			final String ...params
	)
	{
		// With no current activity the call does nothing and no dialog appears.
		if(UnityPlayer.currentActivity != null)
		{
			try
			{
				UnityPlayer.currentActivity.runOnUiThread(new Runnable()
				{
					public void run()
					{
						// Set to true by each part that gives the dialog content: a named button
						// or a view.
						boolean exe 										= false;
						AlertDialog.Builder alertBuilder 					= new AlertDialog.Builder(UnityPlayer.currentActivity);
		                // Cancelable, so the dialog can close without any of the button listeners
		                // below running, and then Unity receives no message.
		                alertBuilder.setCancelable(true);
		                
		                // A zero or negative icon id leaves the dialog without an icon.
		                if(iconId > 0)
		                {
		                	alertBuilder.setIcon(iconId);
		                }
		                
		                if(title != null && title.length() > 0)
		                {
		                	alertBuilder.setTitle(title);
		                }
		                
		                if(message != null && message.length() > 0)
		                {
		                	alertBuilder.setMessage(message);
		                }
		                
		                if(positiveButtonName != null && positiveButtonName.length() > 0)
		                {
			                alertBuilder.setPositiveButton(
			                		positiveButtonName, 
			                		new DialogInterface.OnClickListener()
			                		{
			                			public void onClick(DialogInterface dialog, int which)
			                			{
			                				UnityPlayer.UnitySendMessage(positiveGameobject, positiveMethodName, positiveValue);
			                			}
									}
			                	);
			                exe = true;
		                }

		                if(neutralButtonName != null && neutralButtonName.length() > 0)
		                {
			                alertBuilder.setNeutralButton(
			                		neutralButtonName, 
			                		new DialogInterface.OnClickListener()
			                		{
			                			public void onClick(DialogInterface dialog, int which)
			                			{
			                				UnityPlayer.UnitySendMessage(neutralGameobject, neutralMethodName, neutralValue);
			                			}
									}
			                	);
			                exe = true;
		                }
			                
		                if(negativeButtonName != null && negativeButtonName.length() > 0)
		                {
			                alertBuilder.setNegativeButton(
			                		negativeButtonName, 
			                		new DialogInterface.OnClickListener()
			                		{
			                			public void onClick(DialogInterface dialog, int which)
			                			{
			                				UnityPlayer.UnitySendMessage(negativeGameobject, negativeMethodName, negativeValue);
			                			}
									}
			                	);
			                exe = true;
		                }
		                
		                // Called on the UI thread each time the dialog is shown. A subclass that
		                // returns the same view every time, as AdMobDialog does, relies on the
		                // detach step below.
		                View view = showExecute(params);
		                LinearLayout ll = null;
		                if(view != null)
		                {
		                	exe = true;
		                    ll = new LinearLayout(UnityPlayer.currentActivity);
		                    // The same match-parent, horizontally centred params are applied to
		                    // both the wrapper and the view.
		                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		                    lp.gravity = Gravity.CENTER_HORIZONTAL;
		                    ll.setLayoutParams(lp);
		                    ll.setGravity(Gravity.CENTER);
		                    // a view can only have one parent, so detach it from any previous dialog
		                    ViewGroup parent = (ViewGroup)view.getParent();
		                    if(parent != null)
		                    {
		                    	parent.removeView(view);
		                    }
		                    view.setLayoutParams(lp);
		                    ll.addView(view, lp);
		                }
		                
		                // When exe is false, for example all button names are empty and
		                // showExecute returned null, nothing is shown and no error is reported.
		                if(exe)
		                {
		                    AlertDialog alertDialog = alertBuilder.create();
		                    if(ll != null)
		                    {
		                    	alertDialog.setView(ll);
		                    }
		                    alertDialog.show();
		                }
					}
				});
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Receives the split create parameters; runs on the UI thread.
	 */
	protected abstract void createExecute(String ...params);
	/**
	 * Returns the view to embed in the dialog, or null for a plain dialog.
	 */
	protected abstract View showExecute(String ...params);
}
