/*
 * Instance provider that, on each create call, wraps the stored Configuration2 in a new
 * ConfiguredInstance built with the default load request.
 */
package unnamed;

public final class ConfigurationProvider extends InstanceProvider {

    public final Configuration2 config;


    public ConfigurationProvider(Configuration2 config) {
        super();
        this.config = config;
    }

    @Override
    public final ConfiguredInstance create() {
        ConfigBuilder builder = new ConfigBuilder((ConfigSource) null);
        Configuration2 config = this.config;
        // Throws if config is null before it is stored in the builder, whose settings are then
        // passed on with a trailing 0 argument.
        Intrinsics2.checkNotNull(config, "config");
        builder.config = config;
        return new ConfiguredInstance(LoadRequest.DEFAULT, config, (ClientSettings) builder.settings, 0);
    }
}
