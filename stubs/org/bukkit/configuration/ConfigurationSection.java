// Stand-in for Bukkit's ConfigurationSection, over a map that SnakeYAML reads.
package org.bukkit.configuration;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public class ConfigurationSection {
    private Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map) {
        this.map = map;
    }

    public Set<String> getKeys(boolean deep) {
        return map.keySet();
    }

    /**
     * A missing path gives an empty section, unlike Bukkit, which gives null.
     */
    public ConfigurationSection getConfigurationSection(String path) {
        return new ConfigurationSection((Map<String, Object>) map.getOrDefault(path, Collections.emptyMap()));
    }

    public String getString(String path, String def) {
        return map.get(path) == null ? def : map.get(path).toString();
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(map.get(path));
    }

    public List<String> getStringList(String path) {
        return (List<String>) map.getOrDefault(path, Collections.emptyList());
    }
}
