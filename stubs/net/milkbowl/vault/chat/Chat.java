// Stand-in for Vault's Chat: group prefixes and suffixes from the server file.
package net.milkbowl.vault.chat;

import org.bukkit.Bukkit;

public class Chat {
    public String getGroupPrefix(String world, String group) {
        return Bukkit.settings.getConfigurationSection("prefixes").getString(group, "");
    }

    public String getGroupSuffix(String world, String group) {
        return Bukkit.settings.getConfigurationSection("suffixes").getString(group, "");
    }
}
