/*
 * Holds the settings for an image cache: a context, a version, a subdirectory name, a directory
 * supplier, disk, low-disk and memory size limits, a memory cache helper, an entry factory, a
 * directory provider and an error logger. The context constructor sets only the size, name and
 * version defaults. The copy constructor then validates such an instance and completes it, so a
 * configuration is usually built in two steps: construct from a context, set fields, then copy.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class CacheConfig {
    public final Context context;
    /**
     * Version, 1 by default.
     */
    public final int version;
    /**
     * Subdirectory, image_cache by default.
     */
    public final String directoryName;
    public ResultSupplier directory;
    /**
     * Disk cache size in bytes, 40MB by default.
     */
    public long diskCacheBytes;
    /**
     * 10MB by default.
     */
    public final long lowDiskBytes;
    /**
     * 2MB by default.
     */
    public final long memoryCacheBytes;
    public final StreamHelper memoryCache;
    public EntryFactory entryFactory;
    public Marker11 dirProvider;
    public ErrorLogger errorLogger;
    public boolean enabled;

    /**
     * Throws IllegalStateException unless other has a context or a directory supplier. When only a
     * context is present, a default supplier is written back into other before copying, so the
     * source object changes too.
     */
    public CacheConfig(CacheConfig other) {
        context = other.context;
        var sec = other.directory;
        if (!((sec != null || context != null))) {
            throw new IllegalStateException("Either a non-null context or a base directory path or supplier must be provided.");
        }
        if (sec == null && context != null) {
            // The default supplier is built around the new instance, whose context was assigned
            // just above, not around other.
            other.directory = new DefaultDirectorySupplier(this);
        }
        version = other.version;
        // requireNonNull throws NullPointerException if the name or the memory cache helper is
        // null. The directory cannot be null here after the check and fill above.
        directoryName = Objects.requireNonNull(other.directoryName);
        directory = Objects.requireNonNull(other.directory);
        diskCacheBytes = other.diskCacheBytes;
        lowDiskBytes = other.lowDiskBytes;
        memoryCacheBytes = other.memoryCacheBytes;
        memoryCache = Objects.requireNonNull(other.memoryCache);
        // Missing providers fall back to lazily created shared instances.
        EntryFactory factory = other.entryFactory;
        if (factory == null) {
            // Each fallback locks on the class that owns its static instance, so two constructions
            // racing here cannot each create a separate instance.
            synchronized (HostTrustHelper.class) {
                if (HostTrustHelper.instance == null) {
                    HostTrustHelper.instance = new HostTrustHelper();
                }
                factory = HostTrustHelper.instance;
            }
        }
        entryFactory = factory;
        Marker11 provider = other.dirProvider;
        if (provider == null) {
            synchronized (StreamHelper.class) {
                if (StreamHelper.instance == null) {
                    StreamHelper.instance = new StreamHelper();
                }
                provider = StreamHelper.instance;
            }
        }
        dirProvider = provider;
        ErrorLogger logger = other.errorLogger;
        if (logger == null) {
            synchronized (Callback3.class) {
                if (Callback3.instance == null) {
                    Callback3.instance = new Callback3();
                }
                logger = Callback3.instance;
            }
        }
        errorLogger = logger;
        enabled = other.enabled;
    }

    /**
     * Leaves directory, entryFactory, dirProvider and errorLogger null and enabled false. Passing
     * this object to the copy constructor fills in the missing supplier and providers.
     */
    public CacheConfig(Context context) {
        version = 1;
        directoryName = "image_cache";
        // 40 * 1024 * 1024 = 41,943,040 bytes, which still fits in int before being widened to
        // long.
        diskCacheBytes = 40 * 1024 * 1024; // 40MB
        lowDiskBytes = 10 * 1024 * 1024; // 10MB
        memoryCacheBytes = 2 * 1024 * 1024; // 2MB
        memoryCache = new StreamHelper();
        this.context = context;
    }
}
