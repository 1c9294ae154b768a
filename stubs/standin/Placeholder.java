// The plain placeholders that the ad stand-ins under stubs/ show in place of real ads.
package standin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

	/** Fills the frame with a box of that size in dp, centred; a width below 0 takes the frame's width. */
	public static void banner(FrameLayout frame, String text, int color, int widthDp, int heightDp)
	{
		float dp = frame.getResources().getDisplayMetrics().density;
		int width = widthDp < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(widthDp * dp);
		frame.removeAllViews();
		frame.addView(box(frame.getContext(), text, color), new FrameLayout.LayoutParams(width, Math.round(heightDp * dp), Gravity.CENTER));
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
