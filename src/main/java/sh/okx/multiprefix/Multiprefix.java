/*
 * Loads each named ladder under the config's ladders section through Ladder.from, then registers a
 * ChatListener that gets this plugin. The chat format, async flag and PlaceholderAPI check are
 * read from the live config or server on every call. The Vault Permission and Chat services are
 * looked up again on every call, so a getter can return null when no provider is registered.
 */
package sh.okx.multiprefix;

import java.util.LinkedHashMap;
import java.util.Map;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.java.JavaPlugin;

public class Multiprefix extends JavaPlugin {
    /**
     * LinkedHashMap keeps the ladders in the order their keys appear in the config.
     */
    private Map<String, Ladder> ladders = new LinkedHashMap<>();

    @Override
    public void onEnable() {
        saveDefaultConfig();

        ConfigurationSection section = getConfig().getConfigurationSection("ladders");
        for (String name : section.getKeys(false)) {
            ladders.put(name, Ladder.from(section.getConfigurationSection(name)));
        }

        Bukkit.getPluginManager().registerEvents(new ChatListener(this), this);
    }

    public Map<String, Ladder> getLadders() {
        return ladders;
    }

    public String getChatFormat() {
        return getConfig().getString("format", "");
    }

    public boolean handleChatAsync() {
        return getConfig().getBoolean("async");
    }

    public boolean hasPlaceholderAPI() {
        return Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI");
    }

    public Permission getPerms() {
        return Bukkit.getServicesManager().load(Permission.class);
    }

    public Chat getChat() {
        return Bukkit.getServicesManager().load(Chat.class);
    }
}
