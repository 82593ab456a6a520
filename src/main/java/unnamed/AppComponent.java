/*
 * Builds the application's object graph by hand on Dagger's runtime helpers. The constructor
 * creates every provider in dependency order, handing each factory the providers it needs, and
 * then calls bindMembers. bindMembers publishes those providers, plus more built from lambdas,
 * under the names the injectors, the worker factory and the application read. Objects that need
 * each other are joined through six DelegateFactory placeholders, which are handed out first and
 * given their real provider later in the constructor. Most providers are wrapped in DoubleCheck,
 * so each object is built on its first get() and then shared. The constructor itself calls no
 * get(); the first get() on a member runs the chain of factories behind it.
 */
package unnamed;

import android.content.Context;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.room.Room;
import androidx.work.WorkManager;

import com.quatetia.common.PvrManagerImpl;
import com.quatetia.features.epg.services.EpgAutoUpdateWorker;
import com.quatetia.features.epg.services.EpgCleanupWorker;
import com.quatetia.features.workers.AppServiceWorker;
import com.quatetia.features.workers.BuzzSessionManagerWorker;
import com.quatetia.features.workers.livetv.LiveTvUpdatePeriodicWorker;
import com.quatetia.features.workers.vod.VodUpdatePeriodicWorker;
import com.quatetia.getbuzz.core.grpc.impl.AppService;
import com.valneza.launcher.database.LauncherDatabase;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Provider;

public final class AppComponent {
    /**
     * Same reference as this. The switching providers and apiResolverFactory are also handed this
     * component, and the two static provide methods take it as their argument.
     */
    public final AppComponent self = this;
    /**
     * The context given to the constructor, captured by the bindMembers lambdas. The worker
     * factory lambdas declare their own context parameter, which shadows this field, so each
     * worker gets the context it is created with.
     */
    public final Context context;
    /**
     * Switching providers, each holding this component and an index. In every constructor line the
     * index equals the field's number suffix. They are created first, in the order declared here,
     * and none is wrapped in DoubleCheck.
     */
    public ScopedSwitchingProvider scopedProvider10;
    public ScopedSwitchingProvider scopedProvider21;
    public RepositorySwitchingProvider repositoryProvider2;
    public RepositorySwitchingProvider repositoryProvider13;
    public RepositorySwitchingProvider repositoryProvider24;
    public ServiceSwitchingProvider serviceProvider5;
    public ServiceSwitchingProvider serviceProvider16;
    public ServiceSwitchingProvider serviceProvider27;
    public ViewModelSwitchingProvider viewModelProvider8;
    public UseCaseSwitchingProvider useCaseProvider10;
    public UseCaseSwitchingProvider useCaseProvider21;
    public ScopedSwitchingProvider scopedProvider2;
    public ScopedSwitchingProvider scopedProvider3;
    public ScopedSwitchingProvider scopedProvider4;
    public ScopedSwitchingProvider scopedProvider5;
    public ScopedSwitchingProvider scopedProvider6;
    public ScopedSwitchingProvider scopedProvider7;
    public ScopedSwitchingProvider scopedProvider8;
    public ScopedSwitchingProvider scopedProvider9;
    public ScopedSwitchingProvider scopedProvider11;
    public ScopedSwitchingProvider scopedProvider12;
    public ScopedSwitchingProvider scopedProvider13;
    public ScopedSwitchingProvider scopedProvider14;
    public ScopedSwitchingProvider scopedProvider15;
    public ScopedSwitchingProvider scopedProvider16;
    public ScopedSwitchingProvider scopedProvider17;
    public ScopedSwitchingProvider scopedProvider18;
    public ScopedSwitchingProvider scopedProvider19;
    public ScopedSwitchingProvider scopedProvider20;
    public ScopedSwitchingProvider scopedProvider22;
    public ScopedSwitchingProvider scopedProvider23;
    public ScopedSwitchingProvider scopedProvider24;
    public ScopedSwitchingProvider scopedProvider25;
    public ScopedSwitchingProvider scopedProvider26;
    public ScopedSwitchingProvider scopedProvider27;
    public ScopedSwitchingProvider scopedProvider28;
    public ScopedSwitchingProvider scopedProvider29;
    public RepositorySwitchingProvider repositoryProvider0;
    public RepositorySwitchingProvider repositoryProvider1;
    public RepositorySwitchingProvider repositoryProvider3;
    public RepositorySwitchingProvider repositoryProvider4;
    public RepositorySwitchingProvider repositoryProvider5;
    public RepositorySwitchingProvider repositoryProvider6;
    public RepositorySwitchingProvider repositoryProvider7;
    public RepositorySwitchingProvider repositoryProvider8;
    public RepositorySwitchingProvider repositoryProvider9;
    public RepositorySwitchingProvider repositoryProvider10;
    public RepositorySwitchingProvider repositoryProvider11;
    public RepositorySwitchingProvider repositoryProvider12;
    public RepositorySwitchingProvider repositoryProvider14;
    public RepositorySwitchingProvider repositoryProvider15;
    public RepositorySwitchingProvider repositoryProvider16;
    public RepositorySwitchingProvider repositoryProvider17;
    public RepositorySwitchingProvider repositoryProvider18;
    public RepositorySwitchingProvider repositoryProvider19;
    public RepositorySwitchingProvider repositoryProvider20;
    public RepositorySwitchingProvider repositoryProvider21;
    public RepositorySwitchingProvider repositoryProvider22;
    public RepositorySwitchingProvider repositoryProvider23;
    public RepositorySwitchingProvider repositoryProvider25;
    public RepositorySwitchingProvider repositoryProvider26;
    public RepositorySwitchingProvider repositoryProvider27;
    public RepositorySwitchingProvider repositoryProvider28;
    public RepositorySwitchingProvider repositoryProvider29;
    public ServiceSwitchingProvider serviceProvider0;
    public ServiceSwitchingProvider serviceProvider1;
    public ServiceSwitchingProvider serviceProvider2;
    public ServiceSwitchingProvider serviceProvider3;
    public ServiceSwitchingProvider serviceProvider4;
    public ServiceSwitchingProvider serviceProvider6;
    public ServiceSwitchingProvider serviceProvider7;
    public ServiceSwitchingProvider serviceProvider8;
    public ServiceSwitchingProvider serviceProvider9;
    public ServiceSwitchingProvider serviceProvider10;
    public ServiceSwitchingProvider serviceProvider11;
    public ServiceSwitchingProvider serviceProvider12;
    public ServiceSwitchingProvider serviceProvider13;
    public ServiceSwitchingProvider serviceProvider14;
    public ServiceSwitchingProvider serviceProvider15;
    public ServiceSwitchingProvider serviceProvider17;
    public ServiceSwitchingProvider serviceProvider18;
    public ServiceSwitchingProvider serviceProvider19;
    public ServiceSwitchingProvider serviceProvider20;
    public ServiceSwitchingProvider serviceProvider21;
    public ServiceSwitchingProvider serviceProvider22;
    public ServiceSwitchingProvider serviceProvider23;
    public ServiceSwitchingProvider serviceProvider24;
    public ServiceSwitchingProvider serviceProvider25;
    public ServiceSwitchingProvider serviceProvider26;
    public ServiceSwitchingProvider serviceProvider28;
    public ServiceSwitchingProvider serviceProvider29;
    public ViewModelSwitchingProvider viewModelProvider0;
    public ViewModelSwitchingProvider viewModelProvider1;
    public ViewModelSwitchingProvider viewModelProvider2;
    public ViewModelSwitchingProvider viewModelProvider3;
    public ViewModelSwitchingProvider viewModelProvider4;
    public ViewModelSwitchingProvider viewModelProvider5;
    public ViewModelSwitchingProvider viewModelProvider6;
    public ViewModelSwitchingProvider viewModelProvider7;
    public UseCaseSwitchingProvider useCaseProvider0;
    public UseCaseSwitchingProvider useCaseProvider1;
    public UseCaseSwitchingProvider useCaseProvider2;
    public UseCaseSwitchingProvider useCaseProvider3;
    public UseCaseSwitchingProvider useCaseProvider4;
    public UseCaseSwitchingProvider useCaseProvider5;
    public UseCaseSwitchingProvider useCaseProvider6;
    public UseCaseSwitchingProvider useCaseProvider7;
    public UseCaseSwitchingProvider useCaseProvider8;
    public UseCaseSwitchingProvider useCaseProvider9;
    public UseCaseSwitchingProvider useCaseProvider11;
    public UseCaseSwitchingProvider useCaseProvider12;
    public UseCaseSwitchingProvider useCaseProvider13;
    public UseCaseSwitchingProvider useCaseProvider14;
    public UseCaseSwitchingProvider useCaseProvider15;
    public UseCaseSwitchingProvider useCaseProvider16;
    public UseCaseSwitchingProvider useCaseProvider17;
    public UseCaseSwitchingProvider useCaseProvider18;
    public UseCaseSwitchingProvider useCaseProvider19;
    public UseCaseSwitchingProvider useCaseProvider20;
    public UseCaseSwitchingProvider useCaseProvider22;
    public UseCaseSwitchingProvider useCaseProvider23;
    public UseCaseSwitchingProvider useCaseProvider24;
    public UseCaseSwitchingProvider useCaseProvider25;
    public UseCaseSwitchingProvider useCaseProvider26;
    public UseCaseSwitchingProvider useCaseProvider27;
    public UseCaseSwitchingProvider useCaseProvider28;
    public UseCaseSwitchingProvider useCaseProvider29;
    public ScopedSwitchingProvider scopedProvider0;
    public ScopedSwitchingProvider scopedProvider1;
    /**
     * Providers of the hand-built graph, all assigned in the constructor except
     * tmdbProviderProvider, which bindMembers sets. Every Provider field the constructor assigns
     * is DoubleCheck-wrapped, except portalFactoryMap, which is a MapFactory. The Factory fields
     * come from InstanceFactory and return one fixed object.
     */
    public Factory contextInstance;
    /**
     * Placeholder for the database, handed to many factories long before
     * DelegateFactory.setDelegate fills it. A DelegateFactory's get() fails until setDelegate has
     * run, and a second setDelegate fails too, so each of the six placeholders is set exactly once
     * and none is read during construction.
     */
    public DelegateFactory appDatabaseDelegate;
    public Provider singleProvider11;
    public Provider dateFormatProvider;
    /**
     * Placeholder for the player. The player's factory reads singleProvider11, which reads the
     * database placeholder. The database's factory reaches the player again through provider46,
     * pairProvider7 and singleDelegate21. The two objects meet only through these delegates.
     */
    public DelegateFactory playerControllerDelegate;
    public Provider pairProvider3;
    public Provider singleProvider2;
    public Provider singleProvider10;
    public Provider pairProvider5;
    public Provider singleProvider20;
    public Provider singleProvider19;
    /**
     * Not wrapped in DoubleCheck, so each get() builds a new map, reading a value from each of the
     * five value providers put into it in the constructor.
     */
    public Provider portalFactoryMap;
    /**
     * Placeholder for the API resolver. tripleProvider1, sixProvider1, quadProvider2 and others
     * take it before ApiResolverFactory exists, and ApiResolverFactory in turn takes several of
     * them.
     */
    public DelegateFactory apiResolverDelegate;
    public Provider categoryRepositoryProvider;
    public Provider tripleProvider1;
    public Provider singleProvider9;
    public Provider sixProvider1;
    public Provider quadProvider6;
    public Provider clientProvider1;
    /**
     * Placeholder that closes a loop. moduleProvider3 and fiveProvider3 take it, eightProvider0
     * takes those two, and the twelve-input factory set into this delegate takes eightProvider0.
     */
    public DelegateFactory twelveDelegate;
    public Provider moduleProvider3;
    public Provider fiveProvider3;
    public Provider singleProvider16;
    public Provider moduleProvider2;
    /**
     * Placeholder later filled with a SingleDependencyFactory over the player placeholder.
     * eightProvider0 takes it before that happens; pairProvider7, fiveProvider4 and quadProvider5
     * take it afterwards.
     */
    public DelegateFactory singleDelegate21;
    public Provider quadProvider2;
    public Provider eightProvider0;
    public Provider strokeDefaultProvider;
    public Provider nullSafeProvider;
    public Provider pairProvider6;
    public Provider movieRepositoryProvider;
    public Provider tmdbProviderProvider;
    public Provider tripleProvider2;
    public Provider pairProvider11;
    public Provider pairProvider7;
    public Provider nineProvider;
    public Provider singleProvider23;
    public Provider tripleProvider3;
    /**
     * Each wrappedInstance field returns one WrappedProviderFactory built in the constructor
     * around a ProviderWrapper. Fields 0, 4 and 5 wrap apiResolverDelegate through three separate
     * wrappers, 1 wraps quadProvider2, 2 wraps quadDelegate3 and 3 wraps tripleProvider3.
     */
    public Factory wrappedInstance3;
    public Factory wrappedInstance4;
    /**
     * Placeholder between fiveProvider4 and a four-input factory. fiveProvider4 takes this
     * delegate, and the four-input factory set into it takes fiveProvider4 as its fourth input.
     */
    public DelegateFactory quadDelegate3;
    public Provider singleProvider24;
    public Provider fiveProvider4;
    public Factory wrappedInstance2;
    public Factory wrappedInstance5;
    public Factory wrappedInstance0;
    public Factory wrappedInstance1;
    public Provider quadProvider4;
    public Provider sevenProvider4;
    public Provider pairProvider14;
    public Provider firstDefaultsProvider;
    public Provider singleProvider26;
    public Provider catchHandlerProvider;
    public Provider tintDefaultProvider;
    public Provider singleProvider5;
    public Provider singleProvider4;
    public Provider quadProvider5;
    public Provider singleProvider17;
    public Provider singleProvider6;
    public Provider tintNoneProvider;
    public Provider singleProvider22;
    public Provider moduleProvider1;
    public Provider pairProvider1;
    public Provider quadProvider0;
    public Provider secondDefaultsProvider;
    public Provider singleProvider8;
    public Provider singleProvider25;
    public Provider quadProvider1;
    public Provider moduleProvider0;
    public Provider pairProvider0;
    public Provider tripleProvider0;
    public Provider singleProvider0;
    public Provider pairProvider13;
    public Provider fiveProvider0;
    public Provider clientProvider2;
    public Provider singleProvider18;
    public Provider syncLockProvider;
    /**
     * The bare factory behind fiveProvider1, kept so fiveProvider2 can take it directly. What
     * fiveProvider2 receives from it does not pass through fiveProvider1's DoubleCheck cache.
     */
    public FiveDependencyFactory fiveFactory1;
    public Provider fiveProvider1;
    public Provider fiveProvider2;
    public Provider singleProvider3;
    /**
     * This field and pairFactory2 keep plain factory objects. Unlike the Provider fields, they are
     * never passed through DoubleCheck.provider.
     */
    public SevenDependencyFactory sevenFactory;
    public TwoDependencyFactory pairFactory2;

    // What the injectors, the worker factory and the application read, under the names they read.
    // Scoped ones are built once, on first get(); the others anew on each get().
    public Provider contextProvider;
    public Provider databaseProvider;
    public Provider apiResolverProvider;
    public Provider playerProvider;
    public Provider settingsRepositoryProvider;
    public Provider configurationStateProvider;
    public Provider firstRunProvider;
    public Provider portalRepositoryProvider;
    public Provider channelRepositoryProvider;
    public Provider currentProfileRepositoryProvider;
    public Provider channelHistoryManagerProvider;
    public Provider epgDataManagerProvider;
    public Provider pvrManagerProvider;
    public Provider keyMapperProvider;
    public Provider appConfigurationProvider;
    public Provider launcherDatabaseProvider;
    public Provider notificationManagerProvider;
    public Provider appRepositoryProvider;
    public Provider viewModelProvider;
    public Provider appVisibilityHandlerProvider;
    public Provider workManagerProvider;
    public Provider rpcManagerProvider;
    public Provider appConfigurationManagerProvider;
    public Provider sessionRepositoryProvider;
    public Provider appServiceProvider;
    public Provider serverMessagesHandlerProvider;
    public Provider providerSettingsProvider;
    public Provider connectionManagerProvider;
    public Provider updateManagerProvider;
    public Provider deviceSettingsProvider;
    public Provider themeManagerProvider;
    public Provider playbackSettingsProvider;
    public Provider pvrThemeManagerProvider;
    public Provider portalFeatureUtilsProvider;
    public Provider catchUpDownloadManagerProvider;
    public Provider passwordManagerProvider;
    public Provider portalDefaultsProvider;
    public Provider backupManagerProvider;
    /*
     * Further members the first commit's injectors read. Those left unbound in bindMembers have no implementation
     * of their type in the build yet: a screen whose injector reads one fails when it is injected.
     */
    public Provider analyticsProvider, appUtilsLazyProvider, bookmarkRepository, catalogManagerProvider,
            catchUpUtilsProvider, categoryContext, configLazyProvider, configStoreProvider, contentSourceProvider,
            downloadManagerProvider, downloadRepositoryLazyProvider, downloadRepositoryProvider,
            downloadStorageProvider, downloadUtilsLazyProvider, eventSourceProvider, extendedListenerProvider,
            favoriteRepositoryProvider, favoriteUtilsProvider, favoritesManagerProvider, featureProvider,
            imageLoaderProvider, loadingAnimationFactoryProvider, localeProviderProvider, mainModelProvider,
            markerProvider, menuNavigatorProvider, messageControllerLazy, movieInfoLazyProvider,
            movieInfoLoaderProvider, notificationManager, parentalControlProvider,
            playbackLauncherProvider, playbackProvider, portalHelper, powerEventsHandlerLazy, preferenceStoreProvider,
            progressBarProvider, qrCodeGenerator, recordingRepositoryProvider, reminderLazy, remoteConfigServer,
            secondRunProvider, settingsMenuNavigatorProvider, streamRepositoryProvider, tagMarker, tagged2Provider,
            taggedProvider, timeSource, timeSourceProvider, timeUtilsProvider, tvUtilsProvider,
            userStoreProvider, utilsProvider, vodUtilsProvider, volumeHandler, watchHistoryProvider,
            weatherClientProvider;
    /**
     * Each get() returns a factory lambda, not a cached worker. Each call of that lambda
     * constructs a new worker from the parameters passed to it.
     */
    public Provider<WorkerAssistedFactory<?>> appServiceWorkerFactory;
    public Provider<WorkerAssistedFactory<?>> buzzSessionManagerWorkerFactory;
    public Provider<WorkerAssistedFactory<?>> liveTvUpdatePeriodicWorkerFactory;
    public Provider<WorkerAssistedFactory<?>> vodUpdatePeriodicWorkerFactory;
    public Provider<WorkerAssistedFactory<?>> epgAutoUpdateWorkerFactory;
    public Provider<WorkerAssistedFactory<?>> epgCleanupWorkerFactory;

    /**
     * Wires the graph in dependency order. baseUrl reaches only pairProvider5, apiKey only
     * singleProvider16, pvrUtils only moduleProvider2, dataSource only moduleProvider1 and
     * portalSource only the player's factory. featureFlags reaches quadProvider0 and, through
     * bindMembers, appConfigurationProvider.
     */
    public AppComponent(ApplicationModule moduleSource, RepositoryModule portalSource, ServiceModule dataSource, WorkerModule clientSource, PvrUtils pvrUtils, ViewModelFactoryBase viewModelFactory, Context context, String baseUrl, String apiKey, ActivityClassName featureFlags) {
        this.context = context;
        this.scopedProvider10 = new ScopedSwitchingProvider(this, 10);
        scopedProvider21 = new ScopedSwitchingProvider(this, 21);
        repositoryProvider2 = new RepositorySwitchingProvider(this, 2);
        repositoryProvider13 = new RepositorySwitchingProvider(this, 13);
        repositoryProvider24 = new RepositorySwitchingProvider(this, 24);
        serviceProvider5 = new ServiceSwitchingProvider(this, 5);
        serviceProvider16 = new ServiceSwitchingProvider(this, 16);
        serviceProvider27 = new ServiceSwitchingProvider(this, 27);
        viewModelProvider8 = new ViewModelSwitchingProvider(this, 8);
        useCaseProvider10 = new UseCaseSwitchingProvider(this, 10);
        useCaseProvider21 = new UseCaseSwitchingProvider(this, 21);
        scopedProvider2 = new ScopedSwitchingProvider(this, 2);
        scopedProvider3 = new ScopedSwitchingProvider(this, 3);
        scopedProvider4 = new ScopedSwitchingProvider(this, 4);
        scopedProvider5 = new ScopedSwitchingProvider(this, 5);
        scopedProvider6 = new ScopedSwitchingProvider(this, 6);
        scopedProvider7 = new ScopedSwitchingProvider(this, 7);
        scopedProvider8 = new ScopedSwitchingProvider(this, 8);
        scopedProvider9 = new ScopedSwitchingProvider(this, 9);
        scopedProvider11 = new ScopedSwitchingProvider(this, 11);
        scopedProvider12 = new ScopedSwitchingProvider(this, 12);
        scopedProvider13 = new ScopedSwitchingProvider(this, 13);
        scopedProvider14 = new ScopedSwitchingProvider(this, 14);
        scopedProvider15 = new ScopedSwitchingProvider(this, 15);
        scopedProvider16 = new ScopedSwitchingProvider(this, 16);
        scopedProvider17 = new ScopedSwitchingProvider(this, 17);
        scopedProvider18 = new ScopedSwitchingProvider(this, 18);
        scopedProvider19 = new ScopedSwitchingProvider(this, 19);
        scopedProvider20 = new ScopedSwitchingProvider(this, 20);
        scopedProvider22 = new ScopedSwitchingProvider(this, 22);
        scopedProvider23 = new ScopedSwitchingProvider(this, 23);
        scopedProvider24 = new ScopedSwitchingProvider(this, 24);
        scopedProvider25 = new ScopedSwitchingProvider(this, 25);
        scopedProvider26 = new ScopedSwitchingProvider(this, 26);
        scopedProvider27 = new ScopedSwitchingProvider(this, 27);
        scopedProvider28 = new ScopedSwitchingProvider(this, 28);
        scopedProvider29 = new ScopedSwitchingProvider(this, 29);
        repositoryProvider0 = new RepositorySwitchingProvider(this, 0);
        repositoryProvider1 = new RepositorySwitchingProvider(this, 1);
        repositoryProvider3 = new RepositorySwitchingProvider(this, 3);
        repositoryProvider4 = new RepositorySwitchingProvider(this, 4);
        repositoryProvider5 = new RepositorySwitchingProvider(this, 5);
        repositoryProvider6 = new RepositorySwitchingProvider(this, 6);
        repositoryProvider7 = new RepositorySwitchingProvider(this, 7);
        repositoryProvider8 = new RepositorySwitchingProvider(this, 8);
        repositoryProvider9 = new RepositorySwitchingProvider(this, 9);
        repositoryProvider10 = new RepositorySwitchingProvider(this, 10);
        repositoryProvider11 = new RepositorySwitchingProvider(this, 11);
        repositoryProvider12 = new RepositorySwitchingProvider(this, 12);
        repositoryProvider14 = new RepositorySwitchingProvider(this, 14);
        repositoryProvider15 = new RepositorySwitchingProvider(this, 15);
        repositoryProvider16 = new RepositorySwitchingProvider(this, 16);
        repositoryProvider17 = new RepositorySwitchingProvider(this, 17);
        repositoryProvider18 = new RepositorySwitchingProvider(this, 18);
        repositoryProvider19 = new RepositorySwitchingProvider(this, 19);
        repositoryProvider20 = new RepositorySwitchingProvider(this, 20);
        repositoryProvider21 = new RepositorySwitchingProvider(this, 21);
        repositoryProvider22 = new RepositorySwitchingProvider(this, 22);
        repositoryProvider23 = new RepositorySwitchingProvider(this, 23);
        repositoryProvider25 = new RepositorySwitchingProvider(this, 25);
        repositoryProvider26 = new RepositorySwitchingProvider(this, 26);
        repositoryProvider27 = new RepositorySwitchingProvider(this, 27);
        repositoryProvider28 = new RepositorySwitchingProvider(this, 28);
        repositoryProvider29 = new RepositorySwitchingProvider(this, 29);
        serviceProvider0 = new ServiceSwitchingProvider(this, 0);
        serviceProvider1 = new ServiceSwitchingProvider(this, 1);
        serviceProvider2 = new ServiceSwitchingProvider(this, 2);
        serviceProvider3 = new ServiceSwitchingProvider(this, 3);
        serviceProvider4 = new ServiceSwitchingProvider(this, 4);
        serviceProvider6 = new ServiceSwitchingProvider(this, 6);
        serviceProvider7 = new ServiceSwitchingProvider(this, 7);
        serviceProvider8 = new ServiceSwitchingProvider(this, 8);
        serviceProvider9 = new ServiceSwitchingProvider(this, 9);
        serviceProvider10 = new ServiceSwitchingProvider(this, 10);
        serviceProvider11 = new ServiceSwitchingProvider(this, 11);
        serviceProvider12 = new ServiceSwitchingProvider(this, 12);
        serviceProvider13 = new ServiceSwitchingProvider(this, 13);
        serviceProvider14 = new ServiceSwitchingProvider(this, 14);
        serviceProvider15 = new ServiceSwitchingProvider(this, 15);
        serviceProvider17 = new ServiceSwitchingProvider(this, 17);
        serviceProvider18 = new ServiceSwitchingProvider(this, 18);
        serviceProvider19 = new ServiceSwitchingProvider(this, 19);
        serviceProvider20 = new ServiceSwitchingProvider(this, 20);
        serviceProvider21 = new ServiceSwitchingProvider(this, 21);
        serviceProvider22 = new ServiceSwitchingProvider(this, 22);
        serviceProvider23 = new ServiceSwitchingProvider(this, 23);
        serviceProvider24 = new ServiceSwitchingProvider(this, 24);
        serviceProvider25 = new ServiceSwitchingProvider(this, 25);
        serviceProvider26 = new ServiceSwitchingProvider(this, 26);
        serviceProvider28 = new ServiceSwitchingProvider(this, 28);
        serviceProvider29 = new ServiceSwitchingProvider(this, 29);
        viewModelProvider0 = new ViewModelSwitchingProvider(this, 0);
        viewModelProvider1 = new ViewModelSwitchingProvider(this, 1);
        viewModelProvider2 = new ViewModelSwitchingProvider(this, 2);
        viewModelProvider3 = new ViewModelSwitchingProvider(this, 3);
        viewModelProvider4 = new ViewModelSwitchingProvider(this, 4);
        viewModelProvider5 = new ViewModelSwitchingProvider(this, 5);
        viewModelProvider6 = new ViewModelSwitchingProvider(this, 6);
        viewModelProvider7 = new ViewModelSwitchingProvider(this, 7);
        useCaseProvider0 = new UseCaseSwitchingProvider(this, 0);
        useCaseProvider1 = new UseCaseSwitchingProvider(this, 1);
        useCaseProvider2 = new UseCaseSwitchingProvider(this, 2);
        useCaseProvider3 = new UseCaseSwitchingProvider(this, 3);
        useCaseProvider4 = new UseCaseSwitchingProvider(this, 4);
        useCaseProvider5 = new UseCaseSwitchingProvider(this, 5);
        useCaseProvider6 = new UseCaseSwitchingProvider(this, 6);
        useCaseProvider7 = new UseCaseSwitchingProvider(this, 7);
        useCaseProvider8 = new UseCaseSwitchingProvider(this, 8);
        useCaseProvider9 = new UseCaseSwitchingProvider(this, 9);
        useCaseProvider11 = new UseCaseSwitchingProvider(this, 11);
        useCaseProvider12 = new UseCaseSwitchingProvider(this, 12);
        useCaseProvider13 = new UseCaseSwitchingProvider(this, 13);
        useCaseProvider14 = new UseCaseSwitchingProvider(this, 14);
        useCaseProvider15 = new UseCaseSwitchingProvider(this, 15);
        useCaseProvider16 = new UseCaseSwitchingProvider(this, 16);
        useCaseProvider17 = new UseCaseSwitchingProvider(this, 17);
        useCaseProvider18 = new UseCaseSwitchingProvider(this, 18);
        useCaseProvider19 = new UseCaseSwitchingProvider(this, 19);
        useCaseProvider20 = new UseCaseSwitchingProvider(this, 20);
        useCaseProvider22 = new UseCaseSwitchingProvider(this, 22);
        useCaseProvider23 = new UseCaseSwitchingProvider(this, 23);
        useCaseProvider24 = new UseCaseSwitchingProvider(this, 24);
        useCaseProvider25 = new UseCaseSwitchingProvider(this, 25);
        useCaseProvider26 = new UseCaseSwitchingProvider(this, 26);
        useCaseProvider27 = new UseCaseSwitchingProvider(this, 27);
        useCaseProvider28 = new UseCaseSwitchingProvider(this, 28);
        useCaseProvider29 = new UseCaseSwitchingProvider(this, 29);
        scopedProvider0 = new ScopedSwitchingProvider(this, 0);
        scopedProvider1 = new ScopedSwitchingProvider(this, 1);
        // Returns this same context on every get(). Each contextSourceN local below is an alias of
        // this one factory.
        contextInstance = InstanceFactory.create(context);
        // Delegates are created first and bound later, once the factories they depend on exist
        DelegateFactory database = appDatabaseDelegate = new DelegateFactory();
        // The four names settingsRepositoryProvider, configurationStateProvider, firstRunProvider
        // and deviceSettingsProvider are all set to this provider in bindMembers, so they share
        // its single object.
        singleProvider11 = DoubleCheck.provider(new SingleDependencyFactory(database, 11));
        // DoubleCheck over a static factory, so the date-format object is built once. bindMembers
        // exposes it again as analyticsProvider and messageControllerLazy.
        dateFormatProvider = DoubleCheck.provider(DateTimeConverter.dateFormat);
        DelegateFactory player = playerControllerDelegate = new DelegateFactory();
        Factory contextSource = contextInstance;
        // pairProvider3 takes the still unset player placeholder. It also feeds provider43 and so
        // the player's own factory, another loop that only the delegate resolves.
        pairProvider3 = DoubleCheck.provider(new TwoDependencyFactory(contextSource, player, 3));
        Factory contextSource1 = contextInstance;
        singleProvider2 = DoubleCheck.provider(new SingleDependencyFactory(contextSource1, 2));
        DelegateFactory database1 = appDatabaseDelegate;
        // Later published as portalRepositoryProvider. It is an input to tripleProvider1,
        // sixProvider1, quadProvider2 and ApiResolverFactory, among others.
        singleProvider10 = DoubleCheck.provider(new SingleDependencyFactory(database1, 10));
        Factory baseUrlInstance = InstanceFactory.create(baseUrl);
        Factory contextSource2 = contextInstance;
        // Lines of the form `Provider x = field = ...` store the cached provider in the field and
        // keep a local alias for the factories built next. pairProvider5 then feeds
        // singleProvider20, and singleProvider20 feeds singleProvider19.
        Provider provider = pairProvider5 = DoubleCheck.provider(new TwoDependencyFactory(contextSource2, baseUrlInstance, 5));
        Provider provider1 = singleProvider20 = DoubleCheck.provider(new SingleDependencyFactory(provider, 20));
        singleProvider19 = DoubleCheck.provider(new SingleDependencyFactory(provider1, 19));
        // Sizes the map builder for the five put calls that follow.
        int defaultFlags = 5;
        MapFactory.Builder<Object, Object> mapBuilder = MapFactory.builder(defaultFlags);
        // stalker and xtreamCodes are held in locals because later entries list them in their
        // ResourceKey arrays.
        ResourceKey stalker = ResourceKey.STALKER;
        // Each value is a provider held in a static field, read only when portalFactoryMap's get()
        // assembles the map.
        mapBuilder.put(PortalApiConverter.newTrackGroup(stalker, 5, false, new ResourceKey[0], true), ChannelStateManager.defaultState);
        ResourceKey xtreamCodes = ResourceKey.XTREAM_CODES;
        mapBuilder.put(PortalApiConverter.newTrackGroup(xtreamCodes, 10, false, new ResourceKey[]{stalker}, true), ChannelSource.channelDefaults);
        mapBuilder.put(PortalApiConverter.newTrackGroup(ResourceKey.M3U8, 20, false, new ResourceKey[0], false), DbUtil.cursorHelper);
        mapBuilder.put(PortalApiConverter.newTrackGroup(ResourceKey.STREAMING_LINES, 20, false, new ResourceKey[]{xtreamCodes}, true),
                // CommonUtils.defaultSpec: the streaming line's own helper.
                CommonUtils.defaultSpec);
        mapBuilder.put(PortalApiConverter.newTrackGroup(ResourceKey.STUB, 0, true, new ResourceKey[0], true), ChannelLogger.stubValue);
        // The builder's backing map is a LinkedHashMap. That map keeps insertion order, so
        // reordering the calls above changes the iteration order of portalFactoryMap.
        portalFactoryMap = mapBuilder.build();
        apiResolverDelegate = new DelegateFactory();
        DelegateFactory database2 = appDatabaseDelegate;
        // Takes the database placeholder, which is set only further down. tripleProvider1,
        // tripleProvider2, sixProvider1, fiveProvider3, pairProvider13, pairFactory2 and several
        // bindMembers builders read categories from it.
        categoryRepositoryProvider = DoubleCheck.provider(new ClientModuleFactory(clientSource, database2, 0));
        DelegateFactory resolver = apiResolverDelegate;
        DelegateFactory database3 = appDatabaseDelegate;
        Provider provider2 = singleProvider10;
        // tripleProvider1 takes the resolver placeholder, and ApiResolverFactory below takes
        // tripleProvider1. The two refer to each other only through apiResolverDelegate.
        tripleProvider1 = DoubleCheck.provider(new ThreeDependencyFactory(resolver, database3, provider2, 1));
        DelegateFactory database4 = appDatabaseDelegate;
        Provider provider3 = singleProvider9 = DoubleCheck.provider(new SingleDependencyFactory(database4, 9));
        DelegateFactory resolver1 = apiResolverDelegate;
        Provider provider4 = singleProvider10;
        Provider provider5 = categoryRepositoryProvider;
        Provider provider6 = tripleProvider1;
        DelegateFactory database5 = appDatabaseDelegate;
        // Every input is a raw Provider, so the argument order is the only thing that matches
        // inputs to the factory's parameters. Swapping two of them still compiles. Here
        // singleProvider9 (provider3) sits in fifth place.
        sixProvider1 = DoubleCheck.provider(new SixDependencyFactory(resolver1, provider4, provider5, provider6, provider3, database5, 1));
        Factory contextSource3 = contextInstance;
        Provider provider7 = singleProvider11;
        Provider provider8 = singleProvider10;
        Provider provider9 = tripleProvider1;
        quadProvider6 = DoubleCheck.provider(new FourDependencyFactory(contextSource3, provider7, provider8, provider9, 6));
        DelegateFactory database6 = appDatabaseDelegate;
        clientProvider1 = DoubleCheck.provider(new ClientModuleFactory(clientSource, database6, 1));
        DelegateFactory twelve = twelveDelegate = new DelegateFactory();
        moduleProvider3 = DoubleCheck.provider(new ModuleDependencyFactory(moduleSource, twelve, 3));
        Factory contextSource4 = contextInstance;
        DelegateFactory player1 = playerControllerDelegate;
        DelegateFactory twelve1 = twelveDelegate;
        Provider provider10 = tripleProvider1;
        Provider provider11 = categoryRepositoryProvider;
        // fiveProvider3 takes the player and twelve placeholders, both still unset, along with
        // tripleProvider1 and the category provider.
        fiveProvider3 = DoubleCheck.provider(new FiveDependencyFactory(contextSource4, player1, twelve1, provider10, provider11, 3));
        // apiKey enters the graph only here.
        Factory apiKeyInstance = InstanceFactory.create(apiKey);
        singleProvider16 = DoubleCheck.provider(new SingleDependencyFactory(apiKeyInstance, 16));
        DelegateFactory player2 = playerControllerDelegate;
        moduleProvider2 = DoubleCheck.provider(new ModuleDependencyFactory(pvrUtils, player2, 2));
        singleDelegate21 = new DelegateFactory();
        DelegateFactory database7 = appDatabaseDelegate;
        // Held only in this local, so its one cached object is reachable only through
        // quadProvider2.
        Provider provider12 = DoubleCheck.provider(new SingleDependencyFactory(database7, 12));
        DelegateFactory resolver2 = apiResolverDelegate;
        Provider provider13 = singleProvider10;
        Provider provider14 = tripleProvider1;
        // quadProvider2 feeds eightProvider0, ApiResolverFactory, nineProvider and fiveProvider2,
        // and is wrapped as wrappedInstance1.
        Provider provider15 = this.quadProvider2 = DoubleCheck.provider(new FourDependencyFactory(resolver2, provider13, provider14, provider12, 2));
        Factory contextSource5 = contextInstance;
        Provider provider16 = moduleProvider3;
        Provider provider17 = fiveProvider3;
        Provider provider18 = singleProvider16;
        DelegateFactory resolver3 = apiResolverDelegate;
        Provider provider19 = moduleProvider2;
        DelegateFactory single21Ref = singleDelegate21;
        // eightProvider0 gathers the apiKey provider, moduleProvider2 and quadProvider2 together
        // with two placeholders that are still unset: the resolver and singleDelegate21.
        Provider provider20 = eightProvider0 = DoubleCheck.provider(new EightDependencyFactory(contextSource5, provider16, provider17, provider18, resolver3, provider19, single21Ref, provider15, 0));
        Factory contextSource6 = contextInstance;
        DelegateFactory resolver4 = apiResolverDelegate;
        Provider provider21 = sixProvider1;
        DelegateFactory database8 = appDatabaseDelegate;
        Provider provider22 = quadProvider6;
        Provider provider23 = clientProvider1;
        Provider provider24 = tripleProvider1;
        Provider provider25 = categoryRepositoryProvider;
        Provider provider26 = singleProvider11;
        Provider provider27 = singleProvider10;
        DelegateFactory player3 = playerControllerDelegate;
        // eightProvider0 (provider20) goes in seventh place. Through it, this factory depends on
        // moduleProvider3 and fiveProvider3, which take twelveDelegate, so its cached provider
        // goes into that delegate instead of a plain field.
        TwelveDependencyFactory twelveFactory = new TwelveDependencyFactory(contextSource6, resolver4, provider21, database8, provider22, provider23, provider20, provider24, provider25, provider26, provider27, player3, 1);
        // First placeholder to be set. The others follow in the order resolver, player,
        // singleDelegate21, database, quadDelegate3, all before bindMembers.
        DelegateFactory.setDelegate(twelveDelegate, DoubleCheck.provider(twelveFactory));
        this.strokeDefaultProvider = DoubleCheck.provider(StrokeDefaults.strokeDefault);
        this.nullSafeProvider = DoubleCheck.provider(NullSafeDefaults.nullSafe);
        Factory contextSource7 = contextInstance;
        DelegateFactory resolver5 = apiResolverDelegate;
        this.pairProvider6 = DoubleCheck.provider(new TwoDependencyFactory(contextSource7, resolver5, 6));
        DelegateFactory resolver6 = apiResolverDelegate;
        DelegateFactory database9 = appDatabaseDelegate;
        // Takes the resolver and the database while both are unset. ApiResolverFactory,
        // nineProvider, sevenFactory, pairFactory2, provideMediaCoordinator and several
        // bindMembers builders read it again.
        this.movieRepositoryProvider = DoubleCheck.provider(new TwoDependencyFactory(resolver6, database9, 8));
        DelegateFactory database10 = appDatabaseDelegate;
        Provider provider28 = singleProvider10;
        Provider provider29 = categoryRepositoryProvider;
        Provider provider30;
        // tripleProvider2 becomes ApiResolverFactory's last input (provider30).
        tripleProvider2 = provider30 = DoubleCheck.provider(new ThreeDependencyFactory(database10, provider28, provider29, 2));
        Factory contextSource8 = contextInstance;
        Provider provider31 = singleProvider19;
        Provider portalMap = portalFactoryMap;
        DelegateFactory database11 = appDatabaseDelegate;
        DelegateFactory twelve2 = twelveDelegate;
        Provider provider32 = quadProvider6;
        Provider strokeProvider = this.strokeDefaultProvider;
        Provider nullSafe = this.nullSafeProvider;
        Provider provider33 = singleProvider11;
        Provider provider34 = tripleProvider1;
        Provider pair6Provider = this.pairProvider6;
        Provider provider35 = singleProvider10;
        Provider provider36 = categoryRepositoryProvider;
        // A constructor local, passed unwrapped to tripleProvider0 much further down. The field of
        // the same name is a different variable, set in bindMembers.
        UnrecordedFactory timeSource = TimeUtils.defaultUnit;
        Provider provider37 = sixProvider1;
        Provider movieRepository = this.movieRepositoryProvider;
        Provider quad2Provider = this.quadProvider2;
        // Seventeen inputs, among them portalFactoryMap, the twelve and database placeholders, and
        // providers such as tripleProvider1, sixProvider1 and quadProvider2 that themselves take
        // apiResolverDelegate.
        ApiResolverFactory apiResolverFactory = new ApiResolverFactory(contextSource8, provider31, portalMap, database11, twelve2, provider32, strokeProvider, nullSafe, provider33, provider34, pair6Provider, provider35, provider36, provider37, movieRepository, quad2Provider, provider30);
        // The back-reference is set on the bare factory before it is wrapped and placed in the
        // delegate, so any later get() finds it already present.
        apiResolverFactory.component = this;
        DelegateFactory.setDelegate(apiResolverDelegate, DoubleCheck.provider(apiResolverFactory));
        Provider provider38 = singleProvider10;
        DelegateFactory resolver7 = apiResolverDelegate;
        // pairProvider11 takes singleProvider10 and the resolver, which is now set, and feeds
        // provider43.
        this.pairProvider11 = DoubleCheck.provider(new TwoDependencyFactory(provider38, resolver7, 11));
        Factory contextSource9 = contextInstance;
        // Held only in a local, so its single cached object is shared only inside provider43.
        Provider provider39 = DoubleCheck.provider(new SingleDependencyFactory(contextSource9, 1));
        Factory contextSource10 = contextInstance;
        Provider provider40 = dateFormatProvider;
        Provider provider41 = pairProvider3;
        Provider provider42 = singleProvider2;
        Provider pair11Provider = this.pairProvider11;
        // provider43 bundles the date format, pairProvider3, singleProvider2, pairProvider11 and
        // provider39. It is reachable only through the player's factory below.
        Provider provider43 = DoubleCheck.provider(new SixDependencyFactory(contextSource10, provider40, provider41, provider42, pair11Provider, provider39, 0));
        DelegateFactory player4 = playerControllerDelegate;
        Provider provider44 = singleProvider11;
        // The player is built from portalSource, singleProvider11 and provider43. singleProvider11
        // reads the database placeholder, which is still unset at this point; that is allowed only
        // because nothing calls get() yet.
        DelegateFactory.setDelegate(player4, DoubleCheck.provider(new ModuleTwoDependencyFactory(portalSource, provider44, provider43, 2)));
        DelegateFactory player5 = playerControllerDelegate;
        SingleDependencyFactory singleFactory = new SingleDependencyFactory(player5, 21);
        // Filled only now, although eightProvider0 has held this delegate since it was built.
        DelegateFactory.setDelegate(singleDelegate21, DoubleCheck.provider(singleFactory));
        Factory contextSource11 = contextInstance;
        DelegateFactory single21Ref1 = singleDelegate21;
        Provider provider45 = pairProvider7 = DoubleCheck.provider(new TwoDependencyFactory(contextSource11, single21Ref1, 7));
        Factory contextSource12 = contextInstance;
        // provider46 is held only locally and reaches nothing but the database's factory.
        Provider provider46 = DoubleCheck.provider(new TwoDependencyFactory(contextSource12, provider45, 9));
        DelegateFactory database12 = appDatabaseDelegate;
        Factory contextSource13 = contextInstance;
        // The database comes from clientSource, the context and provider46. provider46's chain,
        // pairProvider7 to singleDelegate21 to the player, leads back through singleProvider11 to
        // this same placeholder.
        DelegateFactory.setDelegate(database12, DoubleCheck.provider(new ModuleTwoDependencyFactory(clientSource, contextSource13, provider46, 0)));
        Factory contextSource14 = contextInstance;
        DelegateFactory database13 = appDatabaseDelegate;
        Provider provider47 = pairProvider5;
        Provider quad2Provider1 = this.quadProvider2;
        DelegateFactory resolver8 = apiResolverDelegate;
        Provider provider48 = singleProvider10;
        Provider provider49 = tripleProvider1;
        Provider movieRepository1 = this.movieRepositoryProvider;
        Provider provider50 = singleProvider9;
        nineProvider = DoubleCheck.provider(new NineDependencyFactory(contextSource14, database13, provider47, quad2Provider1, resolver8, provider48, provider49, movieRepository1, provider50));
        Provider provider51 = singleProvider11;
        // singleProvider23 derives from singleProvider11 and, together with singleProvider20 and
        // singleProvider11, feeds tripleProvider3.
        Provider provider52 = singleProvider23 = DoubleCheck.provider(new SingleDependencyFactory(provider51, 23));
        Provider provider53 = singleProvider20;
        Provider provider54 = singleProvider11;
        Provider provider55 = tripleProvider3 = DoubleCheck.provider(new ThreeDependencyFactory(provider53, provider54, provider52, 3));
        // The wrapper and the WrappedProviderFactory are built here once, so wrappedInstance3
        // returns this one object around tripleProvider3 on every get().
        ProviderWrapper wrapper = new ProviderWrapper(provider55);
        wrappedInstance3 = InstanceFactory.create(new WrappedProviderFactory(wrapper, 3));
        DelegateFactory resolver9 = apiResolverDelegate;
        ProviderWrapper wrapper1 = new ProviderWrapper(resolver9);
        wrappedInstance4 = InstanceFactory.create(new WrappedProviderFactory(wrapper1, 4));
        this.quadDelegate3 = new DelegateFactory();
        DelegateFactory resolver10 = apiResolverDelegate;
        Provider provider56 = singleProvider24 = DoubleCheck.provider(new SingleDependencyFactory(resolver10, 24));
        DelegateFactory quadRef = this.quadDelegate3;
        Provider provider57 = singleProvider20;
        Provider provider58 = singleProvider10;
        DelegateFactory single21Ref2 = singleDelegate21;
        // fiveProvider4 takes quadDelegate3 while it is unset. The four-input factory set into
        // that delegate below takes fiveProvider4 as its fourth input.
        Provider provider59 = this.fiveProvider4 = DoubleCheck.provider(new FiveDependencyFactory(quadRef, provider57, provider58, provider56, single21Ref2, 4));
        Factory contextSource15 = contextInstance;
        Provider provider60 = singleProvider20;
        Provider strokeProvider1 = this.strokeDefaultProvider;
        FourDependencyFactory quadFactory = new FourDependencyFactory(contextSource15, provider60, strokeProvider1, provider59, 3);
        DelegateFactory.setDelegate(this.quadDelegate3, DoubleCheck.provider(quadFactory));
        DelegateFactory quadRef1 = this.quadDelegate3;
        ProviderWrapper wrapper2 = new ProviderWrapper(quadRef1);
        wrappedInstance2 = InstanceFactory.create(new WrappedProviderFactory(wrapper2, 2));
        DelegateFactory resolver11 = apiResolverDelegate;
        ProviderWrapper wrapper3 = new ProviderWrapper(resolver11);
        wrappedInstance5 = InstanceFactory.create(new WrappedProviderFactory(wrapper3, 5));
        DelegateFactory resolver12 = apiResolverDelegate;
        ProviderWrapper wrapper4 = new ProviderWrapper(resolver12);
        wrappedInstance0 = InstanceFactory.create(new WrappedProviderFactory(wrapper4, 0));
        Provider quad2Provider2 = this.quadProvider2;
        ProviderWrapper wrapper5 = new ProviderWrapper(quad2Provider2);
        wrappedInstance1 = InstanceFactory.create(new WrappedProviderFactory(wrapper5, 1));
        // Held only locally, so its cached object is shared only inside quadProvider4.
        Provider provider61 = DoubleCheck.provider(new ModuleFactory(moduleSource, 1));
        Provider provider62 = singleProvider20;
        Factory contextSource16 = contextInstance;
        Provider provider63 = pairProvider5;
        quadProvider4 = DoubleCheck.provider(new FourDependencyFactory(provider62, contextSource16, provider61, provider63, 4));
        DelegateFactory database14 = appDatabaseDelegate;
        // Held only locally, so it reaches nothing but sevenProvider4.
        Provider provider64 = DoubleCheck.provider(new SingleDependencyFactory(database14, 7));
        Factory contextSource17 = contextInstance;
        Provider provider65 = singleProvider20;
        DelegateFactory quadRef2 = this.quadDelegate3;
        Provider strokeProvider2 = this.strokeDefaultProvider;
        Provider provider66 = pairProvider5;
        Provider provider67 = singleProvider11;
        sevenProvider4 = DoubleCheck.provider(new SevenDependencyFactory(contextSource17, provider65, quadRef2, strokeProvider2, provider66, provider67, provider64, 4));
        Factory contextSource18 = contextInstance;
        Provider provider68 = singleProvider11;
        pairProvider14 = DoubleCheck.provider(new TwoDependencyFactory(contextSource18, provider68, 14));
        // This provider, like catchHandlerProvider, tintDefaultProvider, tintNoneProvider,
        // secondDefaultsProvider and syncLockProvider, wraps a static factory in DoubleCheck, so
        // each yields one shared object.
        firstDefaultsProvider = DoubleCheck.provider(Defaults.firstInstance);
        Provider provider69 = singleProvider11;
        this.singleProvider26 = DoubleCheck.provider(new SingleDependencyFactory(provider69, 26));
        catchHandlerProvider = DoubleCheck.provider(CatchHelper.catchHandler);
        tintDefaultProvider = DoubleCheck.provider(DrawableUtils.tintDefault);
        Factory contextSource19 = contextInstance;
        singleProvider5 = DoubleCheck.provider(new SingleDependencyFactory(contextSource19, 5));
        Provider provider70 = singleProvider11;
        singleProvider4 = DoubleCheck.provider(new SingleDependencyFactory(provider70, 4));
        DelegateFactory single21Ref3 = singleDelegate21;
        DelegateFactory resolver13 = apiResolverDelegate;
        Provider provider71 = catchHandlerProvider;
        DelegateFactory player6 = playerControllerDelegate;
        // catchHandlerProvider is read by value here, so its assignment must stay above this line.
        // A field read before it is assigned is still null and would be passed on as null.
        quadProvider5 = DoubleCheck.provider(new FourDependencyFactory(single21Ref3, resolver13, provider71, player6, 5));
        Provider five4Provider = this.fiveProvider4;
        singleProvider17 = DoubleCheck.provider(new SingleDependencyFactory(five4Provider, 17));
        Factory contextSource20 = contextInstance;
        singleProvider6 = DoubleCheck.provider(new SingleDependencyFactory(contextSource20, 6));
        tintNoneProvider = DoubleCheck.provider(DrawableUtils.tintNone);
        DelegateFactory database15 = appDatabaseDelegate;
        singleProvider22 = DoubleCheck.provider(new SingleDependencyFactory(database15, 22));
        Factory contextSource21 = contextInstance;
        Provider provider72 = moduleProvider1 = DoubleCheck.provider(new ModuleDependencyFactory(dataSource, contextSource21, 1));
        Factory contextSource22 = contextInstance;
        pairProvider1 = DoubleCheck.provider(new TwoDependencyFactory(contextSource22, provider72, 1));
        // The same featureFlags object later reaches bindMembers as mainActivity.
        Factory featureFlagsInstance = InstanceFactory.create(featureFlags);
        Factory contextSource23 = contextInstance;
        DelegateFactory player7 = playerControllerDelegate;
        Provider provider73 = singleProvider11;
        quadProvider0 = DoubleCheck.provider(new FourDependencyFactory(contextSource23, featureFlagsInstance, player7, provider73, 0));
        secondDefaultsProvider = DoubleCheck.provider(Defaults.secondInstance);
        DelegateFactory database16 = appDatabaseDelegate;
        singleProvider8 = DoubleCheck.provider(new SingleDependencyFactory(database16, 8));
        DelegateFactory resolver14 = apiResolverDelegate;
        Provider provider74 = singleProvider25 = DoubleCheck.provider(new SingleDependencyFactory(resolver14, 25));
        Provider provider75 = singleProvider11;
        DelegateFactory resolver15 = apiResolverDelegate;
        Provider provider76 = singleProvider8;
        quadProvider1 = DoubleCheck.provider(new FourDependencyFactory(provider75, resolver15, provider76, provider74, 1));
        Factory contextSource24 = contextInstance;
        // viewModelFactory feeds both moduleProvider0 and provider77, and pairProvider0 joins the
        // two.
        moduleProvider0 = DoubleCheck.provider(new ModuleDependencyFactory(viewModelFactory, contextSource24, 0));
        Provider provider77 = DoubleCheck.provider(new ModuleFactory(viewModelFactory, 0));
        Provider provider78 = moduleProvider0;
        Provider provider79 = pairProvider0 = DoubleCheck.provider(new TwoDependencyFactory(provider78, provider77, 0));
        DelegateFactory resolver16 = apiResolverDelegate;
        // tripleProvider0 takes pairProvider0, the raw timeSource local and the resolver.
        tripleProvider0 = DoubleCheck.provider(new ThreeDependencyFactory(provider79, timeSource, resolver16, 0));
        Factory contextSource25 = contextInstance;
        singleProvider0 = DoubleCheck.provider(new SingleDependencyFactory(contextSource25, 0));
        Provider provider80 = categoryRepositoryProvider;
        Provider provider81 = tripleProvider1;
        pairProvider13 = DoubleCheck.provider(new TwoDependencyFactory(provider80, provider81, 13));
        Provider provider82 = singleProvider11;
        Provider provider83 = quadProvider0;
        Factory contextSource26 = contextInstance;
        DelegateFactory player8 = playerControllerDelegate;
        Provider pair6Provider1 = this.pairProvider6;
        // fiveProvider0 takes quadProvider0, and through it the featureFlags object, together with
        // the player placeholder and pairProvider6.
        fiveProvider0 = DoubleCheck.provider(new FiveDependencyFactory(provider82, provider83, contextSource26, player8, pair6Provider1, 0));
        DelegateFactory database17 = appDatabaseDelegate;
        clientProvider2 = DoubleCheck.provider(new ClientModuleFactory(clientSource, database17, 2));
        Provider five4Provider1 = this.fiveProvider4;
        singleProvider18 = DoubleCheck.provider(new SingleDependencyFactory(five4Provider1, 18));
        syncLockProvider = DoubleCheck.provider(SyncLocks.syncLock);
        Factory contextSource27 = contextInstance;
        Provider provider84 = clientProvider1;
        Provider provider85 = sixProvider1;
        DelegateFactory resolver17 = apiResolverDelegate;
        DelegateFactory player9 = playerControllerDelegate;
        // The assignment keeps both the bare factory (fiveFactory1) and its cached wrapper
        // (fiveProvider1).
        fiveProvider1 = DoubleCheck.provider(fiveFactory1 = new FiveDependencyFactory(contextSource27, provider84, provider85, resolver17, player9, 1));
        FiveDependencyFactory fiveFactory = fiveFactory1;
        Provider provider86 = quadProvider1;
        Provider provider87 = singleProvider8;
        DelegateFactory resolver18 = apiResolverDelegate;
        Provider quad2Provider3 = this.quadProvider2;
        // The bare fiveFactory goes in first place, not fiveProvider1.
        fiveProvider2 = DoubleCheck.provider(new FiveDependencyFactory(fiveFactory, provider86, provider87, resolver18, quad2Provider3, 2));
        Provider single26Provider = this.singleProvider26;
        singleProvider3 = DoubleCheck.provider(new SingleDependencyFactory(single26Provider, 3));
        // Takes the same seven sources, in the same order, that provideMediaCoordinator passes to
        // MediaCoordinator.
        sevenFactory = SevenDependencyFactory.create(apiResolverDelegate, playerControllerDelegate, appDatabaseDelegate, singleProvider8, quadProvider1, this.movieRepositoryProvider, quadProvider6);
        Provider provider88 = categoryRepositoryProvider;
        Provider movieRepository2 = this.movieRepositoryProvider;
        // Takes the same two sources, in the same order, that provideVodFavoriteUtils reads.
        pairFactory2 = new TwoDependencyFactory(provider88, movieRepository2, 2);
        // Must run after every field it reads by value is assigned, which is why it is the
        // constructor's last step.
        bindMembers(featureFlags);
    }

    /**
     * DoubleCheck caches the first successful get(), so each lambda passed here runs at most once
     * per component. If the lambda throws, nothing is cached and the next get() tries again.
     */
    private static <T> Provider<T> scoped(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    /** A member whose type no class in the build implements: get() throws naming it. */
    private static Provider unbound(String type) {
        // Holds no state and fails only when get() is called. For example, unbound("X") throws
        // IllegalStateException with the message "X: no implementation in the build".
        return () -> {
            throw new IllegalStateException(type + ": no implementation in the build");
        };
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Lazy lazyOf(javax.inject.Provider<?> provider) {
        // Takes javax.inject.Provider, so both this file's Provider fields and plain lambdas can
        // be passed.
        return LazyFactory.create(provider);
    }

    /** Binds the members that the injectors, the worker factory and the application read. */
    private void bindMembers(ActivityClassName mainActivity) {
        // The same InstanceFactory as contextInstance, cast to Provider.
        contextProvider = (Provider) contextInstance;
        // These three names are the placeholders themselves, so their get() returns what was set
        // into each delegate.
        databaseProvider = appDatabaseDelegate;
        apiResolverProvider = apiResolverDelegate;
        playerProvider = playerControllerDelegate;
        settingsRepositoryProvider = singleProvider11;
        configurationStateProvider = settingsRepositoryProvider;
        firstRunProvider = settingsRepositoryProvider;
        deviceSettingsProvider = settingsRepositoryProvider;
        // The colour theme the screens apply, from the settings row.
        themeManagerProvider = scoped(() -> new ThemeManagerImpl((ThemePreferences) settingsRepositoryProvider.get()));
        // Both names copy the one scoped provider, so all three share a single ThemeManagerImpl.
        playbackSettingsProvider = themeManagerProvider;
        pvrThemeManagerProvider = themeManagerProvider;
        // The parental password is the one of the connection in use.
        passwordManagerProvider = scoped(() -> new PasswordManagerImpl(context, cont -> ((PortalRepository) portalRepositoryProvider.get())
                .getParentalPassword(((SettingsRepository) settingsRepositoryProvider.get()).getSettings().portalId)));
        portalRepositoryProvider = singleProvider10;
        // The three inputs are read now, by value, so portalRepositoryProvider must stay assigned
        // on the line above.
        channelRepositoryProvider = scoped(new ProviderFactory3(apiResolverProvider, databaseProvider, portalRepositoryProvider, 1));
        // The reminder overlay's due reminders, the screens' time format (timeUtils), the auto shut-off delay.
        timeSource = scoped(() -> new ReminderStore((AppDatabase) databaseProvider.get()));
        // timeUtilsProvider later copies this provider, so both names share one TimeUtils.
        preferenceStoreProvider = scoped(() -> new TimeUtils(context));
        configStoreProvider = scoped(() -> new AutoShutOffRepository(context, (SettingsRepository) settingsRepositoryProvider.get()));
        // Creates and deletes connections (the add screens, backups, the first start's portals).
        portalDefaultsProvider = scoped(() -> new PortalRepositoryImpl(context, (AppDatabase) databaseProvider.get(),
                DoubleCheck.lazy((Provider) connectionManagerProvider), (EpgDataManager) epgDataManagerProvider.get(),
                (ApiResolver) apiResolverProvider.get(), (PortalRepository) portalRepositoryProvider.get(),
                DoubleCheck.lazy((Provider) channelRepositoryProvider), DoubleCheck.lazy((Provider) movieRepositoryProvider),
                new PlayHistoryRepository((AppDatabase) databaseProvider.get())));
        // The backups' store (BackupActivity's backupManager): writes and restores the settings and connections.
        backupManagerProvider = scoped(() -> new PortalBackupManager(context, (AppDatabase) databaseProvider.get(),
                (ConfigurationState) settingsRepositoryProvider.get(), (PortalRepository) portalRepositoryProvider.get(),
                (CategoryRepository) categoryRepositoryProvider.get(), (ChannelRepository) channelRepositoryProvider.get(),
                (MovieRepository) movieRepositoryProvider.get(), (PortalDefaults) portalDefaultsProvider.get()));
        currentProfileRepositoryProvider = scoped(() -> new CurrentProfileRepository(
                (SettingsRepository) settingsRepositoryProvider.get(), (PortalRepository) portalRepositoryProvider.get()));
        channelHistoryManagerProvider = scoped(() -> new ChannelHistoryManager((AppDatabase) databaseProvider.get()));
        // The live TV session (tvUtils): the graph's twelve-input factory (twelveDelegate) takes PlaybackController2's
        // twelve arguments in its order; its other inputs are unrecorded, so it is built from these members.
        extendedListenerProvider = scoped(() -> new PlaybackController2(context, (ApiResolver) apiResolverProvider.get(),
                lazyOf(channelHistoryManagerProvider), (AppDatabase) databaseProvider.get(), lazyOf(passwordManagerProvider),
                new ChannelTrackRepository((AppDatabase) databaseProvider.get()), lazyOf(pvrManagerProvider),
                (ChannelRepository) channelRepositoryProvider.get(), (CategoryRepository) categoryRepositoryProvider.get(),
                (ConfigurationState) settingsRepositoryProvider.get(), lazyOf(portalRepositoryProvider), (Player) playerProvider.get()));
        // The TV pages' catch-up player (the injectors' TagMarker; EpgFragment's catchUpUtils).
        tagMarker = scoped(() -> new StreamPlaybackManager(context, new ChannelTrackRepository((AppDatabase) databaseProvider.get()),
                lazyOf(channelHistoryManagerProvider), (ApiResolver) apiResolverProvider.get(), (Player) playerProvider.get()));
        catchUpUtilsProvider = tagMarker;
        // The movie player's stored track choices (MoviePlaybackActivity's trackRepository).
        streamRepositoryProvider = scoped(() -> new TrackRepository((AppDatabase) databaseProvider.get()));
        // The launcher's box utilities (its tvUtilsLazy, a QuateTiaUtils), the clock format (timeUtils), its apps.
        tvUtilsProvider = scoped(QuateTiaUtils::new);
        timeUtilsProvider = preferenceStoreProvider;
        // Read by MainActivity's pages and the launcher, of types that nothing in the build implements yet: a page
        // is injected, and the call that uses one fails naming it.
        // The radio screen's channel store (ApiManager's radio categories, input 16: the database, portals, categories).
        categoryContext = scoped(new ProviderFactory3(databaseProvider, portalRepositoryProvider, categoryRepositoryProvider, 2));
        // The stored downloads (the download screens' base, the VOD screens' downloadRepositoryLazy).
        downloadRepositoryProvider = scoped(() -> new FileDownloadRepository((AppDatabase) databaseProvider.get()));
        downloadRepositoryLazyProvider = downloadRepositoryProvider;
        // The category and channel repositories are fetched once, when this object is first built.
        favoriteUtilsProvider = scoped(() -> new LiveTvFavoriteUtils((CategoryRepository) categoryRepositoryProvider.get(),
                (ChannelRepository) channelRepositoryProvider.get()));
        // The settings web server: the connection grid's hint (markerProvider) and the QR screen's address, drawn as a QR code.
        remoteConfigServer = scoped(() -> new RemoteConfigServerImpl(context));
        markerProvider = remoteConfigServer;
        qrCodeGenerator = scoped(QrCodeGenerator::new);
        // The connection grid's connect/open/refresh (its LocaleProvider): signs a connection in through the resolver.
        portalHelper = scoped(() -> new PortalHelperImpl((ApiManager) apiResolverProvider.get(), lazyOf(playerProvider),
                appVisibilityHandlerProvider.get()));
        localeProviderProvider = portalHelper;
        // These five members are bound to unbound providers. Injecting them still succeeds; their
        // get() fails with the name given.
        downloadStorageProvider = unbound("VodDownloadsActivity.downloadStorageLazy");
        loadingAnimationFactoryProvider = scoped(NavigationHandler::new);
        // The catch-up page's reminders (its green key) and the item menu's (remindManager): the PVR manager's (ReminderManager).
        reminderLazy = () -> pvrManagerProvider.get();
        timeSourceProvider = reminderLazy;
        featureProvider = unbound("LauncherMainActivity.featureLazy");
        utilsProvider = unbound("LauncherMainButtonsFragment.utilsLazy");
        favoriteRepositoryProvider = unbound("FavoriteChannelsFragment.favoriteRepositoryLazy");
        secondRunProvider = unbound("OnBootReceiver.secondRunDelegate");
        // The player's error messages (MoviePlaybackActivity's message controller): the graph's, which PlayerFactory takes.
        analyticsProvider = dateFormatProvider;
        messageControllerLazy = dateFormatProvider;
        // The EpgRepository provider is created inside this scoped lambda. It is therefore made
        // once, when the loader is first built, and its Lazy builds the repository on first use.
        epgDataManagerProvider = scoped(() -> new EpgLoader((ApiResolver) apiResolverProvider.get(),
                DoubleCheck.lazy((Provider) portalRepositoryProvider), DoubleCheck.lazy((Provider) channelRepositoryProvider),
                DoubleCheck.lazy((Provider) scoped(() -> new EpgRepository((AppDatabase) databaseProvider.get())))));
        // The PVR service's stream URL and programme data requests read the connections' APIs, channels and EPG;
        // its reminders the database.
        pvrManagerProvider = scoped(() -> {
            PvrManagerImpl manager = new PvrManagerImpl(context);
            manager.resolver = (ApiResolver) apiResolverProvider.get();
            manager.channelRepository = (ChannelRepository) channelRepositoryProvider.get();
            manager.epgManagers = (Provider) epgDataManagerProvider;
            manager.database = (AppDatabase) databaseProvider.get();
            // The player's recorders (DispatchRunnable2 kind 7) record what the player and the live TV session play.
            RecordingSession session = manager.recordingSessions;
            session.context = context;
            // The player object is cast to PlayerManager here and to Player elsewhere, so it must
            // implement both.
            session.configProvider = (PlayerManager) playerProvider.get();
            session.config = (ExtendedListener) extendedListenerProvider.get();
            session.repository = manager.channelRepository;
            // A new coroutine scope on the IO dispatcher, created once because the manager is
            // scoped.
            session.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
            return manager;
        });
        keyMapperProvider = scoped(KeyMapper::new);
        // The VOD screens' helpers: VodUtilsImpl (CategoryGridFragment reads it from eventSourceProvider), the
        // downloads' metadata reader, and the browse screens' UserStore (ActivityUtils: its settings are the side menu).
        vodUtilsProvider = scoped(VodUtilsImpl::new);
        eventSourceProvider = vodUtilsProvider;
        // Each DownloadUtils gets its own new ObjectMapper; because the provider is scoped, one
        // exists per component.
        downloadUtilsLazyProvider = scoped(() -> new DownloadUtils(new com.fasterxml.jackson.databind.ObjectMapper(),
                (SettingsRepository) settingsRepositoryProvider.get()));
        // The catch-up downloads screen's recordingRepositoryLazy (its loader reads it as downloadUtilsLazy): set by none.
        recordingRepositoryProvider = downloadUtilsLazyProvider;
        // The catch-up page's downloads (its blue key).
        catchUpDownloadManagerProvider = scoped(() -> new CatchUpDownloadManager(lazyOf(tagMarker), lazyOf(downloadUtilsLazyProvider),
                lazyOf(downloadRepositoryProvider), lazyOf(apiResolverProvider), (EpgDataManager) epgDataManagerProvider.get()));
        // The search screen's volumeHandler (read by no file): the audio focus holder, a guess by its name.
        volumeHandler = scoped(() -> new AudioFocusHolder(context));
        // Each call of the returned ActivityUtils creates a new Intent naming the side-menu
        // activity by string. A wrong class name shows up only at startActivity, as
        // ActivityNotFoundException.
        userStoreProvider = scoped(() -> (ActivityUtils) activity -> activity.startActivity(
                new android.content.Intent().setClassName(activity, "com.quatetia.features.menu.ui.ActivitySideMenu")));
        // The TMDB client of the VOD screens, on a 10 MB HTTP cache of its own.
        tmdbProviderProvider = scoped(() -> new TmdbConfigProvider(
                new okhttp3.Cache(new java.io.File(context.getCacheDir(), "tmdb"), 10L * 1024 * 1024), new LocaleHolder()));
        // The VOD screens' TMDB lookup of a movie or series (by its parsed name) for the connection in use.
        movieInfoLoaderProvider = scoped(new ProviderFactory3(tmdbProviderProvider, MovieNameParserImpl::new, apiResolverProvider, 0));
        // mainActivity is the featureFlags argument the constructor passed in, so the
        // configuration pairs the package name with that object's name.
        appConfigurationProvider = scoped(() -> new TargetAppConfig(context.getPackageName(), mainActivity.name));
        // The configuration page's and the VOD screens' appConfiguration (AppConfiguration: the TargetAppConfig).
        taggedProvider = appConfigurationProvider;
        // Scoped, so one Room instance of "launcher.db" exists per component;
        // appRepositoryProvider and appUtilsLazyProvider reach it through LauncherAppRepository.
        launcherDatabaseProvider = scoped(() -> Room.databaseBuilder(context, LauncherDatabase.class, "launcher.db").build());
        notificationManagerProvider = scoped(LauncherNotificationManager::new);
        appRepositoryProvider = scoped(() -> new LauncherAppRepository(context, (LauncherDatabase) launcherDatabaseProvider.get()));
        appUtilsLazyProvider = appRepositoryProvider;
        // Not scoped: each get() creates a new LoadingAnimationViewModel.
        viewModelProvider = LoadingAnimationViewModel::new;
        // playerLazy is set after construction, so the handler does not fetch the player until it
        // first reads it.
        appVisibilityHandlerProvider = scoped(() -> {
            AppVisibilityHandler handler = new AppVisibilityHandler();
            handler.playerLazy = lazyOf(playerProvider);
            return handler;
        });
        // Not scoped. Each get() calls WorkManager.getInstance with this component's context.
        workManagerProvider = () -> WorkManager.getInstance(context);
        rpcManagerProvider = scoped(() -> new BuzzRpcManager(context));
        appConfigurationManagerProvider = scoped(AppConfigurationManager::new);
        // The side menu's pages: the features the maker's service switches (configLazy, featureConfigLazy,
        // menuActions), and the menu key's navigator (the key mapper, as the main page's menuNavigator).
        configLazyProvider = appConfigurationManagerProvider;
        playbackLauncherProvider = appConfigurationManagerProvider;
        menuNavigatorProvider = keyMapperProvider;
        // Its three inputs are read by value now, so rpcManagerProvider and
        // appConfigurationManagerProvider must stay assigned above.
        sessionRepositoryProvider = scoped(new ProviderFactory3(rpcManagerProvider, settingsRepositoryProvider, appConfigurationManagerProvider, 3));
        // AppService gets a Lazy that builds an AppServiceClientImpl, and that client gets a Lazy
        // back to appServiceProvider. Because the field is read only when that Lazy runs, and the
        // provider is scoped, the client reaches the one cached AppService.
        appServiceProvider = scoped(() -> new AppService(lazyOf(rpcManagerProvider), lazyOf(sessionRepositoryProvider),
                lazyOf(() -> new AppServiceClientImpl(lazyOf(rpcManagerProvider), lazyOf(appServiceProvider))), context));
        serverMessagesHandlerProvider = scoped(() -> new ServerMessagesHandler(lazyOf(rpcManagerProvider)));
        // The launcher's weather row (WeatherFragment's weatherClientLazy): the weather and geo-IP services.
        weatherClientProvider = scoped(() -> new WeatherClientImpl(context));
        providerSettingsProvider = scoped(TrackingSessionImpl::new);
        portalFeatureUtilsProvider = scoped(() -> new PortalFeatureUtils((ApiResolver) apiResolverProvider.get(),
                (AppConfigurationManager) appConfigurationManagerProvider.get()));
        connectionManagerProvider = scoped(() -> new ConnectionManager(context));
        // Only the provider settings, settings repository and connection manager are fetched
        // eagerly. The EventLogger is wrapped in DoubleCheck.lazy and built on first use.
        updateManagerProvider = scoped(() -> new UpdateManager(context, DoubleCheck.lazy((Provider) rpcManagerProvider),
                DoubleCheck.lazy((Provider) appServiceProvider), (ProviderSettings) providerSettingsProvider.get(),
                (ConfigurationState) settingsRepositoryProvider.get(), (ConnectionManager) connectionManagerProvider.get(),
                DoubleCheck.lazy((Provider<EventLogger>) () -> new EventLogger((AppDatabase) databaseProvider.get()))));
        // The settings page's updates item (its injector's settingsMenuNavigator) checks for updates.
        settingsMenuNavigatorProvider = updateManagerProvider;
        appServiceWorkerFactory = () -> (WorkerAssistedFactory<AppServiceWorker>) (context, parameters) ->
                new AppServiceWorker(context, parameters, lazyOf(appServiceProvider));
        buzzSessionManagerWorkerFactory = () -> (WorkerAssistedFactory<BuzzSessionManagerWorker>) (context, parameters) ->
                new BuzzSessionManagerWorker(context, parameters, lazyOf(sessionRepositoryProvider));
        // These workers fetch the resolver when each worker is created. AppServiceWorker and
        // BuzzSessionManagerWorker instead receive Lazies and fetch nothing up front.
        liveTvUpdatePeriodicWorkerFactory = () -> (WorkerAssistedFactory<LiveTvUpdatePeriodicWorker>) (context, parameters) ->
                new LiveTvUpdatePeriodicWorker(context, parameters, (ApiResolver) apiResolverProvider.get());
        vodUpdatePeriodicWorkerFactory = () -> (WorkerAssistedFactory<VodUpdatePeriodicWorker>) (context, parameters) ->
                new VodUpdatePeriodicWorker(context, parameters, (ApiResolver) apiResolverProvider.get());
        epgAutoUpdateWorkerFactory = () -> (WorkerAssistedFactory<EpgAutoUpdateWorker>) (context, parameters) ->
                new EpgAutoUpdateWorker(context, parameters, (ApiResolver) apiResolverProvider.get(),
                        DoubleCheck.lazy((Provider) epgDataManagerProvider));
        epgCleanupWorkerFactory = () -> (WorkerAssistedFactory<EpgCleanupWorker>) (context, parameters) ->
                new EpgCleanupWorker(context, parameters, DoubleCheck.lazy((Provider) epgDataManagerProvider));
    }

    /**
     * Builds a new VodFavoriteUtils on each call from the cached category and movie repositories.
     * It needs a fully constructed component, because those repositories take the database and
     * resolver placeholders.
     */
    public static VodFavoriteUtils provideVodFavoriteUtils(AppComponent component) {
        return new VodFavoriteUtils((CategoryRepository) component.categoryRepositoryProvider.get(), (MovieRepository) component.movieRepositoryProvider.get());
    }

    /**
     * Builds a new MediaCoordinator on each call. The resolver, player and database are fetched at
     * once, so every delegate must already be set; the other four sources are passed as Lazies.
     */
    public static MediaCoordinator provideMediaCoordinator(AppComponent component) {
        return new MediaCoordinator(
                (ApiResolver) component.apiResolverDelegate.get(),
                (Player) component.playerControllerDelegate.get(),
                (AppDatabase) component.appDatabaseDelegate.get(),
                lazyOf(component.singleProvider8),
                lazyOf(component.quadProvider1),
                lazyOf(component.movieRepositoryProvider),
                lazyOf(component.quadProvider6)
        );
    }
}
