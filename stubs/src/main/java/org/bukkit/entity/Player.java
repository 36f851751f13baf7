// Stand-in for Bukkit's Player: holds the permissions no plugin.yml declares if an operator.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private final String name;
	private final boolean op;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	/**
	 * Returns this Player, not a separate Player.Spigot object.
	 */
	public Player spigot() {
		return this;
	}

	public void sendMessage(BaseComponent component) {
		sendMessage(component.toPlainText() + " -> " + component.getClickEvent().getValue());
	}
}
