/*
 * Holds one ladder read from configuration and renders its display text for a player: hidden
 * groups blank it, ladder members get prefix, text and suffix, and others get the fallback.
 */
package sh.okx.multiprefix;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.bukkit.configuration.ConfigurationSection;

public class Ladder {
    private List<String> groups;
    private List<String> hide;
    private String fallback;
    private String prefix;
    private String suffix;

    private Ladder(List<String> groups, List<String> hide, String fallback, String prefix, String suffix) {
        this.groups = groups;
        this.hide = hide;
        this.fallback = fallback;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /**
     * Absent keys become empty lists or strings, so fallback, prefix and suffix read as empty
     * rather than null when built here.
     */
    public static Ladder from(ConfigurationSection section) {
        return new Ladder(
                section.getStringList("groups"),
                section.getStringList("hide"),
                section.getString("fallback", ""),
                section.getString("prefix", ""),
                section.getString("suffix", "")
        );
    }

    public boolean isInLadder(String group) {
        return groups.contains(group);
    }

    public boolean shouldHide(String[] playerGroups) {
        return Arrays.stream(playerGroups).anyMatch(playerGroup -> hide.contains(playerGroup));
    }

    /**
     * Hiding is checked before membership. With prefix [ and suffix ], a member group admin yields
     * [admin], but if any player group is listed under hide the result is empty.
     */
    public String getPrefix(String groupName, Supplier<String> group, String[] playerGroups) {
        if (shouldHide(playerGroups)) {
            return "";
        }

        if (groupName != null && isInLadder(groupName)) {
            return this.prefix + group.get() + this.suffix;
        } else if (fallback != null) {
            return fallback;
        } else {
            return "";
        }
    }
}
