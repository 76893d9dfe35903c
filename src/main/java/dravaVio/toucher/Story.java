package dravaVio.toucher;

import java.io.InputStream;

import toucherCore.Framework.PlayerLevel;
import toucherCore.Framework.Score;
import toucherCore.Framework.Stats;
import toucherCore.Framework.TouchBase;

/**
 * Story configuration for the framework; the scoring methods keep their results in fields so the
 * later totals can reuse them.
 */
public class Story extends TouchBase 
{
	//stored scores
	int firstScore = 0;
	int secondScore = 0;
	int thirdScore = 0;
	int fourthScore = 0;
	int finalScore = 0;
	
	//whether or not this game should have gallery functionality
	@Override
	public boolean ShowGalleryButton()
	{
		return false;
	}
	
	//returns whether or not ads should display by default
	@Override
	public boolean ShouldDisplayAdMobAds() 
	{
		return true;
	}

	//returns flurry id for application
	@Override
	public String ReturnFlurryID()
	{
		return "YOUR_FLURRY_API_KEY";
	}
	
	//returns interstitial admob id for application
	@Override
	public String ReturnInterstitialID()
	{
		return "YOUR_ADMOB_INTERSTITIAL_ID";
	}
	
	//returns resource id for death image default
	@Override
	public int GetDeadImage()
	{
		return R.drawable.skulls_and_smoke;
	}
	
	//story text
	@Override
	public InputStream GetStoryXml()
	{
		return getResources().openRawResource(R.raw.story);
	}

	//gets the player's first score panel
	@Override
	public Score GetFirstScore(Stats playerStatistics)
	{
		firstScore = playerStatistics.GetStat("Morale").value*50;
		
		// With Morale 11 this shows "11", "X 50", "550".
		return new Score(playerStatistics.GetStat("Morale").value+"","X 50",(playerStatistics.GetStat("Morale").value*50)+"","Morale");
	}
	
	//gets the player's second score panel
	@Override
	public Score GetSecondScore(Stats playerStatistics)
	{
		String multiplier = "No bonus";
		secondScore = 0;
		
		// The bonus needs exactly zero deaths, and each OnDeath call raises the count, so one
		// death removes all 100 points.
		if (playerStatistics.GetStat("Deaths").value == 0)
		{
			multiplier = "bonus!";
			secondScore = 100;
		}
		
		return new Score(playerStatistics.GetStat("Deaths").value+"",multiplier,secondScore+"","Deaths");
	}
	
	//gets the player's third score panel
	@Override
	public Score GetThirdScore(Stats playerStats)
	{
		return null;
	}
	
	//gets the player's fourth score panel
	@Override
	public Score GetFourthScore(Stats playerStats)
	{
		return null;
	}
	
	//gets the player's final score
	@Override
	public String GetFinalScore(Stats playerStats)
	{
		// Sums the stored fields, so it reflects only score methods already called; third and
		// fourth stay 0 because their panels return null.
		return (firstScore+secondScore+thirdScore+fourthScore)+"";
	}
	
	//gets the level results for the player
	@Override
	public PlayerLevel GetLevelResults(Stats playerStats)
	{
		PlayerLevel levelResults = new PlayerLevel();
		
		levelResults.Level1Score = "900+";
		levelResults.Level1Title = "All-Powerful, Lord of the Night";
		levelResults.Level2Score = "600+";
		levelResults.Level2Title = "Moon's Champion";
		levelResults.Level3Score = "400+";
		levelResults.Level3Title = "Night Stalker";
		levelResults.Level4Score = "100+";
		levelResults.Level4Title = "Survivor with Nice Fangs";
		levelResults.Level5Score = "0-100";
		levelResults.Level5Title = "Wetter of the Trousers";
		// Same sum as GetFinalScore. For example, Morale 11 with no deaths gives 550 + 100 = 650,
		// which reaches level 2.
		finalScore = (firstScore+secondScore+thirdScore+fourthScore);
		
		// Checked from the highest threshold down, so the first match wins. 100 falls into level
		// 4.
		if      (finalScore >= 900) levelResults.LevelAchieved = 1;
		else if (finalScore >= 600) levelResults.LevelAchieved = 2;
		else if (finalScore >= 400) levelResults.LevelAchieved = 3;
		else if (finalScore >= 100) levelResults.LevelAchieved = 4;
		else                        levelResults.LevelAchieved = 5;

		return levelResults;
	}
	
	//creates a default set of stats for this story
	@Override
	public void InitializeStats(Stats result) 
	{
		//clear old stats
		result.Clear();
		
		//health is game over
		result.AddStat("Health", 30, true, true, true, false, -9999, 0);
		
		//mana
		result.AddStat("Mana", 19, false, false, true, false, 0, 0);
		
		//domination
		result.AddStat("Morale", 11, true, true, true, false, -9999, 0);
		
		//death counter
		result.AddStat("Deaths", 0, true, false, false, true, 0, 0);
	}
	
	//drawable resource class used to look up images
	@Override
	public Class GetDrawableResourceClass() 
	{
		return R.drawable.class;
	}

	//what happens upon death
	@Override
	public void OnDeath(Stats stats, String reference) 
	{
		stats.GetStat("Deaths").value++;
	}

	//dictates when and if a player dies
	@Override
	public Boolean IsDead(Stats stats, String reference) 
	{
		//death by domination, mana, morale or health
		return reference.equals("domination") && stats.InCriticalState("Morale") ? true :
		       reference.equals("mana") && stats.InCriticalState("Mana") ? true :
			   reference.equals("morale") && stats.InCriticalState("Morale") ? true :
		       stats.InCriticalState("Health") ? true : false; 
	}

	//default death text for each death type
	@Override
	public String GetDefaultDeathText(String reference) 
	{
		// An unmatched reference gets the same text as "health".
		return reference.equals("domination") ? "Alas, you feel your mind slipping away as the demon inside consumes you. And then there is nothing. Total obliteration, a fate worse than death." :
			   reference.equals("health") ? "Alas, you finally succumb to your wounds and collapse. The last thing you see before leaving this world is the god of death grinning at you." :
			   reference.equals("mana") ? "Alas, your magical power is gone and you are no longer able to persist outside your native body. You try to return, but you haven't the energy to break out of the spiritual prison. You are now a prisoner here." :
			   reference.equals("morale") ? "Alas, you're morale fortitude is gone and you can no longer resist the foul gravity of the Abyss pulling your soul, down, down into her eternal embrace." :
			   "Alas, you finally succumb to your wounds and collapse. The last thing you see before leaving this world is the god of death grinning at you.";
	}

}
