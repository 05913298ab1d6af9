// Stand-in for Bukkit's JavaPlugin: its config is its own config.yml, never saved.
package org.bukkit.plugin.java;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private ConfigurationSection config = new ConfigurationSection(new Yaml().load(getClass().getResourceAsStream("/config.yml")));

    public abstract void onEnable();

    public void saveDefaultConfig() {
    }

    public ConfigurationSection getConfig() {
        return config;
    }
}
