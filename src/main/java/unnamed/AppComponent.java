package unnamed;

import android.content.Context;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.util.LinkedHashMap;

/**
 * All wiring happens in the constructor, and the two static methods only read fields it has set.
 * They are meant for a component whose constructor has returned. Before that, several delegate
 * fields are not yet bound.
 */
public final class AppComponent {
    public final AppComponent self = this;
    public final Context context;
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
     * This holds the constructor's context argument. The factories below take this field, never
     * the raw Context kept in the context field.
     */
    public q45 contextInstance;
    /**
     * This delegate is created near the top and bound almost last, once provider46 exists. Every
     * factory built before that receives the delegate object itself.
     */
    public zm2 appDatabaseDelegate;
    public db8 singleProvider11;
    public db8 dateFormatProvider;
    public zm2 playerControllerDelegate;
    public db8 pairProvider3;
    public db8 singleProvider2;
    public db8 singleProvider10;
    public db8 pairProvider5;
    public db8 singleProvider20;
    public db8 singleProvider19;
    public oc6 portalFactoryMap;
    public zm2 apiResolverDelegate;
    public db8 categoryRepositoryProvider;
    public db8 tripleProvider1;
    public db8 singleProvider9;
    public db8 sixProvider1;
    public db8 quadProvider6;
    public db8 clientProvider1;
    public zm2 twelveDelegate;
    public db8 moduleProvider3;
    public db8 fiveProvider3;
    public db8 singleProvider16;
    public db8 moduleProvider2;
    public zm2 singleDelegate21;
    public db8 quadProvider2;
    public db8 eightProvider0;
    public db8 strokeDefaultProvider;
    public db8 nullSafeProvider;
    public db8 pairProvider6;
    public db8 movieRepositoryProvider;
    public db8 tripleProvider2;
    public db8 pairProvider11;
    public db8 pairProvider7;
    public db8 nineProvider;
    public db8 singleProvider23;
    public db8 tripleProvider3;
    public q45 wrappedInstance3;
    public q45 wrappedInstance4;
    public zm2 quadDelegate3;
    public db8 singleProvider24;
    public db8 fiveProvider4;
    public q45 wrappedInstance2;
    public q45 wrappedInstance5;
    public q45 wrappedInstance0;
    public q45 wrappedInstance1;
    public db8 quadProvider4;
    public db8 sevenProvider4;
    public db8 pairProvider14;
    public db8 firstDefaultsProvider;
    public db8 singleProvider26;
    public db8 catchHandlerProvider;
    public db8 tintDefaultProvider;
    public db8 singleProvider5;
    public db8 singleProvider4;
    public db8 quadProvider5;
    public db8 singleProvider17;
    public db8 singleProvider6;
    public db8 tintNoneProvider;
    public db8 singleProvider22;
    public db8 moduleProvider1;
    public db8 pairProvider1;
    public db8 quadProvider0;
    public db8 secondDefaultsProvider;
    public db8 singleProvider8;
    public db8 singleProvider25;
    public db8 quadProvider1;
    public db8 moduleProvider0;
    public db8 pairProvider0;
    public db8 tripleProvider0;
    public db8 singleProvider0;
    public db8 pairProvider13;
    public db8 fiveProvider0;
    public db8 clientProvider2;
    public db8 singleProvider18;
    public db8 syncLockProvider;
    /**
     * This field holds the factory object itself, not a wrapped provider. It is also passed
     * straight into the factory behind fiveProvider2.
     */
    public FiveDependencyFactory fiveFactory1;
    public db8 fiveProvider1;
    public db8 fiveProvider2;
    public db8 singleProvider3;
    /**
     * This field and pairFactory2 keep plain factory objects. Unlike the db8 fields, they are
     * never passed through pw2.b.
     */
    public SevenDependencyFactory sevenFactory;
    public TwoDependencyFactory pairFactory2;

    /**
     * Statement order here is a dependency order. If a field is read as an argument before the
     * line that assigns it, Java passes null, the default for fields. Locals such as provider13
     * only alias a field for the next factory call, so moving them is harmless only while that
     * alias stays after its source.
     */
    public AppComponent(ModuleSource moduleSource, PortalSource portalSource, DataSource dataSource, ClientSource clientSource, PvrUtils pvrUtils, ViewModelFactoryBase viewModelFactory, Context context, String baseUrl, String apiKey, FeatureFlags featureFlags) {
        this.context = context;
        // Each switching provider gets the component and an index, and the index always equals the
        // number in the field name. Scoped, repository, service and use-case providers each use 0
        // to 29 once, and view-model providers use 0 to 8. They take nothing from the wiring
        // below, so their creation order does not depend on it.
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
        contextInstance = q45.a(context);
        // Delegates are created first and bound later, once the factories they depend on exist
        zm2 database = appDatabaseDelegate = new zm2();
        // The database is not bound yet, so this factory and every other one fed
        // appDatabaseDelegate before the binding near the end hold the delegate, not a database.
        singleProvider11 = pw2.b(new SingleDependencyFactory(database, 11));
        dateFormatProvider = pw2.b(DateTimeConverter.dateFormat);
        // The player delegate is handed to pairProvider3 right away but bound only after
        // provider43. provider43 reads pairProvider3, so the two depend on each other.
        zm2 player = playerControllerDelegate = new zm2();
        q45 contextSource = contextInstance;
        pairProvider3 = pw2.b(new TwoDependencyFactory(contextSource, player, 3));
        q45 contextSource1 = contextInstance;
        singleProvider2 = pw2.b(new SingleDependencyFactory(contextSource1, 2));
        zm2 database1 = appDatabaseDelegate;
        singleProvider10 = pw2.b(new SingleDependencyFactory(database1, 10));
        q45 baseUrlInstance = q45.a(baseUrl);
        q45 contextSource2 = contextInstance;
        // This is a chain of three providers: pairProvider5 feeds singleProvider20, which feeds
        // singleProvider19. Each must stay after the one it reads.
        db8 provider = pairProvider5 = pw2.b(new TwoDependencyFactory(contextSource2, baseUrlInstance, 5));
        db8 provider1 = singleProvider20 = pw2.b(new SingleDependencyFactory(provider, 20));
        singleProvider19 = pw2.b(new SingleDependencyFactory(provider1, 19));
        int defaultFlags = oc6.b;
        // Entries go in as STALKER, XTREAM_CODES, M3U8, STREAMING_LINES, STUB. The XTREAM_CODES
        // key lists STALKER and the STREAMING_LINES key lists XTREAM_CODES, so each names an API
        // entered before it.
        jha mapBuilder = new nc6();
        PortalApi stalker = PortalApi.STALKER;
        mapBuilder.m(PortalApiConverter.newTrackGroup(stalker, 5, false, new PortalApi[0], true), ChannelStateManager.defaultState);
        PortalApi xtreamCodes = PortalApi.XTREAM_CODES;
        mapBuilder.m(PortalApiConverter.newTrackGroup(xtreamCodes, 10, false, new PortalApi[]{stalker}, true), ChannelSource.channelDefaults);
        mapBuilder.m(PortalApiConverter.newTrackGroup(PortalApi.M3U8, 20, false, new PortalApi[0], false), DbUtil.cursorHelper);
        mapBuilder.m(PortalApiConverter.newTrackGroup(PortalApi.STREAMING_LINES, 20, false, new PortalApi[]{xtreamCodes}, true), CommonUtils.defaultSpec);
        mapBuilder.m(PortalApiConverter.newTrackGroup(PortalApi.STUB, 0, true, new PortalApi[0], true), ChannelLogger.stubValue);
        // The cast requires the builder's backing map to be a LinkedHashMap, or it throws
        // ClassCastException. That map keeps insertion order, so reordering the calls above
        // changes the iteration order of portalFactoryMap.
        portalFactoryMap = new oc6((LinkedHashMap) mapBuilder.a);
        // The resolver depends on many providers that themselves take this delegate, such as
        // tripleProvider1, sixProvider1, quadProvider2, pairProvider6 and movieRepositoryProvider.
        // So it can only be bound after all of them exist.
        apiResolverDelegate = new zm2();
        zm2 database2 = appDatabaseDelegate;
        categoryRepositoryProvider = pw2.b(new ClientModuleFactory(clientSource, database2, 0));
        zm2 resolver = apiResolverDelegate;
        zm2 database3 = appDatabaseDelegate;
        db8 provider2 = singleProvider10;
        // tripleProvider1 takes the resolver delegate and is later one of the ApiResolverFactory
        // arguments, which closes a loop through apiResolverDelegate.
        tripleProvider1 = pw2.b(new ThreeDependencyFactory(resolver, database3, provider2, 1));
        zm2 database4 = appDatabaseDelegate;
        db8 provider3 = singleProvider9 = pw2.b(new SingleDependencyFactory(database4, 9));
        zm2 resolver1 = apiResolverDelegate;
        db8 provider4 = singleProvider10;
        db8 provider5 = categoryRepositoryProvider;
        db8 provider6 = tripleProvider1;
        zm2 database5 = appDatabaseDelegate;
        sixProvider1 = pw2.b(new SixDependencyFactory(resolver1, provider4, provider5, provider6, provider3, database5, 1));
        q45 contextSource3 = contextInstance;
        db8 provider7 = singleProvider11;
        db8 provider8 = singleProvider10;
        db8 provider9 = tripleProvider1;
        quadProvider6 = pw2.b(new FourDependencyFactory(contextSource3, provider7, provider8, provider9, 6));
        zm2 database6 = appDatabaseDelegate;
        clientProvider1 = pw2.b(new ClientModuleFactory(clientSource, database6, 1));
        // twelveDelegate feeds moduleProvider3 and fiveProvider3. Both flow into eightProvider0,
        // which is an argument of the factory later bound back into twelveDelegate.
        zm2 twelve = twelveDelegate = new zm2();
        moduleProvider3 = pw2.b(new ModuleDependencyFactory(moduleSource, twelve, 3));
        q45 contextSource4 = contextInstance;
        zm2 player1 = playerControllerDelegate;
        zm2 twelve1 = twelveDelegate;
        db8 provider10 = tripleProvider1;
        db8 provider11 = categoryRepositoryProvider;
        fiveProvider3 = pw2.b(new FiveDependencyFactory(contextSource4, player1, twelve1, provider10, provider11, 3));
        q45 apiKeyInstance = q45.a(apiKey);
        singleProvider16 = pw2.b(new SingleDependencyFactory(apiKeyInstance, 16));
        zm2 player2 = playerControllerDelegate;
        moduleProvider2 = pw2.b(new ModuleDependencyFactory(pvrUtils, player2, 2));
        // eightProvider0 takes this delegate before it is bound. Its factory, built later, takes
        // the player delegate.
        singleDelegate21 = new zm2();
        zm2 database7 = appDatabaseDelegate;
        // This provider is kept only in a local. quadProvider2 is its sole consumer.
        db8 provider12 = pw2.b(new SingleDependencyFactory(database7, 12));
        zm2 resolver2 = apiResolverDelegate;
        db8 provider13 = singleProvider10;
        db8 provider14 = tripleProvider1;
        db8 provider15 = this.quadProvider2 = pw2.b(new FourDependencyFactory(resolver2, provider13, provider14, provider12, 2));
        q45 contextSource5 = contextInstance;
        db8 provider16 = moduleProvider3;
        db8 provider17 = fiveProvider3;
        db8 provider18 = singleProvider16;
        zm2 resolver3 = apiResolverDelegate;
        db8 provider19 = moduleProvider2;
        zm2 single21Ref = singleDelegate21;
        db8 provider20 = eightProvider0 = pw2.b(new EightDependencyFactory(contextSource5, provider16, provider17, provider18, resolver3, provider19, single21Ref, provider15, 0));
        q45 contextSource6 = contextInstance;
        zm2 resolver4 = apiResolverDelegate;
        db8 provider21 = sixProvider1;
        zm2 database8 = appDatabaseDelegate;
        db8 provider22 = quadProvider6;
        db8 provider23 = clientProvider1;
        db8 provider24 = tripleProvider1;
        db8 provider25 = categoryRepositoryProvider;
        db8 provider26 = singleProvider11;
        db8 provider27 = singleProvider10;
        zm2 player3 = playerControllerDelegate;
        // provider20 is eightProvider0, which already depends on twelveDelegate, so this binding
        // completes that loop.
        TwelveDependencyFactory twelveFactory = new TwelveDependencyFactory(contextSource6, resolver4, provider21, database8, provider22, provider23, provider20, provider24, provider25, provider26, provider27, player3, 1);
        // twelveDelegate is bound before apiResolverDelegate, yet ApiResolverFactory takes it as
        // an argument. Both are delegates, so the argument does not require this binding to come
        // first.
        zm2.a(twelveDelegate, pw2.b(twelveFactory));
        this.strokeDefaultProvider = pw2.b(StrokeDefaults.strokeDefault);
        this.nullSafeProvider = pw2.b(NullSafeDefaults.nullSafe);
        q45 contextSource7 = contextInstance;
        zm2 resolver5 = apiResolverDelegate;
        this.pairProvider6 = pw2.b(new TwoDependencyFactory(contextSource7, resolver5, 6));
        zm2 resolver6 = apiResolverDelegate;
        zm2 database9 = appDatabaseDelegate;
        this.movieRepositoryProvider = pw2.b(new TwoDependencyFactory(resolver6, database9, 8));
        zm2 database10 = appDatabaseDelegate;
        db8 provider28 = singleProvider10;
        db8 provider29 = categoryRepositoryProvider;
        db8 provider30;
        // provider30 is stored in tripleProvider2 and is also the last argument of
        // ApiResolverFactory, so this line must stay above it.
        tripleProvider2 = provider30 = pw2.b(new ThreeDependencyFactory(database10, provider28, provider29, 2));
        q45 contextSource8 = contextInstance;
        db8 provider31 = singleProvider19;
        oc6 portalMap = portalFactoryMap;
        zm2 database11 = appDatabaseDelegate;
        zm2 twelve2 = twelveDelegate;
        db8 provider32 = quadProvider6;
        db8 strokeProvider = this.strokeDefaultProvider;
        db8 nullSafe = this.nullSafeProvider;
        db8 provider33 = singleProvider11;
        db8 provider34 = tripleProvider1;
        db8 pair6Provider = this.pairProvider6;
        db8 provider35 = singleProvider10;
        db8 provider36 = categoryRepositoryProvider;
        // This value is read here but used only when tripleProvider0 is built, after the resolver
        // binding.
        TimeUnitType timeSource = TimeUtils.defaultUnit;
        db8 provider37 = sixProvider1;
        db8 movieRepository = this.movieRepositoryProvider;
        db8 quad2Provider = this.quadProvider2;
        // This is the widest factory: 17 inputs, including the portal map, both default providers
        // and tripleProvider2. Five of the providers passed here were built with
        // apiResolverDelegate as an input.
        ApiResolverFactory apiResolverFactory = new ApiResolverFactory(contextSource8, provider31, portalMap, database11, twelve2, provider32, strokeProvider, nullSafe, provider33, provider34, pair6Provider, provider35, provider36, provider37, movieRepository, quad2Provider, provider30);
        // The resolver delegate is bound here, from the factory that consumed the providers listed
        // above.
        zm2.a(apiResolverDelegate, pw2.b(apiResolverFactory));
        db8 provider38 = singleProvider10;
        zm2 resolver7 = apiResolverDelegate;
        this.pairProvider11 = pw2.b(new TwoDependencyFactory(provider38, resolver7, 11));
        q45 contextSource9 = contextInstance;
        db8 provider39 = pw2.b(new SingleDependencyFactory(contextSource9, 1));
        q45 contextSource10 = contextInstance;
        db8 provider40 = dateFormatProvider;
        db8 provider41 = pairProvider3;
        db8 provider42 = singleProvider2;
        db8 pair11Provider = this.pairProvider11;
        // provider39 and provider43 exist only as locals. provider43 reads pairProvider3, which
        // was built from the player delegate, and is now fed into the player binding.
        db8 provider43 = pw2.b(new SixDependencyFactory(contextSource10, provider40, provider41, provider42, pair11Provider, provider39, 0));
        zm2 player4 = playerControllerDelegate;
        db8 provider44 = singleProvider11;
        // The player delegate is bound here, through provider43, after apiResolverDelegate.
        zm2.a(player4, pw2.b(new ModuleTwoDependencyFactory(portalSource, provider44, provider43, 2)));
        zm2 player5 = playerControllerDelegate;
        SingleDependencyFactory singleFactory = new SingleDependencyFactory(player5, 21);
        // singleDelegate21 is bound from a factory over the player delegate. eightProvider0,
        // fiveProvider4 and quadProvider5 hold the delegate itself.
        zm2.a(singleDelegate21, pw2.b(singleFactory));
        q45 contextSource11 = contextInstance;
        zm2 single21Ref1 = singleDelegate21;
        db8 provider45 = pairProvider7 = pw2.b(new TwoDependencyFactory(contextSource11, single21Ref1, 7));
        q45 contextSource12 = contextInstance;
        db8 provider46 = pw2.b(new TwoDependencyFactory(contextSource12, provider45, 9));
        zm2 database12 = appDatabaseDelegate;
        q45 contextSource13 = contextInstance;
        // The database binding depends on provider46 → pairProvider7 → singleDelegate21 → player
        // delegate, each a delegate or provider built earlier in this constructor.
        zm2.a(database12, pw2.b(new ModuleTwoDependencyFactory(clientSource, contextSource13, provider46, 0)));
        q45 contextSource14 = contextInstance;
        zm2 database13 = appDatabaseDelegate;
        db8 provider47 = pairProvider5;
        db8 quad2Provider1 = this.quadProvider2;
        zm2 resolver8 = apiResolverDelegate;
        db8 provider48 = singleProvider10;
        db8 provider49 = tripleProvider1;
        db8 movieRepository1 = this.movieRepositoryProvider;
        db8 provider50 = singleProvider9;
        nineProvider = pw2.b(new NineDependencyFactory(contextSource14, database13, provider47, quad2Provider1, resolver8, provider48, provider49, movieRepository1, provider50));
        db8 provider51 = singleProvider11;
        db8 provider52 = singleProvider23 = pw2.b(new SingleDependencyFactory(provider51, 23));
        db8 provider53 = singleProvider20;
        db8 provider54 = singleProvider11;
        db8 provider55 = tripleProvider3 = pw2.b(new ThreeDependencyFactory(provider53, provider54, provider52, 3));
        // Each wrapper is built around an existing provider or delegate, and the number given with
        // each WrappedProviderFactory matches the wrappedInstance field it fills.
        ProviderWrapper wrapper = new ProviderWrapper(provider55);
        wrappedInstance3 = q45.a(new WrappedProviderFactory(wrapper, 3));
        zm2 resolver9 = apiResolverDelegate;
        ProviderWrapper wrapper1 = new ProviderWrapper(resolver9);
        wrappedInstance4 = q45.a(new WrappedProviderFactory(wrapper1, 4));
        // fiveProvider4 takes this delegate, and the factory bound into it takes fiveProvider4,
        // which is another two-way dependency.
        this.quadDelegate3 = new zm2();
        zm2 resolver10 = apiResolverDelegate;
        db8 provider56 = singleProvider24 = pw2.b(new SingleDependencyFactory(resolver10, 24));
        zm2 quadRef = this.quadDelegate3;
        db8 provider57 = singleProvider20;
        db8 provider58 = singleProvider10;
        zm2 single21Ref2 = singleDelegate21;
        db8 provider59 = this.fiveProvider4 = pw2.b(new FiveDependencyFactory(quadRef, provider57, provider58, provider56, single21Ref2, 4));
        q45 contextSource15 = contextInstance;
        db8 provider60 = singleProvider20;
        db8 strokeProvider1 = this.strokeDefaultProvider;
        FourDependencyFactory quadFactory = new FourDependencyFactory(contextSource15, provider60, strokeProvider1, provider59, 3);
        // quadDelegate3 is bound before wrappedInstance2, sevenProvider4 and the other later
        // consumers are built.
        zm2.a(this.quadDelegate3, pw2.b(quadFactory));
        zm2 quadRef1 = this.quadDelegate3;
        ProviderWrapper wrapper2 = new ProviderWrapper(quadRef1);
        wrappedInstance2 = q45.a(new WrappedProviderFactory(wrapper2, 2));
        zm2 resolver11 = apiResolverDelegate;
        ProviderWrapper wrapper3 = new ProviderWrapper(resolver11);
        wrappedInstance5 = q45.a(new WrappedProviderFactory(wrapper3, 5));
        zm2 resolver12 = apiResolverDelegate;
        ProviderWrapper wrapper4 = new ProviderWrapper(resolver12);
        wrappedInstance0 = q45.a(new WrappedProviderFactory(wrapper4, 0));
        db8 quad2Provider2 = this.quadProvider2;
        ProviderWrapper wrapper5 = new ProviderWrapper(quad2Provider2);
        wrappedInstance1 = q45.a(new WrappedProviderFactory(wrapper5, 1));
        // This provider is kept only as a local, and its only consumer is quadProvider4.
        db8 provider61 = pw2.b(new ModuleFactory(moduleSource, 1));
        db8 provider62 = singleProvider20;
        q45 contextSource16 = contextInstance;
        db8 provider63 = pairProvider5;
        quadProvider4 = pw2.b(new FourDependencyFactory(provider62, contextSource16, provider61, provider63, 4));
        zm2 database14 = appDatabaseDelegate;
        db8 provider64 = pw2.b(new SingleDependencyFactory(database14, 7));
        q45 contextSource17 = contextInstance;
        db8 provider65 = singleProvider20;
        zm2 quadRef2 = this.quadDelegate3;
        db8 strokeProvider2 = this.strokeDefaultProvider;
        db8 provider66 = pairProvider5;
        db8 provider67 = singleProvider11;
        sevenProvider4 = pw2.b(new SevenDependencyFactory(contextSource17, provider65, quadRef2, strokeProvider2, provider66, provider67, provider64, 4));
        q45 contextSource18 = contextInstance;
        db8 provider68 = singleProvider11;
        pairProvider14 = pw2.b(new TwoDependencyFactory(contextSource18, provider68, 14));
        firstDefaultsProvider = pw2.b(Defaults.firstInstance);
        db8 provider69 = singleProvider11;
        this.singleProvider26 = pw2.b(new SingleDependencyFactory(provider69, 26));
        catchHandlerProvider = pw2.b(CatchHelper.catchHandler);
        tintDefaultProvider = pw2.b(DrawableUtils.tintDefault);
        q45 contextSource19 = contextInstance;
        singleProvider5 = pw2.b(new SingleDependencyFactory(contextSource19, 5));
        db8 provider70 = singleProvider11;
        singleProvider4 = pw2.b(new SingleDependencyFactory(provider70, 4));
        zm2 single21Ref3 = singleDelegate21;
        zm2 resolver13 = apiResolverDelegate;
        db8 provider71 = catchHandlerProvider;
        zm2 player6 = playerControllerDelegate;
        quadProvider5 = pw2.b(new FourDependencyFactory(single21Ref3, resolver13, provider71, player6, 5));
        db8 five4Provider = this.fiveProvider4;
        singleProvider17 = pw2.b(new SingleDependencyFactory(five4Provider, 17));
        q45 contextSource20 = contextInstance;
        singleProvider6 = pw2.b(new SingleDependencyFactory(contextSource20, 6));
        tintNoneProvider = pw2.b(DrawableUtils.tintNone);
        zm2 database15 = appDatabaseDelegate;
        singleProvider22 = pw2.b(new SingleDependencyFactory(database15, 22));
        q45 contextSource21 = contextInstance;
        // dataSource is used only here, and pairProvider1 is its one downstream field.
        db8 provider72 = moduleProvider1 = pw2.b(new ModuleDependencyFactory(dataSource, contextSource21, 1));
        q45 contextSource22 = contextInstance;
        pairProvider1 = pw2.b(new TwoDependencyFactory(contextSource22, provider72, 1));
        // featureFlags is wrapped only at this point, and quadProvider0 is its only consumer.
        q45 featureFlagsInstance = q45.a(featureFlags);
        q45 contextSource23 = contextInstance;
        zm2 player7 = playerControllerDelegate;
        db8 provider73 = singleProvider11;
        quadProvider0 = pw2.b(new FourDependencyFactory(contextSource23, featureFlagsInstance, player7, provider73, 0));
        secondDefaultsProvider = pw2.b(Defaults.secondInstance);
        zm2 database16 = appDatabaseDelegate;
        singleProvider8 = pw2.b(new SingleDependencyFactory(database16, 8));
        zm2 resolver14 = apiResolverDelegate;
        db8 provider74 = singleProvider25 = pw2.b(new SingleDependencyFactory(resolver14, 25));
        db8 provider75 = singleProvider11;
        zm2 resolver15 = apiResolverDelegate;
        db8 provider76 = singleProvider8;
        quadProvider1 = pw2.b(new FourDependencyFactory(provider75, resolver15, provider76, provider74, 1));
        q45 contextSource24 = contextInstance;
        // viewModelFactory feeds two different factories, moduleProvider0 and the local
        // provider77, and pairProvider0 combines them.
        moduleProvider0 = pw2.b(new ModuleDependencyFactory(viewModelFactory, contextSource24, 0));
        db8 provider77 = pw2.b(new ModuleFactory(viewModelFactory, 0));
        db8 provider78 = moduleProvider0;
        db8 provider79 = pairProvider0 = pw2.b(new TwoDependencyFactory(provider78, provider77, 0));
        zm2 resolver16 = apiResolverDelegate;
        tripleProvider0 = pw2.b(new ThreeDependencyFactory(provider79, timeSource, resolver16, 0));
        q45 contextSource25 = contextInstance;
        singleProvider0 = pw2.b(new SingleDependencyFactory(contextSource25, 0));
        db8 provider80 = categoryRepositoryProvider;
        db8 provider81 = tripleProvider1;
        pairProvider13 = pw2.b(new TwoDependencyFactory(provider80, provider81, 13));
        db8 provider82 = singleProvider11;
        db8 provider83 = quadProvider0;
        q45 contextSource26 = contextInstance;
        zm2 player8 = playerControllerDelegate;
        db8 pair6Provider1 = this.pairProvider6;
        fiveProvider0 = pw2.b(new FiveDependencyFactory(provider82, provider83, contextSource26, player8, pair6Provider1, 0));
        zm2 database17 = appDatabaseDelegate;
        clientProvider2 = pw2.b(new ClientModuleFactory(clientSource, database17, 2));
        db8 five4Provider1 = this.fiveProvider4;
        singleProvider18 = pw2.b(new SingleDependencyFactory(five4Provider1, 18));
        syncLockProvider = pw2.b(SyncLocks.syncLock);
        q45 contextSource27 = contextInstance;
        db8 provider84 = clientProvider1;
        db8 provider85 = sixProvider1;
        zm2 resolver17 = apiResolverDelegate;
        zm2 player9 = playerControllerDelegate;
        // The raw factory is stored in fiveFactory1 before wrapping. The next factory receives
        // that object, not fiveProvider1.
        fiveProvider1 = pw2.b(fiveFactory1 = new FiveDependencyFactory(contextSource27, provider84, provider85, resolver17, player9, 1));
        FiveDependencyFactory fiveFactory = fiveFactory1;
        db8 provider86 = quadProvider1;
        db8 provider87 = singleProvider8;
        zm2 resolver18 = apiResolverDelegate;
        db8 quad2Provider3 = this.quadProvider2;
        fiveProvider2 = pw2.b(new FiveDependencyFactory(fiveFactory, provider86, provider87, resolver18, quad2Provider3, 2));
        db8 single26Provider = this.singleProvider26;
        singleProvider3 = pw2.b(new SingleDependencyFactory(single26Provider, 3));
        // These are the same seven dependencies, in the same order, that provideMediaCoordinator
        // passes to MediaCoordinator. Keep the two lists aligned.
        sevenFactory = SevenDependencyFactory.create(apiResolverDelegate, playerControllerDelegate, appDatabaseDelegate, singleProvider8, quadProvider1, this.movieRepositoryProvider, quadProvider6);
        db8 provider88 = categoryRepositoryProvider;
        db8 movieRepository2 = this.movieRepositoryProvider;
        // This uses the same two repositories that provideVodFavoriteUtils reads.
        pairFactory2 = new TwoDependencyFactory(provider88, movieRepository2, 2);
    }

    /**
     * This builds a new VodFavoriteUtils on every call. If either provider yields another type,
     * the cast throws ClassCastException.
     */
    public static VodFavoriteUtils provideVodFavoriteUtils(AppComponent component) {
        return new VodFavoriteUtils((CategoryRepository) component.categoryRepositoryProvider.get(), (MovieRepository) component.movieRepositoryProvider.get());
    }

    /**
     * The three delegates are read through get() at call time, so they must already be bound. That
     * holds only after the constructor has returned.
     */
    public static MediaCoordinator provideMediaCoordinator(AppComponent component) {
        return new MediaCoordinator(
                (ApiResolver) component.apiResolverDelegate.get(),
                (PlayerController2) component.playerControllerDelegate.get(),
                (AppDatabase) component.appDatabaseDelegate.get(),
                pw2.a(component.singleProvider8),
                pw2.a(component.quadProvider1),
                pw2.a(component.movieRepositoryProvider),
                pw2.a(component.quadProvider6)
        );
    }
}
