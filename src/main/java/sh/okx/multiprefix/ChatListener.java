/*
 * Builds the chat format string for a player and sets it on the chat event. Only one of the two
 * lowest-priority handlers acts, chosen by the plugin's async setting. getFormat fills each
 * ladder's @name@, @name_prefix@ and @name_suffix@ tokens, resolves placeholders or colour codes,
 * then turns the text into a pattern whose %1$s and %2$s take the player name and message.
 */
package sh.okx.multiprefix;

import java.util.Arrays;
import java.util.Map;

import me.clip.placeholderapi.PlaceholderAPI;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatListener implements Listener {
    private Multiprefix plugin;

    public ChatListener(Multiprefix plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void on(AsyncPlayerChatEvent e) {
        if (plugin.handleChatAsync()) {
            e.setFormat(getFormat(e.getPlayer()));
        }
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void on(PlayerChatEvent e) {
        if (!plugin.handleChatAsync()) {
            e.setFormat(getFormat(e.getPlayer()));
        }
    }

    public String getFormat(Player player) {
        Chat chat = plugin.getChat();
        String chatFormat = plugin.getChatFormat();
        Map<String, Ladder> ladders = plugin.getLadders();
        String[] groups = plugin.getPerms().getPlayerGroups(player);

        for (Map.Entry<String, Ladder> ladderEntry : ladders.entrySet()) {
            String name = ladderEntry.getKey();
            Ladder ladder = ladderEntry.getValue();

            // the last of the player's groups that belongs to this ladder
            String group = Arrays.stream(groups).filter(ladder::isInLadder).reduce((previous, current) -> current).orElse(null);

            // The bare @name@ token shows the matched group name itself, wrapped in the ladder's
            // prefix and suffix; a null group falls through to the ladder's fallback.
            chatFormat = chatFormat.replace("@" + name + "@", ladder.getPrefix(group, () -> group, groups));
            if (chat != null) {
                // Suppliers keep the Vault lookup lazy, so it runs only when the group is in the
                // ladder and no hide group applies.
                chatFormat = chatFormat.replace("@" + name + "_prefix@", ladder.getPrefix(group, () -> chat.getGroupPrefix((String) null, group), groups));
                chatFormat = chatFormat.replace("@" + name + "_suffix@", ladder.getPrefix(group, () -> chat.getGroupSuffix((String) null, group), groups));
            }
        }

        if (plugin.hasPlaceholderAPI()) {
            chatFormat = PlaceholderAPI.setPlaceholders(player, chatFormat);
        } else {
            chatFormat = ChatColor.translateAlternateColorCodes('&', chatFormat);
        }

        // Percent signs are doubled before the argument markers are inserted. So literal text like
        // 50% becomes 50%% for the event's formatter, while %1$s and %2$s stay unescaped.
        chatFormat = chatFormat.replace("%", "%%")
                .replace("#player#", "%1$s")
                .replace("#message#", "%2$s");
        return chatFormat;
    }
}
