// Stand-in for a Bukkit server and its plugin and services managers, run on a YAML server file.
package org.bukkit;

import java.io.FileReader;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.yaml.snakeyaml.Yaml;

import sh.okx.multiprefix.ChatListener;
import sh.okx.multiprefix.Multiprefix;

public class Bukkit {
    public static ConfigurationSection settings;
    private static ChatListener listener;

    public static Bukkit getPluginManager() {
        return new Bukkit();
    }

    public static Bukkit getServicesManager() {
        return new Bukkit();
    }

    public boolean isPluginEnabled(String name) {
        return settings.getStringList("plugins").contains(name);
    }

    /**
     * Stores only this listener and ignores the plugin, unlike Bukkit, which registers its
     * handlers.
     */
    public void registerEvents(ChatListener listener, Multiprefix plugin) {
        Bukkit.listener = listener;
    }

    /**
     * Builds new services, and Chat only if the file has prefixes, while Bukkit returns registered
     * providers.
     */
    public <T> T load(Class<T> service) {
        return service.cast(service == Permission.class ? new Permission()
                : settings.getKeys(false).contains("prefixes") ? new Chat() : null);
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> file = new Yaml().load(new FileReader(args[0]));
        settings = new ConfigurationSection(file);
        new Multiprefix().onEnable();
        for (Object item : (List<?>) file.get("chat")) {
            for (Map.Entry<?, ?> line : ((Map<?, ?>) item).entrySet()) {
                String name = (String) line.getKey();
                AsyncPlayerChatEvent async = new AsyncPlayerChatEvent(() -> name);
                listener.on(async);
                PlayerChatEvent chat = new PlayerChatEvent(async.getPlayer());
                chat.setFormat(async.getFormat());
                listener.on(chat);
                System.out.println(String.format(chat.getFormat(), name, line.getValue()));
            }
        }
    }
}
