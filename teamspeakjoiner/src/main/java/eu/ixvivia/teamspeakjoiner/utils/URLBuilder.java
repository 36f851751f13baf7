/*
 * Builds the join URL from the ip and port settings plus an optional URL-encoded nickname taken
 * from command arguments or from the player's name.
 */
package eu.ixvivia.teamspeakjoiner.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import eu.ixvivia.teamspeakjoiner.TSJ;

import org.bukkit.entity.Player;

public class URLBuilder {

	public TSJ plugin;
	
	private String nickname = "";
	
	public URLBuilder(String[] args) {
		plugin = TSJ.getInstance();
		StringBuilder sb = new StringBuilder();
		for(int i = 0; i < args.length; i++) {
			sb.append(args[i]).append(" ");
		}
		// For example, ["Big", "Bob"] becomes "Big Bob"; trimming drops the trailing space.
		nickname = sb.toString().trim();
	}
	
	public URLBuilder(Player p) {
		plugin = TSJ.getInstance();
		if(plugin.getConfig().getBoolean("use-minecraft-name")) {
			nickname = p.getName();
		}
	}
	
	public String getURL() {
		// An empty nickname leaves out the parameter, and URLEncoder already turns any spaces in
		// it into +.
		String url = "http://www.redirect.example/redirect.php?ip=" + plugin.getConfig().getString("ip") + "&port=" + plugin.getConfig().getString("port") + ( nickname.equals("") ? "" : "&nickname=" + URLEncoder.encode(nickname, StandardCharsets.UTF_8));
		return url.replaceAll(" ", "+");
	}
}
