/*
 * Adapts reactive and gRPC callbacks to media-library work. apply maps upstream values for episode
 * lookups, person-credit paging, season listings, provider episode pages, recording tasks and
 * recording cancellation. The StreamObserver methods pass gRPC results on to RxJava emitters or
 * Kotlin continuations. apply branch 1 itself builds a kind-0 instance to write matched episode
 * data back after a search. No branch changes the final fields, so one instance can handle each
 * value it receives.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.quatetia.core.module.vod.activity.VodDownloadsActivity;
import com.quatetia.common.PvrManager;
import com.quatetia.common.PvrManagerImpl;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.grpc.stub.StreamObserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several callbacks. kind picks the branch, and first and second hold that
 * branch's context. The same kind number means different things in apply and in the
 * StreamObserver methods.
 */
public final class ChainedFunction implements StreamObserver, Function {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChainedFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind 2 and stores the arguments in reverse order: the first argument becomes second
     * and the second becomes first.
     */
    public ChainedFunction(Object obj, Object obj2) {
        this.kind = 2;
        this.second = obj;
        this.first = obj2;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object t) {
        switch (this.kind) {
            // Kind 0 converts a provider episode result with the provider in first, attaches it to
            // the EpisodeInfo in second, and returns that same EpisodeInfo after changing it.
            case 0: {
                EpisodeDto episode4 = (EpisodeDto) t;
                Intrinsics.checkNotNullParameter(episode4, "result");
                ProviderHolder providerHolder = (ProviderHolder) this.first;
                Intrinsics.checkNotNullExpressionValue(providerHolder, "tmdbProvider");
                ExternalEpisode externalEpisode = episode4.toEpisode(providerHolder);
                EpisodeInfo episodeInfo = (EpisodeInfo) this.second;
                episodeInfo.setEpisode(episodeInfo.getEpisode().withExternalEpisode(externalEpisode));
                return episodeInfo;
            }
            // Kind 1 ignores the incoming value and builds a lookup for the activity's media item.
            // Episodes go through a series search, movies without seasons through a movie search,
            // and anything else becomes a Maybe error.
            case 1: {
                Intrinsics.checkNotNullParameter((ProviderHolder) t, "it");
                VodDownloadsActivity vodDownloadsActivity = (VodDownloadsActivity) this.first;
                MediaItem mediaItem = (MediaItem) this.second;
                MovieInfoLoader movieInfoLoader = vodDownloadsActivity.movieInfoLoader;
                // An unset loader throws here, before any search is built.
                if (movieInfoLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("movieInfoLoader");
                    throw null;
                }
                MovieDataWrapper relatedItem = mediaItem.getRelatedItem();
                SearchParams build = movieInfoLoader.buildSearchParams(relatedItem);
                Maybe maybe;
                if (mediaItem instanceof EpisodeInfo) {
                    AppLog.Logger logger = Log2.logger;
                    logger.getClass();
                    EpisodeInfo episodeInfo = (EpisodeInfo) mediaItem;
                    EpisodeContract season = episodeInfo.getSeason();
                    // Without a season the lookup completes empty after a warning instead of
                    // failing.
                    if (season == null) {
                        logger.warn("season not set");
                        maybe = Maybe.empty();
                        Intrinsics.checkNotNullExpressionValue(maybe, "empty()");
                    } else {
                        int number = season.getNumber();
                        int number2 = episodeInfo.getEpisode().getNumber();
                        SeriesRequest seriesRequest = new SeriesRequest(build.getQuery(), build.getRegion(), build.getYear(), false, 24);
                        Lazy tmdbProviderLazy = vodDownloadsActivity.tmdbProviderLazy;
                        if (tmdbProviderLazy == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tmdbProviderLazy");
                            throw null;
                        }
                        ProviderHolder tmdbProvider = (ProviderHolder) tmdbProviderLazy.get();
                        // The chain searches series, then maps through SeriesMapper mode 0 and
                        // EpisodeMapper with the season and episode numbers. It ends with a kind-0
                        // ChainedFunction that writes the found episode back into episodeInfo.
                        maybe = ((TmdbConfigProvider) tmdbProvider).tvShows.search(seriesRequest).flatMap(new SeriesMapper(tmdbProvider, 0)).flatMap(new EpisodeMapper(vodDownloadsActivity, tmdbProvider, number, number2))
                                .map(new ChainedFunction(0, tmdbProvider, episodeInfo));
                        Intrinsics.checkNotNullExpressionValue(maybe, "private fun loadEpisodeI\u2026apper\n            }\n    }");
                    }
                } else {
                    if (mediaItem instanceof MovieInfoWrapper) {
                        // Only movie wrappers that report no seasons take the movie search; a
                        // wrapper with seasons falls through to the error below.
                        if (!mediaItem.hasSeasons()) {
                            Log2.logger.getClass();
                            MovieSearchRequest movieSearchRequest = new MovieSearchRequest(build.getQuery(), build.getRegion(), build.getYear(), false, 116);
                            Lazy tmdbProviderLazy = vodDownloadsActivity.tmdbProviderLazy;
                            if (tmdbProviderLazy == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tmdbProviderLazy");
                                throw null;
                            }
                            ProviderHolder tmdbProvider = (ProviderHolder) tmdbProviderLazy.get();
                            maybe = ((TmdbConfigProvider) tmdbProvider).movies.search(movieSearchRequest).flatMap(new SeriesMapper(tmdbProvider, 1)).map(new DownloadMappingFunction(0, mediaItem, tmdbProvider, vodDownloadsActivity));
                            Intrinsics.checkNotNullExpressionValue(maybe, "private fun loadMovieInf\u2026apper\n            }\n    }");
                            return maybe;
                        }
                        Log2.logger.getClass();
                    }
                    // Reached for a movie wrapper with seasons and for any other item type.
                    maybe = Maybe.error(new IllegalArgumentException("Unknown info class " + mediaItem));
                    Intrinsics.checkNotNullExpressionValue(maybe, "error(IllegalArgumentExc\u2026wn info class $wrapper\"))");
                }
                return maybe;
            }
            // Kind 2 takes an integer id and requests that id's credits from the people API in the
            // current language. Category type 2 asks for movie credits and type 3 for series
            // credits; any other type throws IllegalStateException.
            case 2: {
                int intValue = ((Number) t).intValue();
                SearchPagingSource searchPagingSource = (SearchPagingSource) this.second;
                int i = searchPagingSource.searchParams.categoryType;
                MovieRepository2 movieRepository2 = searchPagingSource.api;
                Flowable flowable;
                if (i == 2) {
                    PersonApi creditsHolder = ((TmdbConfigProvider) this.first).people;
                    String language = creditsHolder.languageProvider.getLanguageTag();
                    // true goes with movie credits here and false with series credits below,
                    // telling resolveProvider which kind it got.
                    flowable = SearchPagingSource.resolveProvider(searchPagingSource, movieRepository2, creditsHolder.api.movieCredits(intValue, language), true);
                } else if (i == 3) {
                    PersonApi creditsHolder2 = ((TmdbConfigProvider) this.first).people;
                    String language2 = creditsHolder2.languageProvider.getLanguageTag();
                    flowable = SearchPagingSource.resolveProvider(searchPagingSource, movieRepository2, creditsHolder2.api.seriesCredits(intValue, language2), false);
                } else {
                    throw new IllegalStateException(("Category type not supported: " + searchPagingSource.searchParams).toString());
                }
                return flowable;
            }
            // Kind 3 turns a series-details result into one season's episode list; first holds the
            // season id and second the episode comparator.
            case 3: {
                TvSeriesInfo tvSeriesInfo = (TvSeriesInfo) t;
                Intrinsics.checkNotNullParameter(tvSeriesInfo, "result");
                Iterable seasons = (Iterable) tvSeriesInfo.seasons;
                String seasonId = (String) this.first;
                // Keeps the seasons whose id equals the given id and takes the number of the first
                // one.
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : seasons) {
                    if (Intrinsics.areEqual(seasonId, ((Season) obj2).id)) {
                        arrayList.add(obj2);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (Season seasonEntry : (ArrayList<Season>) arrayList) {
                    arrayList2.add(Integer.valueOf(seasonEntry.number));
                }
                Integer num = (Integer) CollectionsKt.firstOrNull(arrayList2);
                int parseInt;
                // With no matching season, the id string itself is parsed as the number, e.g. id
                // "3" gives 3; a non-numeric id throws NumberFormatException.
                if (num != null) {
                    parseInt = num;
                } else {
                    parseInt = Integer.parseInt(seasonId);
                }
                // The title comes from the first details entry, or stays null when there are none.
                SeriesInfo seriesDetails = (SeriesInfo) CollectionsKt.firstOrNull(tvSeriesInfo.info);
                String str = seriesDetails != null ? seriesDetails.title : null;
                Log2.logger.getClass();
                // Episodes are filtered by an IntEnumMap predicate built from mode 7 and the
                // season number, then sorted with the comparator. They are gathered into one list
                // before SeasonFunction maps it.
                return Flowable.fromIterable((Iterable) tvSeriesInfo.episodes).filter(new IntEnumMap(7, parseInt)).sorted((Comparator) this.second).toList().toFlowable()
                        .map(new SeasonFunction(seasonId, parseInt, tvSeriesInfo, str));
            }
            // Kind 4 converts a provider's episode page into a SeasonResult for the show id in
            // second. It sorts the episodes with EpisodeOrder and gives each one a running episode
            // number.
            case 4: {
                EpisodesResponse episodesResponse = (EpisodesResponse) t;
                Intrinsics.checkNotNullParameter(episodesResponse, "resp");
                XtreamCodesVodRepository xtreamCodesVodRepository = (XtreamCodesVodRepository) this.first;
                String str2 = (String) this.second;
                xtreamCodesVodRepository.getClass();
                Intrinsics.checkNotNullParameter(str2, "tvShowId");
                EpisodePage page = episodesResponse.getPage();
                // The counter starts at 1. A number parsed from an episode resets it, and each
                // episode takes the current value and then advances it. Unnumbered episodes
                // therefore continue the sequence: parsed 5, none, none gives 5, 6, 7.
                AtomicInteger atomicInteger = new AtomicInteger(1);
                Iterable episodes = (Iterable) page.episodes;
                EpisodeOrder episodeOrder = EpisodeOrder.INSTANCE;
                Iterable sortedWith = (Iterable) CollectionsKt.sortedWith(episodes, new FunctionComparator(episodeOrder, 2));
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedWith, 10));
                for (SeriesEpisodeDto episodeDto : (Iterable<SeriesEpisodeDto>) sortedWith) {
                    AppLog.Logger logger = Log2.logger;
                    logger.getClass();
                    Pattern pattern = XtreamCodesVodRepository.SEASON_PATTERN;
                    String code = episodeDto.code;
                    Matcher matcher = pattern.matcher(code);
                    boolean matches = matcher.matches();
                    String title = episodeDto.title;
                    Integer parsedNumber;
                    // The episode number is taken from the code first, then from the title.
                    parse: {
                        // First attempt uses group 1 of SEASON_PATTERN on the code. Any non-null
                        // parse result, whatever its value, ends the search; only a failed match
                        // or an absent group moves on.
                        if (matches) {
                            String group = matcher.group(1);
                            if (group != null) {
                                parsedNumber = IntParsing.parseIntOrDefault(-1, group);
                            } else {
                                parsedNumber = null;
                            }
                            if (parsedNumber != null) {
                                break parse;
                            }
                        }
                        // Second attempt uses group 2 of TITLE_SEASON_PATTERN, still matched
                        // against the code, not the title.
                        Matcher matcher2 = XtreamCodesVodRepository.TITLE_SEASON_PATTERN.matcher(code);
                        if (matcher2.matches()) {
                            String group2 = matcher2.group(2);
                            if (group2 != null) {
                                parsedNumber = IntParsing.parseIntOrDefault(-1, group2);
                            } else {
                                parsedNumber = null;
                            }
                            if (parsedNumber != null) {
                                break parse;
                            }
                        }
                        // Last attempt uses group 2 of DURATION_PATTERN matched against the title;
                        // failing it leaves the counter as it was.
                        Matcher matcher3 = XtreamCodesVodRepository.DURATION_PATTERN.matcher(title);
                        if (matcher3.matches()) {
                            String group3 = matcher3.group(2);
                            parsedNumber = group3 != null ? Integer.valueOf(IntParsing.parseIntOrDefault(-1, group3)) : null;
                        } else {
                            parsedNumber = null;
                        }
                    }
                    if (parsedNumber != null) {
                        atomicInteger.set(parsedNumber);
                    }
                    int andIncrement = atomicInteger.getAndIncrement();
                    // Genres come from splitting on commas, and each piece is trimmed below.
                    String[] genres = TextUtils.split(episodeDto.genresStr, ",");
                    Intrinsics.checkNotNullExpressionValue(genres, "split(movie.genresStr, \",\")");
                    ArrayList arrayList4 = new ArrayList(genres.length);
                    for (String genre : genres) {
                        Intrinsics.checkNotNullExpressionValue(genre, "s");
                        // Strips characters up to and including the space from both ends.
                        int end = genre.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        // Start moves right past leading characters at or below space, then end
                        // moves left past trailing ones. E.g. " Drama " becomes "Drama", and an
                        // all-blank piece such as " " leaves start past end and yields an empty
                        // string.
                        while (start <= end) {
                            boolean blank = Integer.compare(genre.charAt(!startFound ? start : end), 32) <= 0;
                            if (!startFound) {
                                if (!blank) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else {
                                if (!blank) {
                                    break;
                                }
                                end--;
                            }
                        }
                        // end is inclusive during the scan, so it is raised by one to serve as
                        // subSequence's exclusive bound.
                        end++;
                        arrayList4.add(genre.subSequence(start, end).toString());
                    }
                    String guid = episodeDto.guid;
                    // E.g. title Pilot with assigned number 1 gives the label [Pilot, 1].
                    String label = "[" + title + ", " + andIncrement + "]";
                    LocalDate releaseDate = episodeDto.releaseDate;
                    // A release date becomes midnight on that day; a missing date leaves aired
                    // null.
                    LocalDateTime aired = releaseDate != null ? LocalDateTime.of(releaseDate, LocalTime.MIDNIGHT) : null;
                    LocalDateTime lastUpdated = episodeDto.lastUpdated;
                    String plot = episodeDto.plot;
                    List cast = episodeDto.cast;
                    int castSize = cast.size();
                    // The rating value and count are wrapped as a single IMDB rating.
                    Set ratings = SetsKt.setOf(new Rating(RatingSource.IMDB, episodeDto.ratingValue, episodeDto.ratingCount));
                    String backdropPath = episodeDto.backdropPath;
                    String posterPath = episodeDto.posterPath;
                    String homepage = episodeDto.homepage;
                    arrayList3.add(new EpisodeEntry(257, guid, label, null, andIncrement, code, plot, castSize, cast, aired, lastUpdated, code, true, null,
                            arrayList4, ratings, posterPath, null, homepage, backdropPath, 139264));
                }
                // The result carries the show id along with the page's id and page number.
                return new SeasonResult(str2, page.id, page.pageNumber, arrayList3);
            }
            // Kind 5 ignores the task value and returns a Single that runs ContextTask mode 4 with
            // the context in second, only when it is subscribed.
            case 5: {
                Intrinsics.checkNotNullParameter((RecordingTaskData) t, "t");
                AppLog.Logger logger = Log2.logger;
                ((DBChannel) this.first).getClass();
                logger.getClass();
                Context context = (Context) this.second;
                return Single.fromCallable(new ContextTask(context, 4));
            }
            // Other kinds take a Boolean; a null value throws NullPointerException on unboxing.
            // true cancels the recording with the task's id through the fragment's PVR manager and
            // emits true, while false emits false without cancelling.
            default: {
                Single single;
                if ((Boolean) t) {
                    PvrManager pvrManager = (PvrManager) ((EpgFragment) this.first).getPvrManagerLazy().get();
                    UUID id = ((RecordingTaskData) this.second).getId();
                    ((PvrManagerImpl) pvrManager).cancel(id);
                    single = Single.just(Boolean.TRUE);
                } else {
                    single = Single.just(Boolean.FALSE);
                }
                return single;
            }
        }
    }

    @Override // io.grpc.stub.StreamObserver
    public void onCompleted() {
        // Completion signals nothing downstream for any kind; results reach callers only through
        // onNext and onError.
        switch (this.kind) {
            case 0:
                Log2.logger.getClass();
                return;
            case 1:
                Log2.logger.getClass();
                return;
            default:
                return;
        }
    }

    @Override // io.grpc.stub.StreamObserver
    public void onError(Throwable th) {
        // Kind 0 hands the error to the Maybe emitter through tryOnError. Kind 1 resumes the
        // continuation with an ApiFailure. Other kinds complete the Flowable instead of failing
        // it, so subscribers see an empty stream.
        switch (this.kind) {
            case 0:
                Log2.logger.getClass();
                ((MaybeEmitter) this.first).tryOnError(th);
                return;
            case 1:
                Log2.logger.tag("[rpc:buzz-sess-manager]");
                th.getMessage();
                ((Continuation) this.second).resumeWith(new ApiFailure(th));
                return;
            default:
                th.getMessage();
                ((FlowableEmitter) this.first).onComplete();
                return;
        }
    }

    @Override // io.grpc.stub.StreamObserver
    public void onNext(Object obj) {
        // Kind 0 delivers the command list as the Maybe's one success value. Kind 1 resumes a
        // continuation with the session token. Other kinds emit the update info and complete at
        // once, so only the first message reaches the Flowable.
        switch (this.kind) {
            case 0: {
                CommandListMessage commandListMessage = (CommandListMessage) obj;
                Intrinsics.checkNotNullParameter(commandListMessage, "value");
                ((MaybeEmitter) this.first).onSuccess(commandListMessage);
                ((ProviderWrapper) this.second).provider.get().getClass();
                Log2.logger.getClass();
                return;
            }
            case 1: {
                StartResponse sessionResponse = (StartResponse) obj;
                Intrinsics.checkNotNullParameter(sessionResponse, "value");
                Log2.logger.tag("[rpc:buzz-sess-manager]");
                ((BuzzSessionManager) this.first).setSessionId(sessionResponse.getSessionId());
                Continuation continuation = (Continuation) this.second;
                String token = sessionResponse.getSessionId();
                Intrinsics.checkNotNullExpressionValue(token, "value.token");
                continuation.resumeWith(new TokenSuccess(token));
                return;
            }
            default: {
                AppUpdateInfo updateEvent = (AppUpdateInfo) obj;
                Log2.logger.tag("[updates:manager]");
                Emitter emitter = (FlowableEmitter) this.first;
                emitter.onNext(updateEvent);
                emitter.onComplete();
                return;
            }
        }
    }
}
