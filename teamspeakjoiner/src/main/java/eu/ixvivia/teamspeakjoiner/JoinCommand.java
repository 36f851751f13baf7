/*
 * Answers the teamspeak, teamspeak3, ts and ts3 commands by sending a permitted player a clickable
 * join link whose nickname comes from the arguments or from the player.
 */
package eu.ixvivia.teamspeakjoiner;

import eu.ixvivia.teamspeakjoiner.utils.Joiner;
import eu.ixvivia.teamspeakjoiner.utils.URLBuilder;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class JoinCommand extends Joiner implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("teamspeak") ||
		   cmd.getName().equalsIgnoreCase("teamspeak3") ||
		   cmd.getName().equalsIgnoreCase("ts") ||
		   cmd.getName().equalsIgnoreCase("ts3")) {
			if(sender.hasPermission("ts.join")) {
				if(sender instanceof Player) {
					// Arguments joined by spaces become the nickname; with none, the player's own
					// name is used only when the config allows it.
					URLBuilder builder = args.length >= 1 ? new URLBuilder(args) : new URLBuilder((Player) sender); //Arguments are used as a custom nickname.
					join(builder.getURL(), (Player) sender);
				} else {
					sender.sendMessage("§cYou must be a player!");
				}
			} else {
				sender.sendMessage("§cInsufficient permissions!");
			}
		} else {
			// Unmatched command names return false; every handled case returns true.
			return false;
		}
		return true;
	}

}
