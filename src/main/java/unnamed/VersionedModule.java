/*
 * Module that reports a fixed version string. Its start does nothing, and its resolver is the
 * field created with it; construction also creates a Bootstrap that is not kept.
 */
package unnamed;

public final class VersionedModule implements Module {
    public final SharingStartedConstants logger = new SharingStartedConstants();

    @Override
    public final String getVersion() {
        return "2.0.99";
    }

    public VersionedModule() {
        new Bootstrap();
    }

    @Override
    public final void start() {
    }

    @Override
    public final Resolver getResolver() {
        return this.logger;
    }
}
