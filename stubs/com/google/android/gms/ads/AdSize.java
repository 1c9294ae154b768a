// Stand-in for Google Mobile Ads' AdSize, an ad service that no registry here serves: the sizes
// the plug-in names, in dp. A width of -1 is the full width.
package com.google.android.gms.ads;

public class AdSize
{
	public static final AdSize BANNER			= new AdSize(320, 50);
	public static final AdSize MEDIUM_RECTANGLE	= new AdSize(300, 250);
	public static final AdSize FULL_BANNER		= new AdSize(468, 60);
	public static final AdSize LEADERBOARD		= new AdSize(728, 90);
	public static final AdSize SMART_BANNER		= new AdSize(-1, 50);

	final int width;
	final int height;

	private AdSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	@Override
	public String toString()
	{
		return (width < 0 ? "full" : String.valueOf(width)) + "x" + height;
	}
}
