// Stand-in for Google Mobile Ads' AdRequest, an ad service that no registry here serves: only
// what the plug-in calls. The error codes keep the SDK's public values.
package com.google.android.gms.ads;

public class AdRequest
{
	public static final int ERROR_CODE_INTERNAL_ERROR	= 0;
	public static final int ERROR_CODE_INVALID_REQUEST	= 1;
	public static final int ERROR_CODE_NETWORK_ERROR	= 2;
	public static final int ERROR_CODE_NO_FILL			= 3;

	private AdRequest()
	{
	}

	public static class Builder
	{
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
