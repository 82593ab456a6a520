/*
 * A typed flag read lazily and cached against a shared generation counter, with subclasses
 * supplying parse to turn the stored string into the flag's type. getValue recomputes only when
 * its cached generation is behind the counter, checking again under the instance lock. It reads a
 * content provider at the builder's URI, then the gservices store unless skipped, then the
 * default, and finally lets hermetic file overrides replace the result. The static context must be
 * set before the first read, or getValue throws.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ProviderFlag {
    public final Object defaultValue;
    public final FlagBuilder source;
    public final String name;
    /**
     * Both cache fields are volatile so the unlocked check in getValue sees values written under
     * the lock.
     */
    public volatile Object cachedValue;
    /**
     * The counter starts at 0, so -1 makes the first read always compute.
     */
    public volatile int cachedGeneration = -1;
    public static final Object lock = new Object();
    public static volatile FlagsContext flagContext;
    /**
     * Any increase of this counter makes every flag recompute on its next read, since each
     * compares its cached generation against it.
     */
    public static final AtomicInteger generation;

    static {
        new AtomicReference<>();
        new Callback3(0);
        generation = new AtomicInteger();
    }

    public abstract Object parse(String value);

    public ProviderFlag(FlagBuilder flagBuilder, String str, Object obj) {
        if ((Uri) flagBuilder.uri == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        }
        this.source = flagBuilder;
        this.name = str;
        this.defaultValue = obj;
    }

    public final Object getValue() {
        // Read once so both comparisons and the stored generation use the same value.
        int iIncrementAndGet = generation.get();
        if (this.cachedGeneration < iIncrementAndGet) {
            synchronized (this) {
                // Checked again under the lock because another thread may have refreshed the cache
                // while this one waited.
                if (this.cachedGeneration < iIncrementAndGet) {
                    FlagsContext flagsContext = flagContext;
                    FlagOptional optional = AbsentFlagOptional.INSTANCE;
                    Object gservicesValue = null;
                    String phenotypeFlag;
                    if (flagsContext != null) {
                        optional = (FlagOptional) flagsContext.hermeticFileOverrides.get();
                        if (optional.isPresent()) {
                            FileOverrides fileOverrides = (FileOverrides) optional.get();
                            Uri uri = (Uri) this.source.uri;
                            String str = this.name;
                            fileOverrides.getClass();
                            // Overrides are keyed by the URI's string, then by flag name; a
                            // missing URI entry or name gives a null override string.
                            OverrideMap map = uri != null ? (OverrideMap) fileOverrides.overridesByUri.getOrDefault(uri.toString(), null) : null;
                            phenotypeFlag = map != null ? (String) map.getOrDefault("".concat(str), null) : null;
                        } else {
                            phenotypeFlag = null;
                        }
                    } else {
                        phenotypeFlag = null;
                    }
                    // This check comes after the override read, which tolerated a null context;
                    // without init nothing further is read.
                    if (flagsContext == null) {
                        throw new IllegalStateException("Must call PhenotypeFlag.init() first");
                    }
                    Uri uri2 = (Uri) this.source.uri;
                    if (uri2 == null) {
                        FlagRegistryEntry registryEntry = FlagRegistry.DEFAULT;
                        throw null;
                    }
                    ProviderCache providerCache;
                    // The provider is read only when ProviderAccess allows this context to use the
                    // URI; otherwise the value goes on to gservices.
                    if (ProviderAccess.isAllowed(flagsContext.context, uri2)) {
                        providerCache = ProviderCache.forUri(flagsContext.context.getContentResolver(), (Uri) this.source.uri, ProviderCallbacks.DEFAULT);
                    } else {
                        providerCache = null;
                    }
                    Object value;
                    if (providerCache != null) {
                        String str2 = (String) providerCache.getFlags().get(this.name);
                        // A missing key, or parse returning null, leaves value null so the next
                        // source is tried.
                        value = str2 != null ? parse(str2) : null;
                    } else {
                        value = null;
                    }
                    if (value == null) {
                        if (!this.source.skipGservices) {
                            Context context = flagsContext.context;
                            ServiceHelper serviceHelperInstance;
                            // One shared ServiceHelper is created lazily under the class lock;
                            // without the READ_GSERVICES permission it is built through the int
                            // constructor instead of from the context.
                            synchronized (ServiceHelper.class) {
                                if (ServiceHelper.instance == null) {
                                    ServiceHelper.instance = CompatUtils.checkAppPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0
                                            ? new ServiceHelper(context) : new ServiceHelper(0);
                                }
                                serviceHelperInstance = ServiceHelper.instance;
                            }
                            // skipGservices is false inside this branch, so the name is always
                            // passed.
                            String str3 = serviceHelperInstance.getFlag(this.source.skipGservices ? null : this.name);
                            if (str3 != null) {
                                gservicesValue = parse(str3);
                            }
                        }
                        value = gservicesValue == null ? this.defaultValue : gservicesValue;
                    }
                    // Hermetic file overrides, when present, take precedence over all other sources.
                    if (optional.isPresent()) {
                        // When overrides exist but lack this flag, the default wins even over a
                        // provider or gservices value.
                        value = phenotypeFlag == null ? this.defaultValue : parse(phenotypeFlag);
                    }
                    // The value is written before the generation, so a reader that sees the new
                    // generation on the fast path also sees this value.
                    this.cachedValue = value;
                    this.cachedGeneration = iIncrementAndGet;
                }
            }
        }
        return this.cachedValue;
    }
}
