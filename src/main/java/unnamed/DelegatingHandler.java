/*
 * Routes many unrelated callbacks through one object: each instance holds a kind number and a
 * target, and the callback methods switch on the kind to pick the target's type and the work done.
 * It serves RecyclerView list-diff updates, Rx mapping, retry and filter functions, and subscriber
 * and stream-failure callbacks, so an instance only works for the methods and kinds its creator
 * pairs it with. The helpers getPosition, findSelected and isPlaying switch on the same kind, so
 * the kind that reaches apply or test also picks the helper's branch. Apart from its two final
 * fields the object keeps no state; any state changes happen on the targets.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatetia.core.module.vod.activity.episodes.list.ModernEpisodeList;
import com.quatetia.core.module.vod.activity.playback.episodes.PlaybackEpisodeList;
import com.quatetia.core.pvr.activities.PvrPlaybackActivity;
import com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.fasterxml.jackson.core.JsonParseException;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlinx.coroutines.channels.ProducerScope;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/* Shared callback; the behaviour of every method is chosen by switching_field. */
public final class DelegatingHandler implements ResultSubscriber, ListUpdateCallback, ResultCallback, Function, StateListener, Predicate {
    /**
     * Kind number fixed at construction and read by every switch. A value not listed in a method's
     * cases takes that method's default branch, so kind 13, for example, reaches the
     * PlaybackScreen branch of apply and the PortalHolder branch of onMoved.
     */
    public final int switching_field;
    /**
     * Object the chosen branch casts and acts on. The required type differs per method and kind,
     * and a wrong type fails with ClassCastException only when that branch runs.
     */
    public final Object target;

    public DelegatingHandler(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.switching_field;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                // The bitmap is recycled in finally, so it is released whether handle returns or
                // throws; the handler must finish with the bitmap before returning, since it is
                // unusable afterwards.
                try {
                    ((BitmapHandler) obj2).handle(bitmap);
                    return;
                } finally {
                    bitmap.recycle();
                }
            default:
                byte[] bytes = (byte[]) obj;
                ((ByteHandler) obj2).getClass();
                throw null;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.switching_field;
        boolean z = false;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // The event is only null-checked: every event maps to the model's current source
                // field, and kind 2 does the same for the series model.
                Intrinsics.checkNotNullParameter((ItemEvent) obj, "it");
                return ((ContentListModel) obj2).source;
            case 1:
                // Kinds 1 and 3 both go to findSelected, whose two branches are identical, to
                // locate the selected entry in the emitted list.
                return findSelected((List) obj);
            case 2:
                Intrinsics.checkNotNullParameter((ItemEvent) obj, "it");
                return ((SeriesListModel) obj2).source;
            case 3:
                return findSelected((List) obj);
            case 4: {
                Intrinsics.checkNotNullParameter((Throwable) obj, "throwable");
                Log2.logger.getClass();
                // Every throwable, after the null check, becomes a FallbackResult built from the
                // target source, so the caller receives a value instead of the error.
                return new FallbackResult((FallbackSource) obj2);
            }
            case 5: {
                ((Number) obj).longValue();
                // The tick number is unboxed and discarded. The result is the current position,
                // which getPosition reads from a VirtualSeekController for kind 5 and, through its
                // default branch, from the PVR activity's player for kind 6.
                return getPosition();
            }
            case 6: {
                ((Number) obj).longValue();
                return getPosition();
            }
            case 7: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "p0");
                // Retry decider for an error stream. It adjusts the target's retry budget by error
                // type, counts the attempt, and then returns either a delay timer or the error
                // itself as a Flowable.
                RetryHandler retryHandler = (RetryHandler) obj2;
                retryHandler.getClass();
                if (th instanceof HttpException) {
                    AppLog.Logger logger4 = Log2.logger;
                    HttpException exception = (HttpException) th;
                    th.getMessage();
                    logger4.getClass();
                    // A 500 lowers a budget above 3 to 3 but leaves a smaller one alone. A 403
                    // sets the budget to 1, so with the counter at 0 the check below gives 1 < 1,
                    // which is false, and the error is returned at once.
                    if (exception.code() == 500 && retryHandler.maxRetries > 3) {
                        retryHandler.maxRetries = 3;
                    } else if (exception.code() == 403) {
                        th.getMessage();
                        retryHandler.maxRetries = 1;
                    }
                } else if (th instanceof JsonParseException) {
                    AppLog.Logger logger4 = Log2.logger;
                    th.getMessage();
                    logger4.getClass();
                    String message = th.getMessage();
                    // A parse error whose message contains the quoted token text gets a budget of
                    // 3. Any other parse error, including one with a null message since z is
                    // false, gets 1. Other error types keep the current budget.
                    if (message != null ? kotlin.text.StringsKt.contains(message, "Unrecognized token 'Authorization'", false) : z) {
                        retryHandler.maxRetries = 3;
                    } else {
                        retryHandler.maxRetries = 1;
                    }
                }
                Flowable<Long> flowable;
                // The counter is incremented before the comparison. With a budget of 3 and a count
                // starting at 0, the first two errors get a retryDelayMillis timer and the third
                // gets the error. The count is not reset in this method, so it keeps growing
                // across every error this target sees.
                if (++retryHandler.retryCount < retryHandler.maxRetries) {
                    Log2.logger.getClass();
                    flowable = Flowable.timer(retryHandler.retryDelayMillis, TimeUnit.MILLISECONDS);
                    Intrinsics.checkNotNullExpressionValue(flowable, "timer(retryDelayMillis.t\u2026), TimeUnit.MILLISECONDS)");
                } else {
                    Log2.logger.getClass();
                    flowable = Flowable.error(th);
                    Intrinsics.checkNotNullExpressionValue(flowable, "error(throwable)");
                }
                return flowable;
            }
            case 8: {
                SeriesItem seriesItem = (SeriesItem) obj;
                Intrinsics.checkNotNullParameter(seriesItem, "series");
                ManageVodCategoriesActivity activity = (ManageVodCategoriesActivity) obj2;
                // Looks up series details by id in the activity's map. A hit is wrapped in
                // Maybe.just and the repository is not called. A miss loads the series for the VOD
                // content type and maps the result through CacheSeriesFunction with the activity
                // and id.
                LinkedHashMap seriesCache = activity.seriesCache;
                long id = seriesItem.getId();
                // The long id is boxed to a Long for the lookup, so the map must be keyed by Long
                // values; an Integer key with the same number would never match.
                SeriesDetails details = (SeriesDetails) seriesCache.get(id);
                Maybe maybe;
                if (details != null) {
                    maybe = Maybe.just(details);
                } else {
                    maybe = null;
                }
                if (maybe == null) {
                    // The build's getPresenter() is the CategoryRepository; the series presenter is another object.
                    ManageCategoriesPresenter presenter = (ManageCategoriesPresenter) (Object) activity.getPresenter();
                    Set set = java.util.Collections.singleton(ContentType.VOD);
                    maybe = presenter.repository.loadSeries(id, set).map(new CacheSeriesFunction(activity, id));
                    Intrinsics.checkNotNullExpressionValue(maybe, "run {\n                  \u2026t }\n                    }");
                }
                return maybe;
            }
            case 9: {
                PongResult pong = (PongResult) obj;
                Intrinsics.checkNotNullParameter(pong, "pong");
                Log2.logger.getClass();
                // Applies the pong's three lists to the manager in order: added items through
                // PongItemConsumer kind 0, then changed items kept by PongItemFilter and passed to
                // ItemHandler, then removed items through PongItemConsumer kind 1. The same pong
                // object is returned, so later operators still see all three lists.
                Iterable iterable = pong.getAdded();
                RemoteManager manager = (RemoteManager) obj2;
                iterable.forEach(new PongItemConsumer(manager, 0));
                Stream stream = pong.getChanged().stream();
                PongItemFilter filter = PongItemFilter.INSTANCE;
                Stream filtered = stream.filter(new PredicateWrapper(17, filter));
                ItemHandler handler = new ItemHandler(manager);
                filtered.forEach(new ConsumerWrapper(27, handler));
                pong.getRemoved().forEach(new PongItemConsumer(manager, 1));
                return pong;
            }
            case 10: {
                EpgTableResult response = (EpgTableResult) obj;
                Intrinsics.checkNotNullParameter(response, "response");
                // Turns one EPG page into a ProgramPage. Each entry becomes a Program, and the
                // page number, the page count and the target string as label are carried onto the
                // result.
                PageData page = response.getJs();
                int pageNumber = page.curPage;
                int pageCount = page.pageCount;
                Iterable entries = (Iterable) page.items;
                // Kotlin sizes the list to the collection's size, or to 10 when the entries are an
                // Iterable that is not a Collection.
                int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10);
                ArrayList list = new ArrayList<>(size);
                for (EpgProgram2 entry : (Iterable<EpgProgram2>) entries) {
                    String id = entry.id;
                    LocalDateTime start = entry.time;
                    LocalDateTime end = entry.timeTo;
                    boolean available = entry.markArchive;
                    // A null category becomes an empty string, so every Program receives a
                    // non-null genre and the non-null check below cannot fail.
                    String genre = (String) Optional.ofNullable(entry.category).orElse("");
                    String title = entry.name;
                    List tags = entry.tags;
                    String url = entry.url;
                    String description = entry.description;
                    int number = entry.number;
                    String image = entry.image;
                    Intrinsics.checkNotNullExpressionValue(genre, "orElse(\"\")");
                    // Entry fields are passed by position, with null in the slots an EPG entry has
                    // no value for; the archive flag becomes the program's available value.
                    list.add(new Program(128, id, title, null, description, image, url, number, start, end, null, genre,
                            available, tags, null, null, null, null, null, 99328));
                }
                String label = (String) obj2;
                return new ProgramPage(list, label, 0, pageNumber, pageCount);
            }
            case 11: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "p0");
                ((PageMapper) obj2).getClass();
                // Wraps a whole list as one page whose two size arguments both equal the list
                // length; for example, 7 items give ListPage(7, 7, list).
                int size = list.size();
                int size1 = list.size();
                return new ListPage(size, size1, list);
            }
            case 12: {
                CreateLinkResponse response = (CreateLinkResponse) obj;
                Intrinsics.checkNotNullParameter(response, "link");
                Link link = response.link;
                Object result;
                // A response with no link, or a link whose command is null, yields NoStream.
                // Otherwise the command is parsed as a catch-up stream, and its URL is paired with
                // the program's start instant in a StreamUrl.
                if (link == null) {
                    Log2.logger.getClass();
                    result = StreamUrlResult.NoStream.INSTANCE;
                } else {
                    StreamType type = StreamType.CATCH_UP_STREAM;
                    CatchUpProgram program = (CatchUpProgram) obj2;
                    Instant start = program.start;
                    Intrinsics.checkNotNullParameter(type, "type");
                    String url = link.cmd;
                    result = url == null ? StreamUrlResult.NoStream.INSTANCE : new StreamUrl(StreamCommand.create(url, type).url(), start);
                }
                return result;
            }
            default: {
                // Every kind above 12 lands here. The emitted number is an index into the screen's
                // items: a null lookup gives an empty Observable, and a found item is wrapped in
                // an Observable created from an EmitterSource of kind 23 with the screen and item.
                int index = ((Number) obj).intValue();
                PlaybackScreen screen = (PlaybackScreen) obj2;
                ChannelItem item = screen.items.get(index);
                Observable observable;
                if (item == null) {
                    observable = Observable.empty();
                    Intrinsics.checkNotNullExpressionValue(observable, "empty()");
                } else {
                    observable = Observable.create(new EmitterSource(23, screen, item));
                    Intrinsics.checkNotNullExpressionValue(observable, "create { emitter ->\n    \u2026er.onNext(item)\n        }");
                }
                return observable;
            }
        }
    }

    @Override
    public final void onMoved(int i, int i2) {
        // List-diff moves: kind 0 and the default forward the positions to their adapter, while
        // kinds 1 and 2 ignore them and refresh the whole episode list layout. onRemoved follows
        // the same split, and so does onChanged, where only kind 0 and the default pass the
        // payload on.
        switch (this.switching_field) {
            case 0:
                BaseParallelFlow.DEBUG.booleanValue();
                ((BaseParallelFlow) this.target).adapter.notifyItemMoved(i, i2);
                return;
            case 1:
                Log2.logger.getClass();
                ModernEpisodeList modernEpisodeList = (ModernEpisodeList) this.target;
                int i3 = ModernEpisodeList.DEFAULT_VALUE;
                modernEpisodeList.refreshLayout();
                return;
            case 2:
                Log2.logger.getClass();
                PlaybackEpisodeList playbackEpisodeList = (PlaybackEpisodeList) this.target;
                int i4 = PlaybackEpisodeList.defaultValue;
                playbackEpisodeList.refreshLayout();
                return;
            default:
                AppLog.Logger logger4 = Log2.logger;
                PortalHolder portalHolder = (PortalHolder) this.target;
                ((Category) portalHolder.category).getName();
                logger4.getClass();
                portalHolder.adapter.notifyItemMoved(i, i2);
                return;
        }
    }

    @Override
    public final void onRemoved(int i, int i2) {
        switch (this.switching_field) {
            case 0:
                BaseParallelFlow.DEBUG.booleanValue();
                ((BaseParallelFlow) this.target).adapter.notifyItemRangeRemoved(i, i2);
                return;
            case 1:
                Log2.logger.getClass();
                ModernEpisodeList modernEpisodeList = (ModernEpisodeList) this.target;
                int i3 = ModernEpisodeList.DEFAULT_VALUE;
                modernEpisodeList.refreshLayout();
                return;
            case 2:
                Log2.logger.getClass();
                PlaybackEpisodeList playbackEpisodeList = (PlaybackEpisodeList) this.target;
                int i4 = PlaybackEpisodeList.defaultValue;
                playbackEpisodeList.refreshLayout();
                return;
            default:
                AppLog.Logger logger4 = Log2.logger;
                ((Category) ((PortalHolder) this.target).category).getName();
                logger4.getClass();
                ((PortalHolder) this.target).adapter.notifyItemRangeRemoved(i, i2);
                return;
        }
    }

    @Override
    public final void onInserted(int i, int i2) {
        int i3 = this.switching_field;
        Object obj = this.target;
        switch (i3) {
            case 0:
                // Kind 0 hands inserts to the flow's dispatchInserted rather than notifying its
                // adapter directly, as the other list callbacks do.
                BaseParallelFlow.DEBUG.booleanValue();
                ((BaseParallelFlow) obj).dispatchInserted(i, i2);
                return;
            case 1:
                Log2.logger.getClass();
                // An insert at position 0 changes the first item, so the selection is re-announced
                // first; the optional insert listener and the layout refresh then run for every
                // insert.
                if (i == 0) {
                    ((ModernEpisodeList) obj).notifySelectionChanged();
                }
                ModernEpisodeList modernEpisodeList = (ModernEpisodeList) obj;
                Runnable onItemsInsertedListener = modernEpisodeList.getOnItemsInsertedListener();
                if (onItemsInsertedListener != null) {
                    onItemsInsertedListener.run();
                }
                modernEpisodeList.refreshLayout();
                return;
            case 2:
                Log2.logger.getClass();
                // Same as kind 1, but with no insert listener.
                if (i == 0) {
                    ((PlaybackEpisodeList) obj).notifySelectionChanged();
                }
                PlaybackEpisodeList playbackEpisodeList = (PlaybackEpisodeList) obj;
                int i4 = PlaybackEpisodeList.defaultValue;
                playbackEpisodeList.getClass();
                playbackEpisodeList.refreshLayout();
                return;
            default:
                AppLog.Logger logger4 = Log2.logger;
                PortalHolder portalHolder = (PortalHolder) obj;
                ((Category) portalHolder.category).getName();
                logger4.getClass();
                // The waiting flag is cleared on any insert before dispatch. Inserts at position 0
                // go to onFirstItemsInserted without positions, and all others go to
                // onItemsInserted with position and count.
                portalHolder.awaitingItems = false;
                if (i != 0) {
                    portalHolder.onItemsInserted(i, i2);
                    return;
                } else {
                    portalHolder.onFirstItemsInserted();
                    return;
                }
        }
    }

    @Override
    public final void onFailure(StreamError error) {
        switch (this.switching_field) {
            case 0:
                Log2.logger.getClass();
                return;
            default:
                // Kind 0 only touches the logger. Other kinds offer a Failure2 carrying false and
                // the error to the producer's channel; offer does not suspend, and its boolean
                // result is not checked.
                ProducerScope producer = (ProducerScope) this.target;
                producer.getClass();
                producer.offer(new Failure2(false, error));
                return;
        }
    }

    @Override
    public final void onChanged(int i, int i2, Object obj) {
        switch (this.switching_field) {
            case 0:
                BaseParallelFlow.DEBUG.booleanValue();
                ((BaseParallelFlow) this.target).adapter.notifyItemRangeChanged(i, i2, obj);
                return;
            case 1:
                Log2.logger.getClass();
                ModernEpisodeList modernEpisodeList = (ModernEpisodeList) this.target;
                int i3 = ModernEpisodeList.DEFAULT_VALUE;
                modernEpisodeList.refreshLayout();
                return;
            case 2:
                Log2.logger.getClass();
                PlaybackEpisodeList playbackEpisodeList = (PlaybackEpisodeList) this.target;
                int i4 = PlaybackEpisodeList.defaultValue;
                playbackEpisodeList.refreshLayout();
                return;
            default:
                AppLog.Logger logger4 = Log2.logger;
                PortalHolder portalHolder = (PortalHolder) this.target;
                ((Category) portalHolder.category).getName();
                logger4.getClass();
                portalHolder.adapter.notifyItemRangeChanged(i, i2, obj);
                return;
        }
    }

    /**
     * Serves apply kinds 5 and 6: kind 5 reads a VirtualSeekController, and every other kind reads
     * the player of the PVR playback activity.
     */
    public final PlaybackPosition getPosition() {
        switch (this.switching_field) {
            case 5:
                return ((VirtualSeekController) this.target).getPosition();
            default:
                return ((PvrPlaybackActivity) this.target).getPlayer().getPosition();
        }
    }

    /**
     * Both branches are identical: the target selection's items and id go, with the emitted list,
     * to SelectionUtils.findById, whose Optional is returned as is.
     */
    public final Optional findSelected(List list) {
        switch (this.switching_field) {
            case 1: {
                Intrinsics.checkNotNullParameter(list, "list");
                ContentSelection selection = (ContentSelection) this.target;
                String id = selection.id;
                return SelectionUtils.findById(selection.items, id, list);
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "list");
                ContentSelection selection = (ContentSelection) this.target;
                String id = selection.id;
                return SelectionUtils.findById(selection.items, id, list);
            }
        }
    }

    public final int getEndWithMargin(View view) {
        throw new IllegalStateException("androidx.recyclerview's own OrientationHelper (kinds 0, 1): src/main/library-kinds");
    }

    public final int getStartWithMargin(View view) {
        throw new IllegalStateException("androidx.recyclerview's own OrientationHelper (kinds 0, 1): src/main/library-kinds");
    }

    public final int getTotalSpace() {
        throw new IllegalStateException("androidx.recyclerview's own OrientationHelper (kinds 0, 1): src/main/library-kinds");
    }

    @Override
    public final void onComplete() {
        // Whatever the kind, completion has no effect beyond touching the logger.
        switch (this.switching_field) {
            case 0:
                Log2.logger.getClass();
                return;
            default:
                Log2.logger.getClass();
                return;
        }
    }

    /**
     * Serves test kinds 0 to 2: kind 0 asks a Player directly, kind 1 asks the PVR activity's
     * player, and every other kind asks the recorder's player field.
     */
    public final boolean isPlaying() {
        switch (this.switching_field) {
            case 0:
                return ((Player) this.target).isPlaying();
            case 1:
                return ((PvrPlaybackActivity) this.target).getPlayer().isPlaying();
            default:
                return ((StreamRecorder) this.target).player.isPlaying();
        }
    }

    @Override
    public final void onNext(Object obj) {
        int i = this.switching_field;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                UpdateInfo response = (UpdateInfo) obj;
                Intrinsics.checkNotNullParameter(response, "value");
                RemoteManager manager = (RemoteManager) obj2;
                manager.getClass();
                Log2.logger.getClass();
                // The file name joins the version code with a random UUID, so repeated downloads
                // of one version get distinct paths. The same path goes to the emitter, the error
                // consumer and the completion action.
                String str = "/storage/emulated/0/Download/" + response.versionCode + "-" + UUID.randomUUID() + ".apk";
                String url = response.downloadUrl;
                Intrinsics.checkNotNullExpressionValue(url, "response.url");
                // The download runs on the io scheduler with buffered backpressure. By position,
                // subscribe's three arguments are the onNext, onError and onComplete handlers, and
                // the returned disposable is kept in the manager's collection.
                Flowable flowable = Flowable.create(new EmitterSource(3, url, str), BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
                Intrinsics.checkNotNullExpressionValue(flowable, "create({ emitter: Flowab\u2026scribeOn(Schedulers.io())");
                Disposable disposable = flowable.subscribe(ErrorLoggingConsumer.IGNORE_ERROR, new DownloadConsumer(0, str, response, manager), new DeleteFileAction(manager, str));
                manager.disposables.add(disposable);
                return;
            default:
                PingResponse pong = (PingResponse) obj;
                Intrinsics.checkNotNullParameter(pong, "pong");
                // Other kinds pass each pong to the producer's channel with offer, which returns
                // without suspending.
                Log2.logger.getClass();
                ((ProducerScope) obj2).offer(pong);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Only the handshake branch uses isValid; it starts true and turns false only when the
        // response has no token.
        boolean isValid = true;
        switch (this.switching_field) {
            case 0:
                ((Number) obj).longValue();
                // Kinds 0 to 2 unbox the tick and discard it; the value passes only while
                // isPlaying reports playback for the same kind.
                return isPlaying();
            case 1:
                ((Number) obj).longValue();
                return isPlaying();
            case 2:
                ((Number) obj).longValue();
                return isPlaying();
            case 3: {
                HandshakeResponse response = (HandshakeResponse) obj;
                Intrinsics.checkNotNullParameter(response, "response");
                // A handshake passes only if it carries a token. The token becomes a Bearer
                // authorization on the provider and the cookie string and its header are stored;
                // the header is then written to the portal row and copied into the settings before
                // the value passes.
                HandshakeResult result = response.result;
                String token = result.token;
                if (token != null) {
                    StalkerBaseProvider stalkerBaseProvider = (StalkerBaseProvider) this.target;
                    stalkerBaseProvider.setAuthorization("Bearer ".concat(token));
                    String cookie;
                    if (result.hasCookie) {
                        cookie = "__cfduid=" + result.cookie;
                    } else {
                        // Without the cookie flag the cookie stays empty.
                        cookie = "";
                    }
                    stalkerBaseProvider.cookie = cookie;
                    // The session data is the cookie header, which the build keeps as portalName.
                    stalkerBaseProvider.setPortalName(stalkerBaseProvider.buildCookieHeader(cookie));
                    String sessionData = stalkerBaseProvider.getPortalName();
                    EpgSettings epgSettings = stalkerBaseProvider.getSettings();
                    long id = epgSettings.id;
                    PortalDaoImpl portalDao = ((PortalDao) stalkerBaseProvider.portalDao).getDao();
                    RoomDatabase database = portalDao.db;
                    // Room's assertNotMainThread throws on the main thread, so this filter must
                    // run on a background scheduler.
                    database.assertNotMainThread();
                    SharedSQLiteStatement sharedStatementPool = portalDao.getUpdateSessionStatement();
                    // The shared statement is bound with the header at index 1 and the portal id
                    // at index 2, then run inside a transaction. finally always ends the
                    // transaction and releases the statement, so an update that throws is rolled
                    // back, because setTransactionSuccessful was not reached, and the statement
                    // still returns to the pool.
                    SupportSQLiteStatement statement = sharedStatementPool.acquire();
                    statement.bindString(1, sessionData);
                    statement.bindLong(2, id);
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                        sharedStatementPool.release(statement);
                    }
                    // The in-memory settings get the same header string that was written to the
                    // database, keeping the two in step.
                    epgSettings.cookie = stalkerBaseProvider.getPortalName();
                    Log2.logger.getClass();
                } else {
                    Log2.logger.getClass();
                    isValid = false;
                }
                return isValid;
            }
            case 4:
                Intrinsics.checkNotNullParameter((DBChannel) obj, "it");
                ChannelListFragment channelController = (ChannelListFragment) this.target;
                // The channel is only null-checked; it passes only while the channel list view has
                // focus.
                if (channelController.channelListView().isFocused()) {
                    return true;
                }
                return false;
            default:
                ChannelEpgState channelEpgState = (ChannelEpgState) obj;
                Intrinsics.checkNotNullParameter(channelEpgState, "it");
                EpgSettings epgSettings2 = ((EpgFragment) this.target).portal;
                // Missing portal settings count as visible; only a portal whose settings are
                // marked hidden filters the value out.
                if (epgSettings2 != null && epgSettings2.hidden) {
                    return false;
                }
                return true;
        }
    }
}
