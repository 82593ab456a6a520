/*
 * Pairs the default AppConfig with a store from DateTimeConverter.create(), both fixed at
 * construction; LOCK is one PlayerStateUtils shared by all holders.
 */
package unnamed;

public final class ConfigHolder3 {
    public final AppConfig config;
    public static final PlayerStateUtils LOCK = new PlayerStateUtils();
    public final ConfigStore store;

    public ConfigHolder3() {
        DefaultConfig defaultConfig = AppConfig.DEFAULT;
        this.store = DateTimeConverter.create();
        this.config = defaultConfig;
    }
}
