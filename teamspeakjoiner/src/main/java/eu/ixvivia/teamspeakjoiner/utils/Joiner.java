/*
 * Sends a player a chat line that opens the given URL when clicked; the text comes from
 * confirm-msg, with & turned into § and <ip>, <port> filled from config.
 */
package eu.ixvivia.teamspeakjoiner.utils;

import eu.ixvivia.teamspeakjoiner.TSJ;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class Joiner {

	public TSJ plugin;
	
	public Joiner() {
		plugin = TSJ.getInstance();
	}
	
	public void join(String url, Player p) {
		TextComponent ts = new TextComponent(plugin.getConfig().getString("confirm-msg").replaceAll("&", "§").replaceAll("<ip>", plugin.getConfig().getString("ip")).replaceAll("<port>", plugin.getConfig().getString("port")));
        ts.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, url));
        p.spigot().sendMessage(ts);
	}
}
