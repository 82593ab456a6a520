/*
 * Single RxJava Function whose type code picks one step of a Stalker portal client pipeline. The
 * steps wrap named calls in retry logic, run the handshake and authentication chain, update
 * account status, and map channel, radio and movie pages. Other steps turn enabled portal modules
 * into device features. Instances chain one another: type 19 composes types 17 and 18, and type 11
 * uses type 10 for every page after the first. State is shared through the provider: account data,
 * portal features, version, name and id.
 */
package unnamed;

import com.quatetia.getbuzz.core.stb.api.impl.stalker.http.RadioService;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import kotlin.collections.CollectionsKt;
import org.reactivestreams.Publisher;

public final class ResultMapper2 implements Function {
    /**
     * Selects the branch in every method. Any code without its own case falls into the default
     * branch of that method.
     */
    public final int type;
    public final StalkerBaseProvider repository;

    public ResultMapper2(int type, StalkerBaseProvider stalkerBaseProvider) {
        this.type = type;
        this.repository = stalkerBaseProvider;
    }

    /**
     * Turns the type code into the call name that subscribeWithRetry uses to label the retried
     * call. Codes 23, 28 and other unmatched codes all end up as "searchMovieFlow".
     */
    public final Publisher callRepository(Flowable it) {
        int type = this.type;
        BaseApiManager baseApiManager = this.repository;
        switch (type) {
            case 12:
                Intrinsics2.checkNotNullParameter(it, "it");
                return baseApiManager.subscribeWithRetry(it, "getTvShowEpisodeInfo");
            case 13:
                Intrinsics2.checkNotNullParameter(it, "it");
                return baseApiManager.subscribeWithRetry(it, "getTvShowInfo");
            case 14:
                Intrinsics2.checkNotNullParameter(it, "it");
                return baseApiManager.subscribeWithRetry(it, "getTvShowSeasonInfo");
            case 15:
                Intrinsics2.checkNotNullParameter(it, "it");
                return baseApiManager.subscribeWithRetry(it, "loadAllChannels");
            case 17:
                Intrinsics2.checkNotNullParameter(it, "it");
                return baseApiManager.subscribeWithRetry(it, "loadFeatures");
            case 20:
                Intrinsics2.checkNotNullParameter(it, "it");
                return baseApiManager.subscribeWithRetry(it, "loadTvChannels");
            case 21:
                Intrinsics2.checkNotNullParameter(it, "it");
                return baseApiManager.subscribeWithRetry(it, "loadTvGenres");
            case 22:
                Intrinsics2.checkNotNullParameter(it, "it");
                return baseApiManager.subscribeWithRetry(it, "loadVodMovies");
            case 24:
                Intrinsics2.checkNotNullParameter(it, "it");
                // Type 24 alone bypasses subscribeWithRetry and calls retryFlowableOn with the io
                // scheduler and 1.
                baseApiManager.getClass();
                Scheduler scheduler = Schedulers.io();
                Intrinsics2.checkNotNullExpressionValue(scheduler, "io()");
                return baseApiManager.retryFlowableOn(it, "logPlay", scheduler, 1);
            case 25:
                Intrinsics2.checkNotNullParameter(it, "it");
                return baseApiManager.subscribeWithRetry(it, "searchMovies");
            case 27:
                Intrinsics2.checkNotNullParameter(it, "it");
                return baseApiManager.subscribeWithRetry(it, "searchMovie");
            default:
                Intrinsics2.checkNotNullParameter(it, "it");
                return baseApiManager.subscribeWithRetry(it, "searchMovieFlow");
        }
    }

    /**
     * Types 26 and 28 behave identically: each converts the JSON node with toVodItem.
     */
    public final VodItem convertItem(JsonNode it) {
        switch (this.type) {
            case 26:
                Intrinsics2.checkNotNullParameter(it, "it");
                return this.repository.toVodItem(it);
            default:
                Intrinsics2.checkNotNullParameter(it, "it");
                return this.repository.toVodItem(it);
        }
    }

    /**
     * Maps types 4, 5 and 6 to their named retry wrappers. Every other code, including 9 from
     * apply, wraps the call as "getProfile".
     */
    public final MaybeSource wrapMaybe(Maybe s) {
        int type = this.type;
        StalkerBaseProvider stalkerBaseProvider = this.repository;
        switch (type) {
            case 4:
                Intrinsics2.checkNotNullParameter(s, "s");
                return stalkerBaseProvider.wrapCallWithRetry(s, "authenticate");
            case 5:
                Intrinsics2.checkNotNullParameter(s, "it");
                return stalkerBaseProvider.wrapCallWithRetry(s, "createTvChannelLink");
            case 6:
                Intrinsics2.checkNotNullParameter(s, "it");
                // createVodLink alone uses retryMaybe with an explicit 3 instead of
                // wrapCallWithRetry.
                return stalkerBaseProvider.retryMaybe(s, "createVodLink", 3);
            default:
                Intrinsics2.checkNotNullParameter(s, "response");
                return stalkerBaseProvider.wrapCallWithRetry(s, "getProfile");
        }
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        int type = this.type;
        StalkerBaseProvider repository = this.repository;
        switch (type) {
            // Stores the portal version, then sets the portal name from the saved settings cookie.
            // When no cookie is saved, it falls back to buildCookieHeader(""). It returns the
            // constant 1 as the next value.
            case 0: {
                PortalVersion version = (PortalVersion) obj;
                Intrinsics2.checkNotNullParameter(version, "version");
                repository.setPortalVersion(version);
                String string = repository.getSettings().cookie;
                if (string == null) {
                    string = repository.buildCookieHeader("");
                }
                repository.setPortalName(string);
                return 1;
            }
            // Ignores the incoming number and first dispatches a ResumeResult with code 4 for the
            // current settings id. It then builds the portal id by signing the device key with the
            // user agent prefix. Finally it returns an authentication Maybe that runs on the io
            // scheduler and retries up to 3 times.
            case 1: {
                ((Number) obj).intValue();
                repository.dispatchEvent(new ResumeResult(repository.getSettings().id, 4));
                LogTree tree = Log2.tree;
                repository.getToken();
                tree.getClass();
                String key = ((DeviceKeys) repository.getDeviceKeys().getValue()).key;
                String userAgentPrefix = repository
                        .buildUserAgent()
                        .substring(0, 56);
                Intrinsics2.checkNotNullExpressionValue(userAgentPrefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                repository.setPortalId(ApiUtils.signRequest(key, userAgentPrefix));
                Maybe maybe = repository.callApiMaybe(new AuthSupplier(1, repository)).flatMap(MultiFunction.KIND_1).subscribeOn(Schedulers.io()).retry(3L, MultiFunction.KIND_3).map(new DelegatingHandler(repository, 3));
                Intrinsics2.checkNotNullExpressionValue(maybe, "@Suppress(\"MagicNumber\")\u2026 true\n            }\n    }");
                return maybe;
            }
            // On a successful handshake, credentials are sent only when both login and password
            // are non-empty, with null treated as empty. For example, login "user" with a null
            // password yields a PortalException with code -2. On an unsuccessful handshake, the
            // profile is loaded from response.js instead.
            case 2: {
                HandshakeResponse response = (HandshakeResponse) obj;
                Intrinsics2.checkNotNullParameter(response, "response");
                Maybe o;
                if (response.status.success) {
                    EpgSettings settings = repository.getSettings();
                    String login = settings.login == null ? "" : settings.login;
                    String password = settings.password != null ? settings.password : "";
                    if (login.length() != 0 && password.length() != 0) {
                        o = repository.sendCredentials();
                    } else {
                        String string = repository.getAppContext().getString(com.softbox.iptv.R.string.client_error_empty_login_or_password);
                        Intrinsics2.checkNotNullExpressionValue(string, "context.getString(stringId)");
                        o = Maybe.error(new PortalException(-2, string));
                    }
                } else {
                    o = repository.loadProfile(response.js);
                }
                return o;
            }
            // Uses defer so DeferredAuthSupplier builds its source only at subscription time, with
            // a fresh source for each subscriber.
            case 3: {
                int portalId = ((Number) obj).intValue();
                repository.getClass();
                Maybe m = Maybe
                        .defer(new DeferredAuthSupplier(portalId, repository));
                Intrinsics2.checkNotNullExpressionValue(m, "defer {\n            Timb\u2026}\n            }\n        }");
                return m;
            }
            case 4:
                return wrapMaybe((Maybe) obj);
            case 5:
                return wrapMaybe((Maybe) obj);
            case 6:
                return wrapMaybe((Maybe) obj);
            case 7: {
                AccountStatusInfo info = (AccountStatusInfo) obj;
                Intrinsics2.checkNotNullParameter(info, "info");
                Log2.tree.getClass();
                AccountInfo a = repository.accountData;
                // The first copy replaces only status and statusDetails with the incoming values
                // and keeps every other account field.
                AccountInfo param = repository.accountData = a.copy(a.serverId, a.login, a.tariff, a.trial, a.expiresAt, a.maxConnections, a.activeConnections, a.timeZone, a.pvrLimit, a.multiConnection, info.status, info.statusDetails, a.lastUpdateTime);
                LocalDateTime dateTimeUtc = info.lastUpdate;
                // A null lastUpdate leaves the stored update time unchanged.
                if (dateTimeUtc != null) {
                    // a time of exactly midnight carries only a date; skip it when that date is already stored
                    if (dateTimeUtc.getHour() == 0 && dateTimeUtc.getMinute() == 0 && dateTimeUtc.getSecond() == 0) {
                        LocalDate date = dateTimeUtc.toLocalDate();
                        LocalDateTime rhs = param.lastUpdateTime;
                        if (Intrinsics2.areEqual(date, rhs != null ? rhs.toLocalDate() : null)) {
                            return Boolean.TRUE;
                        }
                    }
                    // A non-midnight time, or a midnight time on a date that differs from the
                    // stored one, is saved against the provider's time zone.
                    TimeZone timeZone = repository.getTimeZone();
                    Intrinsics2.checkNotNullExpressionValue(timeZone, "defaultTimezone");
                    ZoneId zone = timeZone.toZoneId();
                    Intrinsics2.checkNotNullExpressionValue(zone, "serverTimeZone.toZoneId()");
                    repository.saveLastUpdateTime(dateTimeUtc, zone);
                    // accountData is read again after saving rather than reusing param, and only
                    // lastUpdateTime is then replaced.
                    a = repository.accountData;
                    repository.accountData = a.copy(a.serverId, a.login, a.tariff, a.trial, a.expiresAt, a.maxConnections, a.activeConnections, a.timeZone, a.pvrLimit, a.multiConnection, a.status, a.statusDetails, dateTimeUtc);
                }
                // Every path through this branch yields TRUE.
                return Boolean.TRUE;
            }
            // Maps each channel, then keeps only entries whose URL object and URL string are both
            // non-null and non-empty. The server's totals pass through unchanged, so 10 items with
            // 2 lacking a URL give a list of 8 while totalItems keeps the server value.
            case 8: {
                ChannelsResponse channelsResponse = (ChannelsResponse) obj;
                Intrinsics2.checkNotNullParameter(channelsResponse, "p0");
                repository.getClass();
                ChannelsPage data = channelsResponse.data;
                Iterable channels = (Iterable) data.items;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(channels, 10));
                for (StalkerChannel ch : (Iterable<StalkerChannel>) channels) {
                    arrayList.add(repository.mapChannel(ch, false));
                }
                ArrayList destination = new ArrayList();
                for (Object element : arrayList) {
                    EpgEntry channel = (EpgEntry) element;
                    if (channel.getUrl() != null && channel.getUrl().getUrl() != null && channel.getUrl().getUrl().length() > 0) {
                        destination.add(element);
                    }
                }
                int totalItems = data.totalItems;
                int maxPageItems = data.maxPageItems;
                return new ChannelPage(totalItems, maxPageItems, destination);
            }
            case 9:
                return wrapMaybe((Maybe) obj);
            // Loads one radio page with the current token. An uninitialized radioService throws
            // UninitializedPropertyAccessException before any request is made.
            case 10: {
                int pageNumber = ((Number) obj).intValue();
                RadioService radioService = repository.radioService;
                if (radioService == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("radioService");
                    throw null;
                }
                Flowable f = radioService.getRadioList(repository.getToken(), pageNumber)
                        .map(IntEnumMap.RADIO_MAPPER)
                        .toFlowable()
                        .compose(new RadioItemsTransformer(0));
                Intrinsics2.checkNotNullExpressionValue(f, "radioService.getRadioLis\u2026     .compose(radioItems)");
                return f;
            }
            case 11: {
                RadioListResponse response = (RadioListResponse) obj;
                Intrinsics2.checkNotNullParameter(response, "response");
                Log2.tree.getClass();
                // Page count uses float division then ceiling. With 45 items and 20 per page, 45 /
                // 20 = 2.25 becomes 3. With 0 items, the count is 0, and so is the 0 / 0 case,
                // because NaN casts to 0.
                int pages = (int) Math.ceil((float) response.totalItems / response.maxPageItems);
                if (pages == 0) {
                    // An empty Flowable is returned when the page count is zero.
                    return Flowable.empty();
                }
                else {
                    Flowable first = Flowable.just(response);
                    repository.getClass();
                    Flowable firstPage = first.compose(new RadioItemsTransformer(0));
                    // With 3 pages, range(2, 2) emits pages 2 and 3. concatMap fetches each
                    // through type 10 in order, after the already loaded first page.
                    pages--;
                    // the first page is already loaded, the remaining ones start at page 2
                    return firstPage.concatWith(Flowable.range(2, pages)
                            .doOnNext(ErrorLoggingConsumer.IGNORE_INTEGER)
                            .concatMap(new ResultMapper2(10, repository)));
                }
            }
            case 12:
                return callRepository((Flowable) obj);
            case 13:
                return callRepository((Flowable) obj);
            case 14:
                return callRepository((Flowable) obj);
            case 15:
                return callRepository((Flowable) obj);
            // Maps a single channel without the URL filter used for full pages.
            case 16: {
                StalkerChannel stalkerChannel = (StalkerChannel) obj;
                Intrinsics2.checkNotNullParameter(stalkerChannel, "it");
                return repository.mapChannel(stalkerChannel, false);
            }
            case 17:
                return callRepository((Flowable) obj);
            // Rebuilds the feature collection from scratch on every call. Live TV, EPG, PVR and
            // server settings are always added first. Each module in allModules that is absent
            // from unsupportedModules then adds its own features. It returns the constant 21.
            case 18: {
                ModulesResponse modulesResponse = (ModulesResponse) obj;
                Intrinsics2.checkNotNullParameter(modulesResponse, "p0");
                repository.getClass();
                repository.getPortalFeatures().clear();
                PortalModules features = modulesResponse.data;
                AbstractCollection unSupportedModulesList = features.unsupportedModules;
                AbstractCollection addFeatures = repository.getPortalFeatures();
                EnumSet enumSetOf0 = EnumSet.of(DeviceFeature.FEATURE_LIVE_TV, DeviceFeature.FEATURE_EPG, DeviceFeature.FEATURE_PVR, DeviceFeature.FEATURE_SERVER_SETTINGS);
                Intrinsics2.checkNotNullExpressionValue(enumSetOf0, "of(\n            PortalSu\u2026SERVER_SETTINGS\n        )");
                addFeatures.addAll(enumSetOf0);

                ArrayList arrayList = new ArrayList();
                Iterator it10 = features.allModules.iterator();
                while (it10.hasNext()) {
                    Object next = it10.next();
                    if (!unSupportedModulesList.contains((PortalModule) next)) {
                        arrayList.add(next);
                    }
                }

                ArrayList featureSets = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (PortalModule module : (ArrayList<PortalModule>) arrayList) {
                    Intrinsics2.checkNotNullParameter(module, "module");
                    Log2.tree.getClass();
                    EnumSet enumSetNoneOf0;
                    switch (module) {
                    case LIVE_TV:
                        enumSetNoneOf0 = EnumSet.of(DeviceFeature.FEATURE_LIVE_TV);
                        Intrinsics2.checkNotNullExpressionValue(enumSetNoneOf0, "of(PortalSupportFeatures.FEATURE_LIVE_TV)");
                        break;
                    case VOD:
                        enumSetNoneOf0 = EnumSet.of(DeviceFeature.FEATURE_VOD, DeviceFeature.FEATURE_VOD_DOWNLOAD);
                        Intrinsics2.checkNotNullExpressionValue(enumSetNoneOf0, "of(\n                Port\u2026OD_DOWNLOAD\n            )");
                        break;
                    case TV_SERIES:
                        enumSetNoneOf0 = EnumSet.of(DeviceFeature.FEATURE_TV_SERIES, DeviceFeature.FEATURE_VOD_DOWNLOAD);
                        Intrinsics2.checkNotNullExpressionValue(enumSetNoneOf0, "of(\n                Port\u2026OD_DOWNLOAD\n            )");
                        break;
                    case RADIO:
                        enumSetNoneOf0 = EnumSet.of(DeviceFeature.FEATURE_RADIO);
                        Intrinsics2.checkNotNullExpressionValue(enumSetNoneOf0, "of(PortalSupportFeatures.FEATURE_RADIO)");
                        break;
                    case SETTINGS:
                        enumSetNoneOf0 = EnumSet.of(DeviceFeature.FEATURE_SERVER_SETTINGS);
                        Intrinsics2.checkNotNullExpressionValue(enumSetNoneOf0, "of(PortalSupportFeatures.FEATURE_SERVER_SETTINGS)");
                        break;
                    default:
                        // Modules without a case add no features.
                        enumSetNoneOf0 = EnumSet.noneOf(DeviceFeature.class);
                        Intrinsics2.checkNotNullExpressionValue(enumSetNoneOf0, "{\n                Timber\u2026class.java)\n            }");
                        break;
                    }
                    featureSets.add(enumSetNoneOf0);
                }

                for (Set featureSet : (ArrayList<Set>) featureSets) {
                    Intrinsics2.checkNotNullParameter(featureSet, "features");
                    repository.getPortalFeatures().addAll(featureSet);
                }
                return 21;
            }
            // Ignores the boolean and requests the module list through AuthSupplier code 3. It
            // passes the result through the type 17 retry wrapper and the type 18 feature mapping.
            // Taking firstElement turns the Flowable into a Maybe.
            case 19: {
                ((Boolean) obj).booleanValue();
                return repository.callApiFlowable(new AuthSupplier(3, repository)).flatMap(new ResultMapper2(17, repository)).map(new ResultMapper2(18, repository)).firstElement();
            }
            case 20:
                return callRepository((Flowable) obj);
            case 21:
                return callRepository((Flowable) obj);
            case 22:
                return callRepository((Flowable) obj);
            // A null response or null page yields an empty MoviePage with total 0. Otherwise, each
            // JSON item is converted, and the page's totalItems is carried over.
            case 23: {
                MoviesResponse res = (MoviesResponse) obj;
                repository.getClass();
                if (res != null) {
                    MoviesPage page = res.data;
                    if (page != null) {
                        Iterable items = (Iterable) page.items;
                        ArrayList movies = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (JsonNode node : (Iterable<JsonNode>) items) {
                            movies.add(repository.toVodItem(node));
                        }
                        int totalItems = page.totalItems;
                        int maxPageItems = page.maxPageItems;
                        return new MoviePage(movies, totalItems);
                    }
                }
                java.util.List emptyList = CollectionsKt.emptyList();
                return new MoviePage(emptyList, 0);
            }
            case 24:
                return callRepository((Flowable) obj);
            case 25:
                return callRepository((Flowable) obj);
            // Routes JSON nodes to convertItem; type 28 does the same.
            case 26:
                return convertItem((JsonNode) obj);
            case 27:
                return callRepository((Flowable) obj);
            case 28:
                return convertItem((JsonNode) obj);
            // Unmatched codes treat the input as a Flowable and wrap it as "searchMovieFlow".
            default:
                return callRepository((Flowable) obj);
        }
    }
}
