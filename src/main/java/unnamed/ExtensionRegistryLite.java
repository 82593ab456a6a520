/*
 * Provides a lazily created default extension registry, shared through a volatile static field.
 * The first call to getDefaultRegistry reflectively calls a static getEmptyRegistry method on the
 * class held by ExtensionClassHolder. It falls back to a shared empty instance when that class is
 * null or the call throws. Double-checked locking lets later calls return without taking the lock
 * once the field is set.
 */
package unnamed;

import java.util.Collections;

public final class ExtensionRegistryLite {

    public ExtensionRegistryLite() {
        Collections.emptyMap();
    }

    public static volatile ExtensionRegistryLite defaultInstance;

    public static final ExtensionRegistryLite EMPTY_INSTANCE;

    static {
        try {
            // Loading this class only probes whether it is present; a missing class is ignored and
            // the empty instance is still created.
            Class.forName("androidx.datastore.preferences.protobuf.Extension");
        } catch (ClassNotFoundException unused) {
        }
        EMPTY_INSTANCE = new ExtensionRegistryLite();
    }

    public static ExtensionRegistryLite getDefaultRegistry() {
        ExtensionRegistryLite extensionRegistryLite = defaultInstance;
        if (extensionRegistryLite == null) {
            synchronized (ExtensionRegistryLite.class) {
                // Re-reading inside the lock stops two threads that both saw null from each
                // creating and publishing a registry.
                extensionRegistryLite = defaultInstance;
                if (extensionRegistryLite == null) {
                    Class instantiateFullRegistry = ExtensionClassHolder.registryClass;
                    // Falls back to the empty registry when the full one cannot be created.
                    if (instantiateFullRegistry != null) {
                        try {
                            extensionRegistryLite =
                                    (ExtensionRegistryLite)
                                            instantiateFullRegistry
                                                    .getDeclaredMethod("getEmptyRegistry")
                                                    .invoke(null);
                        } catch (Exception unused) {
                            extensionRegistryLite = EMPTY_INSTANCE;
                        }
                    } else {
                        extensionRegistryLite = EMPTY_INSTANCE;
                    }
                    // Publishing through the volatile field lets other threads see the finished
                    // registry without locking.
                    defaultInstance = extensionRegistryLite;
                }
            }
        }
        return extensionRegistryLite;
    }
}
