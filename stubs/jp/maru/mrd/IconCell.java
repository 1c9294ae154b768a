// Stand-in for the maru icon SDK's icon cell, an ad service that no registry here serves: a view that
// shows a plain icon placeholder while its loader is loading.
package jp.maru.mrd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class IconCell extends View
{
	public IconCell(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/** The placeholder draws no title: the title setters change nothing. */
	public void setTitleTextSize(float size)
	{
	}

	public void setTitleShadowColor(int color)
	{
	}

	public void setTitleColor(int color)
	{
	}

	public void setShouldDrawTitle(boolean draw)
	{
	}

	public void setShouldDrawShadow(boolean draw)
	{
	}

	public void addToIconLoader(IconLoader<?> loader)
	{
		loader.cells.add(this);
	}

	void showIcon(boolean shown)
	{
		setBackgroundColor(shown ? Color.rgb(0x00, 0x89, 0x7B) : Color.TRANSPARENT);
	}
}
