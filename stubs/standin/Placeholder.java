// The plain placeholders that the ad stand-ins under stubs/ show in place of real ads.
package standin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Placeholder
{
	/** A solid box of that colour with readable white text, centred. */
	public static TextView box(Context context, String text, int color)
	{
		TextView box = new TextView(context);
		box.setText(text);
		box.setTextColor(Color.WHITE);
		box.setBackgroundColor(color);
		box.setGravity(Gravity.CENTER);
		return box;
	}

	/** Adds a square 48 dp icon of that colour, showing the text, to the layout. */
	public static void addIcon(LinearLayout layout, String text, int color)
	{
		int side = Math.round(48 * layout.getResources().getDisplayMetrics().density);
		layout.addView(box(layout.getContext(), text, color), new LinearLayout.LayoutParams(side, side));
	}

	/** Shows the box full-screen, in large text, and returns its dialog. */
	public static Dialog fullScreen(TextView box)
	{
		box.setTextSize(32);
		Dialog dialog = new Dialog(box.getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(box);
		dialog.show();
		return dialog;
	}
}
