package unnamed;

import android.content.Context;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.util.EnumSet;
import java.util.Map;

/**
 * The factory that apiResolverDelegate is bound from: ApiManager, whose constructor takes these seventeen inputs in
 * its own order (the name parser, which has no input, aside): context (0), the reporting sink (1), the portal helpers'
 * map (2), the database (3), tvUtils (4), the password manager (5), the crash reporter (6), the box's API settings (7),
 * the settings (8), channels (9), the EPG auto-update (10), portals (11), categories (12), channel history (13), movies
 * (14), the EPG (15) and the radio categories (16). Most of those inputs are factories whose index is not recorded, so
 * their values come from the component's members of the same type (bound in bindMembers).
 */
public final class ApiResolverFactory extends IndexedDependencyFactory {
    /** The component whose members stand for the unrecorded inputs; AppComponent sets it. */
    public AppComponent component;

    public ApiResolverFactory(Object d0, Object d1, Object d2, Object d3, Object d4, Object d5, Object d6, Object d7, Object d8, Object d9, Object d10, Object d11, Object d12, Object d13, Object d14, Object d15, Object d16) {
        super(0, d0, d1, d2, d3, d4, d5, d6, d7, d8, d9, d10, d11, d12, d13, d14, d15, d16);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected Object build(int index) {
        AppComponent c = component;
        Context context = (Context) dep(0);
        AppDatabase database = (AppDatabase) dep(3);
        PortalRepository portals = (PortalRepository) c.portalRepositoryProvider.get();
        CategoryRepository categories = (CategoryRepository) dep(12);
        // The radio categories (input 16) are the radio screen's store, so the stations the portal lists reach it.
        // Who takes the opened connection's state is not recorded (input 1 builds on the maker's API address): it is logged.
        PortalStateSink reporting = status -> AppLog.logger.info("portal %d: %s", status.portal, status.status);
        // The box's API settings (input 7, no inputs of its own) let every connection API be probed.
        StbApiConfig stbApiConfig = () -> EnumSet.allOf(ResourceKey.class);
        return new ApiManager(context, () -> reporting, (Map) dep(2), database,
                LazyFactory.create(c.extendedListenerProvider), LazyFactory.create(c.passwordManagerProvider),
                (ProviderSettings) c.providerSettingsProvider.get(), stbApiConfig,
                (ConfigurationState) c.settingsRepositoryProvider.get(), LazyFactory.create(c.channelRepositoryProvider),
                LazyFactory.create(() -> new EpgAutoUpdateManagerImpl(context)), portals, categories, new MovieNameParserImpl(),
                LazyFactory.create(c.channelHistoryManagerProvider), LazyFactory.create((javax.inject.Provider) deps[14]),
                LazyFactory.create(c.epgDataManagerProvider),
                LazyFactory.create(c.categoryContext));
    }
}
