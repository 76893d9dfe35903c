/*
 * Named game stats in insertion order, which is the order ShowPage lists them; TouchBase changes
 * their values through choices and restores them after a death.
 */
package toucherCore.Framework;

import java.util.LinkedHashMap;

public class Stats extends LinkedHashMap<String, Stats.Stat>
{
	public class Stat
	{
		public int value;
		String name;
		int saved, minimum, critical;
		boolean shown, kept;
	}

	//removes every stat
	public void Clear()
	{
		clear();
	}

	//adds a stat: shown, two flags nothing reads, kept on death, minimum, critical value
	public void AddStat(String name, int value, boolean shown, boolean secondFlag, boolean thirdFlag, boolean kept, int minimum, int critical)
	{
		Stat stat = new Stat();
		stat.name = name;
		stat.value = value;
		stat.shown = shown;
		stat.kept = kept;
		stat.minimum = minimum;
		stat.critical = critical;
		// Re-adding a name replaces its stat but keeps the name's original listing position.
		put(name, stat);
	}

	//the stat of that name
	public Stat GetStat(String name)
	{
		return get(name);
	}

	//whether the stat is at or below its critical value
	public boolean InCriticalState(String name)
	{
		// An unknown name makes get return null, and this line then throws.
		return get(name).value <= get(name).critical;
	}
}
