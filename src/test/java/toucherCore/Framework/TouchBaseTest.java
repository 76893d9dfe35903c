/*
 * Plays scripted paths through Story with Play's Tap and checks the first page, deaths and the
 * ending against its expected texts.
 */
package toucherCore.Framework;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;
import org.junit.Test;

public class TouchBaseTest extends dravaVio.toucher.Play
{
	//the first page, no Gallery; a choice shows its page, its stat changed
	@Test
	public void Start()
	{
		// The whole text must match, so [^G]* rules out a Gallery button.
		assertTrue(Tap(0).matches("\\(image\\)\nYou wake[^G]*"));
		assertTrue(Tap(1).contains("waits.\nHealth: 30\nMorale: 13"));
	}

	//a death, the way back but for Deaths; each reference, Story's texts, the minimum
	@Test
	public void Death()
	{
		Tap(1);
		assertEquals("(image)\nThe demon eats you.\n[1] Try again\n", Tap(2));
		// Try again restores Morale, but Deaths stays 1 as a kept stat.
		assertTrue(Tap(1).contains("Morale: 13\nDeaths: 1"));
		assertTrue(Tap(1).contains(story.GetDefaultDeathText("health")));
		Tap(1);
		assertTrue(Tap(3).contains(story.GetDefaultDeathText("mana")));
		// Choose floored Mana at 0 rather than letting it go negative.
		assertEquals(0, ((TouchBase) story).stats.GetStat("Mana").value);
		Tap(1);
		assertTrue(Tap(4).contains(story.GetDefaultDeathText("morale")));
	}

	//the ending and the stand-ins' ids; playing again, a death costs the bonus
	@Test
	public void Ending()
	{
		Tap(1);
		assertTrue(Tap(5).contains("Morale: 18 X 50 = 900\nDeaths: 0 bonus! = 100\nFinal score: 1000\n* 900+"));
		assertEquals("session YOUR_FLURRY_API_KEYinterstitial YOUR_ADMOB_INTERSTITIAL_ID", getLogsForTag("Flurry").get(0).msg + getLogsForTag("AdMob").get(0).msg);
		Tap(1);
		Tap(1);
		Tap(4);
		Tap(1);
		// (?s) lets .* cross lines; the earlier death removes the bonus.
		assertTrue(Tap(6).matches("(?s).*No bonus = 0\nFinal score: 350\n.*\\* 100\\+.*"));
	}
}
