/*
 * One ending row, which ShowPage prints as name: value multiplier = points.
 */
package toucherCore.Framework;

public record Score(String value, String multiplier, String points, String name)
{
}
