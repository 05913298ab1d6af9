// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit, where both chat events extend PlayerEvent directly.
 */
public class AsyncPlayerChatEvent extends PlayerChatEvent {
    public AsyncPlayerChatEvent(Player player) {
        super(player);
    }
}
