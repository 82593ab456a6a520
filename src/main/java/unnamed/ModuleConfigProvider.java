/*
 * A single shared provider of ModuleConfig. The constructor wires a ConfigSource into a
 * ConfigModule and wraps it with CoroutineUtils.memoize. get returns the delegate's value cast to
 * ModuleConfig.
 */
package unnamed;

public final class ModuleConfigProvider implements InstanceProvider {
    public static final ModuleConfigProvider instance = new ModuleConfigProvider();
    public final InstanceProvider delegate;

    public ModuleConfigProvider() {
        ConfigSource configSource = new ConfigSource();
        ConfigModule configModule = new ConfigModule(configSource);
        this.delegate = CoroutineUtils.memoize(configModule);
    }

    @Override
    public final Object get() {
        return (ModuleConfig) this.delegate.get();
    }
}
