/*
 * Places ad icon views at pixel rectangles over the Unity activity and tracks them by id, so they
 * can be removed one at a time or all at once. create builds a RelativeLayout per icon, wraps the
 * subclass's view from createExecute in a centring LinearLayout, adds it to one shared full-screen
 * overlay and records an Item. destroy and allDestroy call the subclass hooks before removing
 * views, and all view work is posted to the UI thread.
 */
package com.beldavan.ad;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

public abstract class IconBase 
{
	private static final String Split = "_";
	
	/**
	 * Shared overlay added to the activity once by getRelativeLayout; destroy and allDestroy do
	 * nothing until it exists.
	 */
	private RelativeLayout relativeLayout;
	
	/**
	 * Created on the first successful create. It holds one Item per placed icon, and ids may
	 * repeat.
	 */
	private List<Item> itemList;
	
	public void create
	(
			final String id,
			final int left, final int top, final int right, final int bottom,
			final String params
	)
	{
		try 
		{
			UnityPlayer.currentActivity.runOnUiThread(new Runnable() 
			{
				@Override
				public void run() 
				{					
					RelativeLayout parent = getRelativeLayout();
					
					RelativeLayout rl = new RelativeLayout(UnityPlayer.currentActivity);
					// The rectangle sets size and position. For example, left 10, top 20, right
					// 110, bottom 70 gives a 100 by 50 box whose top-left corner sits at (10, 20).
					RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams((right - left), (bottom - top));
					rp.setMargins(left, top, 0, 0);
					
					LinearLayout ll = new LinearLayout(UnityPlayer.currentActivity);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    lp.gravity = Gravity.CENTER;
                    ll.setLayoutParams(lp);
                    ll.setGravity(Gravity.CENTER);
                    
                    View view;
                    if(params != null && params.length() > 0)
					{
                    	view = createExecute(left, top, right, bottom, params.split(Split, -1));
					}
					else
					{
						view = createExecute(left, top, right, bottom);
					}
                    if(view == null)
                    {
                    	// When the subclass returns null, nothing is added and no Item is
                    	// recorded, so a later destroy for this id finds nothing.
                    	return;
                    }
                    view.setLayoutParams(lp);
                    ll.addView(view, lp);
                    rl.addView(ll);
                    
					parent.addView(rl, rp);
					
					if(itemList == null)
					{
						itemList = new ArrayList<Item>();
					}
					
					itemList.add(new Item(id, rl));
				}
			});
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void allDestroy()
	{
		if(UnityPlayer.currentActivity != null && this.relativeLayout != null)
		{
			try
			{
				UnityPlayer.currentActivity.runOnUiThread(
					new Runnable() 
					{
						@Override
						public void run() 
						{
							allDestroyExecute();
							// Subclass cleanup runs first; then every icon layout is removed and
							// all Items are forgotten.
							relativeLayout.removeAllViews();
							if(itemList != null)
							{
								itemList.clear();
							}
						}
					}
				);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	public void destroy(final String id)
	{
		if(UnityPlayer.currentActivity != null && this.relativeLayout != null)
		{
			try
			{
				UnityPlayer.currentActivity.runOnUiThread(
					new Runnable() 
					{
						@Override
						public void run() 
						{
							View view = GetView(id);
							if(view != null)
							{
								// The subclass hook runs while the view is still in the overlay.
								// After removal, every Item holding that view is dropped.
								destroyExecute(view);
								relativeLayout.removeView(view);
								for(int i = itemList.size() - 1; i >= 0; i--)
								{
									if(itemList.get(i) != null && itemList.get(i).getView() == view)
									{
										itemList.remove(i);
									}
								}
							}
						}
					}
				);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns the overlay, creating it and adding it to the activity on first use; returns null
	 * when there is no current activity.
	 */
	protected RelativeLayout getRelativeLayout()
	{
		RelativeLayout mRelativeLayout = null;
		if(UnityPlayer.currentActivity == null)
		{
			
		}
		else if(this.relativeLayout == null)
		{
			this.relativeLayout = new RelativeLayout(UnityPlayer.currentActivity);
			RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            UnityPlayer.currentActivity.addContentView(this.relativeLayout, rp);
            mRelativeLayout = this.relativeLayout;
		}
		else
		{
			mRelativeLayout = this.relativeLayout;
		}
		return mRelativeLayout;
	}
	
	/**
	 * Searches from the newest Item, so with duplicate ids the most recently created match,
	 * compared ignoring case, is returned. Null entries met on the way are removed, and an empty
	 * or null id returns null.
	 */
	private View GetView(String id)
	{
		if(id != null && id.length() > 0 && this.itemList != null && this.itemList.size() > 0)
		{
			for(int i = this.itemList.size() - 1; i >= 0; i--)
			{
				if(this.itemList.get(i) == null)
				{
					this.itemList.remove(i);
				}
				else
				{
					if(this.itemList.get(i).getId().equalsIgnoreCase(id))
					{
						return this.itemList.get(i).getView();
					}
				}
			}
		}
		return null;
	}

	protected abstract View createExecute(int left, int top, int right, int bottom, String ...params);
	protected abstract void destroyExecute(View view);
	protected abstract void allDestroyExecute();
	
	/**
	 * Pairs a caller id with the RelativeLayout wrapping one icon; that layout is what subclasses
	 * receive in destroyExecute.
	 */
	public class Item
	{
		private String id;
		private View view;
		
		public Item(String id, View view)
		{
			this.id = id;
			this.view = view;
		}
		
		public String getId()
		{
			return this.id;
		}
		
		public View getView()
		{
			return this.view;
		}
	}
}
