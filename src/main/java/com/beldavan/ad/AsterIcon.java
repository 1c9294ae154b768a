/*
 * Supplies icon ad cells for IconBase, each backed by its own IconLoader created from the media
 * code in the first parameter. Every loader is kept in iconLoader and also stored as the cell's
 * tag. This lets destroyExecute find a loader from the container view and stop it, while
 * allDestroyExecute stops every kept loader.
 */
package com.beldavan.ad;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;

public class AsterIcon extends IconBase
{
	List<IconLoader<Integer>> iconLoader = new ArrayList<IconLoader<Integer>>();
	
	@Override
	protected View createExecute(int left, int top, int right, int bottom, String... param) 
	{
		View view = null;
		if(param != null && param.length > 0)
		{
			// Only the first field is used as the media code; extra fields are ignored.
			view = createExecuteCustom(left, top, right, bottom, param[0]);
		}
		return view;
	}

	private View createExecuteCustom(int left, int top, int right, int bottom, String mediaCode)
	{
		IconCell cell = null;
		if(UnityPlayer.currentActivity != null && mediaCode != null && mediaCode.length() > 0)
		{
			try
			{
				cell = new IconCell(UnityPlayer.currentActivity, null);
				if(this.iconLoader == null)
				{
					this.iconLoader = new ArrayList<IconLoader<Integer>>();
				}
				IconLoader<Integer> il = new IconLoader<Integer>(mediaCode, UnityPlayer.currentActivity);
				// Title and shadow are hidden so that only the icon image is drawn.
				cell.setTitleTextSize(0f);
				cell.setTitleShadowColor(Color.TRANSPARENT);
				cell.setTitleColor(Color.TRANSPARENT);
				cell.setShouldDrawTitle(false);
				cell.setShouldDrawShadow(false);
				cell.addToIconLoader(il);
				// The tag lets destroyExecute recover this loader from the view tree later.
				cell.setTag(il);
	            il.startLoading();
	            this.iconLoader.add(il);
			}
			catch(Exception e)
			{
				e.printStackTrace();
				// A failure returns null, which IconBase treats as nothing to add.
				cell = null;
			}
		}
		return cell;
	}

	@Override
	protected void destroyExecute(View view)
	{
		// view is the RelativeLayout that IconBase stored for the item. Its first child is the
		// centring LinearLayout, and that layout's first child is the IconCell created above,
		// whose tag holds the loader.
		IconLoader<?> il = (IconLoader<?>)((ViewGroup)((ViewGroup)view).getChildAt(0)).getChildAt(0).getTag();
		il.stopLoading();
		this.iconLoader.remove(il);
	}

	@Override
	protected void allDestroyExecute() 
	{
		if(this.iconLoader != null && this.iconLoader.size() > 0)
		{
			// Walks backwards so that removing a null entry does not shift indexes still to be
			// visited; the list is cleared afterwards.
			for(int i = this.iconLoader.size() - 1; i >= 0; i -=1)
			{
				if(this.iconLoader.get(i) == null)
				{
					this.iconLoader.remove(i);
				}
				else
				{
					this.iconLoader.get(i).stopLoading();
				}
			}
			this.iconLoader.clear();
		}
	}
}
