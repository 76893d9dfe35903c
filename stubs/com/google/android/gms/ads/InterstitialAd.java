// Stand-in for AdMob interstitials, which can't be had here: it only logs what it is asked.
package com.google.android.gms.ads;

public class InterstitialAd
{
	//logs the request for an ad
	public static void load(String adUnitId)
	{
		// The real AdMob load also takes a context, an ad request and a callback, and fetches
		// asynchronously.
		android.util.Log.i("AdMob", "interstitial " + adUnitId);
	}
}
