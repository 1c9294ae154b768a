// Stand-in for the maru icon SDK's loader, an ad service that no registry here serves: its cells
// show a plain icon placeholder from startLoading until stopLoading.
package jp.maru.mrd;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class IconLoader<T>
{
	final List<IconCell> cells = new ArrayList<IconCell>();

	public IconLoader(String mediaCode, Context context)
	{
	}

	public void startLoading()
	{
		for(IconCell cell : cells)
		{
			cell.showIcon(true);
		}
	}

	public void stopLoading()
	{
		for(IconCell cell : cells)
		{
			cell.showIcon(false);
		}
	}
}
