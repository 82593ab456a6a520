/*
 * Config preset that passes BaseAppUpdateConfig the value from
 * AppUpdateConfigFactory.createDefault().
 */
package unnamed;

public final class DefaultAppUpdateConfig extends BaseAppUpdateConfig {
    public DefaultAppUpdateConfig() {
        super(AppUpdateConfigFactory.createDefault());
    }
}
