/*
 * Test harness that builds Story through onCreate in Robolectric and plays it by tapping numbered
 * buttons, giving each screen as text.
 */
package dravaVio.toucher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import android.view.*;
import android.widget.*;

@RunWith(RobolectricTestRunner.class)
public class Play
{
	static
	{
		ShadowLog.stream = System.out;
	}
	public Story story = Robolectric.buildActivity(Story.class).setup().get();

	//prints each screen, tapping the buttons numbered in -Dchoices
	@Test
	public void Run()
	{
		// The leading 0 prints the first screen without a tap; an empty property splits to just 0.
		for (String choice : ("0," + System.getProperty("choices", "")).split(","))
			System.out.println(Tap(Integer.parseInt(choice)));
	}

	//taps the numbered button, if any, and gives the screen
	public String Tap(int number)
	{
		ViewGroup screen = (ViewGroup) ((ViewGroup) story.findViewById(android.R.id.content)).getChildAt(0);
		String text = "";
		for (int i = 0, buttons = 0; i < screen.getChildCount(); i++)
		{
			View view = screen.getChildAt(i);
			// Buttons count from 1; after a tap the old screen's text is dropped and the new
			// screen is read, so 0 only reads.
			if (view instanceof Button && ++buttons == number && view.performClick()) return Tap(0);
			text += (view instanceof Button ? "[" + buttons + "] " : "") + (view instanceof TextView ? ((TextView) view).getText() : "(image)") + "\n";
		}
		return text;
	}
}
