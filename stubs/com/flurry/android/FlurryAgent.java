// Stand-in for Flurry analytics, which can't be had here: it only logs what it is asked.
package com.flurry.android;

public class FlurryAgent
{
	//logs the start of a session
	public static void onStartSession(String apiKey)
	{
		android.util.Log.i("Flurry", "session " + apiKey);
	}
}
