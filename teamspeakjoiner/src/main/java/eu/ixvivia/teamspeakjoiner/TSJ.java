/*
 * Bukkit plugin entry point that writes default TeamSpeak settings to its config on enable and
 * routes the "teamspeak" command to JoinCommand.
 */
package eu.ixvivia.teamspeakjoiner;

import org.bukkit.plugin.java.JavaPlugin;

public class TSJ extends JavaPlugin {

    /**
     * Set in onEnable; null until the plugin is enabled.
     */
    private static TSJ instance;

    public static TSJ getInstance() {
        return instance;
    }
    public void loadConfig() {
        getConfig().options().copyDefaults(true);
        saveConfig();
        getConfig().options().header("TeamSpeakJoiner by ExampleDev\n\n9987 is the default port,\ndon't change it if you have a dedicated IP\n\nIf you don't use args, you will join with your Minecraft nickname as TS nickname if 'use-minecraft-name' is true");
        getConfig().addDefault("ip", "ts.yourts.com");
        getConfig().addDefault("port", "9987");
        getConfig().addDefault("confirm-msg", "&aClick here to join &e<ip>:<port>");
        getConfig().addDefault("use-minecraft-name", true);
        // Copying defaults lets the save write any missing keys, so existing values are kept and
        // absent ones are filled in.
        getConfig().options().copyDefaults(true);
        saveConfig();
        reloadConfig();
    }
    public void onEnable() {
        // Assigned before the executor is registered, so command code using getInstance sees this
        // plugin.
        instance = this;
        loadConfig();
        getCommand("teamspeak").setExecutor(new JoinCommand());
    }
}
