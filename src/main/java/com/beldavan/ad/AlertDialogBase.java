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
	private static final String Split = "_";
	
	public void create(final String params)
	{
		try
		{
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
			String positventButtoneName, 		String positiveGameobject, 		String positiveMethodName, 		String positiveValue,	
			String neutralButtoneName, 			String neutralGameobject, 		String neutralMethodName, 		String neutralValue,	
			String negativeButtoneName, 		String negativeGameobject, 		String negativeMethodName, 		String negativeValue,
			String params
	)
	{
		if(params != null && params.length() > 0)
		{
			showCostom1(iconId, title, message, positventButtoneName, positiveGameobject, positiveMethodName, positiveValue, neutralButtoneName, neutralGameobject, neutralMethodName, neutralValue, negativeButtoneName, negativeGameobject, negativeMethodName, negativeValue, params.split(Split, -1));
		}
		else
		{
			showCostom1(iconId, title, message, positventButtoneName, positiveGameobject, positiveMethodName, positiveValue, neutralButtoneName, neutralGameobject, neutralMethodName, neutralValue, negativeButtoneName, negativeGameobject, negativeMethodName, negativeValue);
		}
	}
	
	private void showCostom1(
			final int iconId,
			final String title,														final String message,
			final String positventButtoneName, 		final String positiveGameobject, 		final String positiveMethodName, 		final String positiveValue,	
			final String neutralButtoneName, final String neutralGameobject, final String neutralMethodName, final String neutralValue,	
			final String negativeButtoneName, 		final String negativeGameobject, 		final String negativeMethodName, 		final String negativeValue,
			final String ...params
	)
	{
		if(UnityPlayer.currentActivity != null)
		{
			try
			{
				UnityPlayer.currentActivity.runOnUiThread(new Runnable()
				{
					public void run()
					{
						boolean exe 										= false;
						AlertDialog.Builder alertBuilder 					= new AlertDialog.Builder(UnityPlayer.currentActivity);
		                alertBuilder.setCancelable(true);
		                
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
		                
		                if(positventButtoneName != null && positventButtoneName.length() > 0)
		                {
			                alertBuilder.setPositiveButton(
			                		positventButtoneName, 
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

		                if(neutralButtoneName != null && neutralButtoneName.length() > 0)
		                {
			                alertBuilder.setNeutralButton(
			                		neutralButtoneName, 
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
			                
		                if(negativeButtoneName != null && negativeButtoneName.length() > 0)
		                {
			                alertBuilder.setNegativeButton(
			                		negativeButtoneName, 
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
		                
		                View view = showExecute(params);
		                LinearLayout ll = null;
		                if(view != null)
		                {
		                	exe = true;
		                    ll = new LinearLayout(UnityPlayer.currentActivity);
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
	
	protected abstract void createExecute(String ...params);
	protected abstract View showExecute(String ...params);
}
