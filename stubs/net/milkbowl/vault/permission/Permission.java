// Stand-in for Vault's Permission: players' groups from the server file.
package net.milkbowl.vault.permission;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Permission {
    public String[] getPlayerGroups(Player player) {
        return Bukkit.settings.getConfigurationSection("groups").getStringList(player.getName()).toArray(new String[0]);
    }
}
