/*
 * Plays a choice-based story parsed from XML, with scores, stats, images and death rules supplied
 * by a subclass. ShowPage refills one vertical layout per page. Each choice button calls Choose,
 * which changes the shared stats and shows either the next page or a death screen whose Try again
 * restores the stats saved when the page was shown. A page without choice elements is the ending.
 */
package toucherCore.Framework;

import org.w3c.dom.*;
import android.app.Activity;
import android.widget.*;

public abstract class TouchBase extends Activity
{
	final Stats stats = new Stats();
	Element story;
	LinearLayout screen;

	public abstract boolean ShowGalleryButton();
	public abstract boolean ShouldDisplayAdMobAds();
	public abstract String ReturnFlurryID();
	public abstract String ReturnInterstitialID();
	public abstract int GetDeadImage();
	public abstract java.io.InputStream GetStoryXml();
	public abstract Score GetFirstScore(Stats stats);
	public abstract Score GetSecondScore(Stats stats);
	public abstract Score GetThirdScore(Stats stats);
	public abstract Score GetFourthScore(Stats stats);
	public abstract String GetFinalScore(Stats stats);
	public abstract PlayerLevel GetLevelResults(Stats stats);
	public abstract void InitializeStats(Stats stats);
	public abstract Class GetDrawableResourceClass();
	public abstract void OnDeath(Stats stats, String reference);
	public abstract Boolean IsDead(Stats stats, String reference);
	public abstract String GetDefaultDeathText(String reference);

	//starts analytics, reads the story and shows its first page
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		com.flurry.android.FlurryAgent.onStartSession(ReturnFlurryID());
		try
		{
			// A story that fails to parse stops onCreate with a RuntimeException, so no screen is
			// built over a null story.
			story = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(GetStoryXml()).getDocumentElement();
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		// The layout must exist before PlayAgain, since ShowPage clears and fills it.
		setContentView(screen = new LinearLayout(this));
		screen.setOrientation(LinearLayout.VERTICAL);
		PlayAgain();
	}

	//new stats and the first page
	void PlayAgain()
	{
		InitializeStats(stats);
		ShowPage(Page("*"));
	}

	//the page of that name, or the first for *
	Element Page(String name)
	{
		// Tag * matches every element below the root in document order, so item(0) is the first
		// page; a tag that is absent gives null.
		return (Element) story.getElementsByTagName(name).item(0);
	}

	//shows a page with its stats and choices, or the ending with its scores
	void ShowPage(Element page)
	{
		screen.removeAllViews();
		AddImage(page.getAttribute("image"));
		Add(page.getAttribute("text"), null);
		NodeList choices = page.getElementsByTagName("choice");
		if (choices.getLength() == 0)
		{
			for (Score score : new Score[] { GetFirstScore(stats), GetSecondScore(stats), GetThirdScore(stats), GetFourthScore(stats) })
				if (score != null) Add(score.name() + ": " + score.value() + " " + score.multiplier() + " = " + score.points(), null);
			Add("Final score: " + GetFinalScore(stats), null);
			PlayerLevel level = GetLevelResults(stats);
			String[] scores = { level.Level1Score, level.Level2Score, level.Level3Score, level.Level4Score, level.Level5Score };
			String[] titles = { level.Level1Title, level.Level2Title, level.Level3Title, level.Level4Title, level.Level5Title };
			// LevelAchieved is 1-based: 2 stars the second row, and 0 stars none.
			for (int i = 0; i < 5; i++) Add((i + 1 == level.LevelAchieved ? "* " : "") + scores[i] + " " + titles[i], null);
			if (ShouldDisplayAdMobAds()) com.google.android.gms.ads.InterstitialAd.load(ReturnInterstitialID());
			Add("Play again", this::PlayAgain);
			return;
		}
		for (Stats.Stat stat : stats.values())
		{
			// Saving every value whenever a page with choices is shown gives Try again its
			// checkpoint.
			stat.saved = stat.value;
			if (stat.shown) Add(stat.name + ": " + stat.value, null);
		}
		// Gallery, offered on the first page only, appends every story image below the buttons;
		// elements without an image attribute give an empty name and are skipped.
		if (page == Page("*") && ShowGalleryButton()) Add("Gallery", () ->
		{
			NodeList all = story.getElementsByTagName("*");
			for (int i = 0; i < all.getLength(); i++) AddImage(((Element) all.item(i)).getAttribute("image"));
		});
		for (int i = 0; i < choices.getLength(); i++)
		{
			Element choice = (Element) choices.item(i);
			Add(choice.getAttribute("text"), () -> Choose(page, choice));
		}
	}

	//applies a choice, then shows its page or the death screen
	void Choose(Element page, Element choice)
	{
		for (Stats.Stat stat : stats.values())
			if (choice.hasAttribute(stat.name)) stat.value = Math.max(stat.minimum, stat.value + Integer.parseInt(choice.getAttribute(stat.name)));
		// A choice without a death attribute passes an empty reference.
		String reference = choice.getAttribute("death");
		if (!IsDead(stats, reference))
		{
			ShowPage(Page(choice.getAttribute("page")));
			return;
		}
		// OnDeath sees the stats as the fatal choice left them.
		OnDeath(stats, reference);
		screen.removeAllViews();
		Add(GetDeadImage());
		Add(choice.hasAttribute("deathText") ? choice.getAttribute("deathText") : GetDefaultDeathText(reference), null);
		Add("Try again", () ->
		{
			// Stats marked kept, such as a death count, keep their new value; the rest return to
			// the checkpoint.
			for (Stats.Stat stat : stats.values()) if (!stat.kept) stat.value = stat.saved;
			ShowPage(page);
		});
	}

	//adds the image of that name, if any
	void AddImage(String name)
	{
		try
		{
			// The name is looked up as a static int field of the drawable resource class; an
			// unknown name throws.
			if (!name.isEmpty()) Add(GetDrawableResourceClass().getField(name).getInt(null));
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	//adds an image
	void Add(int image)
	{
		ImageView view = new ImageView(this);
		view.setImageResource(image);
		screen.addView(view);
	}

	//adds a text, or a button where an action is given
	void Add(String text, Runnable action)
	{
		TextView view = action == null ? new TextView(this) : new Button(this);
		view.setText(text);
		if (action != null) view.setOnClickListener(v -> action.run());
		screen.addView(view);
	}
}
