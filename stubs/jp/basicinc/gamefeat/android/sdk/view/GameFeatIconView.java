// Stand-in for the GameFeat SDK's icon view, an ad service that no registry here serves: its
// controller fills it with a plain icon placeholder.
package jp.basicinc.gamefeat.android.sdk.view;

import android.content.Context;
import android.widget.LinearLayout;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

public class GameFeatIconView extends LinearLayout
{
	public GameFeatIconView(Context context)
	{
		super(context);
	}

	public void addLoader(GameFeatAppController controller)
	{
		controller.addIconView(this);
	}
}
