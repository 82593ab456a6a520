/*
 * Runs one of several deferred actions chosen by an integer id, using two untyped arguments that
 * run casts to the types that id needs. Ids 0 to 9 do work: deleting timeshift cache chunk files,
 * starting timeshift playback, attaching a surface to a VLC player, playing a recording, scrolling
 * a recording grid, refreshing a storage slider, forwarding a seek, storing channel or movie
 * order, and saving movies. Every other id throws IllegalStateException. A caller must pair each
 * id with arguments of the matching types, or run fails with ClassCastException.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.database.SQLException;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatetia.core.pvr.activities.PvrPlaybackActivity;
import com.quatetia.core.pvr.activities.RecordingGridActivity;
import com.quatetia.core.pvr.views.StorageSlider;
import com.quatetia.common.StoragesKt;
import com.quatetia.core.ui.infobar.PlayerController;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.DataSource;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable5 implements Runnable {

    /**
     * Selects the branch taken in run and is fixed at construction.
     */
    public final int taskId;

    /**
     * Its role depends on the id: a list for ids 0, 7, 8 and 9, the play request for id 1, and the
     * object acted on for ids 2 to 6.
     */
    public final Object first;

    /**
     * For ids 0, 1, 7, 8 and 9 this is the owning controller, repository or updater. For ids 2 to
     * 6 it is the surface holder, recording, position pair, context or seek direction.
     */
    public final Object second;

    public DispatchRunnable5(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the id at 1 and puts the request into first and the controller into second, the order
     * that case 1 casts them back from.
     */
    public DispatchRunnable5(TimeshiftCacheController timeshiftCacheController, PlayRequest playRequest) {
        this.taskId = 1;
        this.second = timeshiftCacheController;
        this.first = playRequest;
    }

    // The task id selects the deferred action; first and second are its arguments.
    @Override // java.lang.Runnable
    public final void run() {
        int task = this.taskId;
        Object firstArg = this.first;
        Object secondArg = this.second;
        switch (task) {
            case 0:
                // Chunk names are gathered into a list first, then each file is deleted from the
                // cache directory. A failed deletion is logged and the loop goes on, so one bad
                // file does not stop the rest.
                ArrayList removedChunks = (ArrayList) firstArg;
                TimeshiftCacheController chunkCacheController = (TimeshiftCacheController) secondArg;
                Intrinsics2.checkNotNullParameter(removedChunks, "$chunksRemoved");
                Intrinsics2.checkNotNullParameter(chunkCacheController, "this$0");
                // Sized to the source collection, or to 10 if it is not a Collection.
                ArrayList chunkNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(removedChunks, 10));
                Iterator chunkIterator = removedChunks.iterator();
                while (chunkIterator.hasNext()) {
                    chunkNames.add(((Chunk) chunkIterator.next()).name);
                }
                Iterator nameIterator = chunkNames.iterator();
                while (nameIterator.hasNext()) {
                    String chunkName = (String) nameIterator.next();
                    try {
                        // getClass on the logger only forces a null check, and nothing is logged
                        // before a successful delete.
                        Log2.tree.getClass();
                        Files.delete(chunkCacheController.getCacheDir().resolve(chunkName));
                    } catch (IOException e) {
                        Log2.tree.log("Cannot remove chunk: %s", e.getMessage());
                    }
                }
                return;
            // Builds a media source from the current data source factory and the request, then
            // prepares the player with play-when-ready set so playback starts once it is ready.
            // With no factory, only a log line is written.
            case 1:
                TimeshiftCacheController playbackCacheController = (TimeshiftCacheController) secondArg;
                PlayRequest playRequest = (PlayRequest) firstArg;
                Intrinsics2.checkNotNullParameter(playbackCacheController, "this$0");
                Intrinsics2.checkNotNullParameter(playRequest, "$playRequest");
                DataSource.Factory dataSourceProvider = playbackCacheController.getCurrentSource();
                // Stays null only when no factory is set, which selects the log branch below.
                Unit result = null;
                if (dataSourceProvider != null) {
                    ExoPlayer playbackController3 = playbackCacheController.getPlayer();
                    playbackController3.setMediaSource(MediaSourceBuilder.createMediaSource(dataSourceProvider, playRequest));
                    playbackController3.setPlayWhenReady(true);
                    // prepare comes after setMediaSource so the player loads the new source.
                    playbackController3.prepare();
                    result = Unit.INSTANCE;
                }
                if (result == null) {
                    Log2.tree.log("Datasource factory not set");
                    return;
                }
                return;
            case 2:
                // Passes both the holder's Surface and the holder itself to the VLC player.
                VlcPlayer vlcPlayer = (VlcPlayer) firstArg;
                SurfaceHolder surfaceHolder = (SurfaceHolder) secondArg;
                EnumSet supportedFeatures = VlcPlayer.SUPPORTED_FEATURES;
                Intrinsics2.checkNotNullParameter(vlcPlayer, "this$0");
                vlcPlayer.attachSurface(surfaceHolder.getSurface(), surfaceHolder);
                return;
            case 3:
                // The recording's thumbnail goes into the play request, and the playback controls
                // are shown after play is called.
                PvrPlaybackActivity pvrPlaybackActivity = (PvrPlaybackActivity) firstArg;
                Recording recording = (Recording) secondArg;
                int defaultFlag = PvrPlaybackActivity.DEFAULT_FLAG;
                Intrinsics2.checkNotNullParameter(pvrPlaybackActivity, "this$0");
                Intrinsics2.checkNotNullParameter(recording, "$recording");
                pvrPlaybackActivity.getPlayer().play(pvrPlaybackActivity.playRequest(recording, recording.thumbnail));
                pvrPlaybackActivity.setControlsVisible(true);
                return;
            case 4:
                // Pair.first must be a Number, taken as the grid position to scroll to. A pair
                // whose first value is 12 scrolls so item 12 sits at the start edge with offset 0.
                RecordingGridActivity recordingGridActivity = (RecordingGridActivity) firstArg;
                Pair pair = (Pair) secondArg;
                int initialState = RecordingGridActivity.INITIAL_STATE;
                Intrinsics2.checkNotNullParameter(recordingGridActivity, "this$0");
                Intrinsics2.checkNotNullParameter(pair, "$value");
                GridLayoutManager gridLayoutManager = recordingGridActivity.gridLayoutManager;
                if (gridLayoutManager != null) {
                    Object position = pair.first;
                    Intrinsics2.checkNotNullExpressionValue(position, "value.first");
                    int targetPosition = ((Number) position).intValue();
                    // Scroll to the requested position with a zero offset.
                    // (R8 inlined LinearLayoutManager.scrollToPositionWithOffset here: pending position and
                    // offset set, a saved state's anchor reset to -1, then a layout requested.)
                    gridLayoutManager.scrollToPositionWithOffset(targetPosition, 0);
                    return;
                }
                // Reached only when the grid layout manager was never assigned, and it throws
                // instead of scrolling.
                Intrinsics2.throwUninitializedPropertyAccessException("gridLayoutManager");
                throw null;
            case 5:
                // The storage list is read from the context and copied into a new list before the
                // slider gets it. The default mount point is selected only after the items are
                // set.
                StorageSlider storageSlider = (StorageSlider) firstArg;
                Context context = (Context) secondArg;
                int sliderFlag = StorageSlider.defaultFlag;
                Intrinsics2.checkNotNullParameter(storageSlider, "this$0");
                Intrinsics2.checkNotNullExpressionValue(context, "context");
                storageSlider.setItems(new ArrayList(StoragesKt.getStorageInfos(context)));
                Log2.tree.getClass();
                storageSlider.selectDefaultMountPoint();
                return;
            case 6:
                // The seek direction is passed by its ordinal, its position in the SeekDirection
                // declaration.
                PlayerController.forwardSeekDirection((PlayerController) firstArg, ((SeekDirection) secondArg).ordinal());
                return;
            case 7:
                // Stores each channel's index in the list as its position. For models [A with id
                // 42, B with id 7], row 42 gets position 0 and row 7 gets position 1.
                List channelModels = (List) firstArg;
                ChannelRepositoryImpl channelRepositoryImpl = (ChannelRepositoryImpl) secondArg;
                SortOption sortOption = ChannelRepositoryImpl.Companion.getDefaultSortOption();
                Intrinsics2.checkNotNullParameter(channelModels, "$models");
                Intrinsics2.checkNotNullParameter(channelRepositoryImpl, "this$0");
                for (IndexedValue indexedChannel : CollectionsKt.withIndex((Iterable<Object>) channelModels)) {
                    int channelPosition = indexedChannel.getIndex();
                    DBChannel dbChannel = (DBChannel) indexedChannel.getValue();
                    // These getClass calls serve only as null checks on the channel and the
                    // logger.
                    Object channelLog = Log2.tree;
                    dbChannel.getClass();
                    channelLog.getClass();
                    long channelId = dbChannel.getId();
                    ChannelDaoImpl channelDaoImpl = (ChannelDaoImpl) channelRepositoryImpl.getChannelDao();
                    RoomDatabase roomDatabase = channelDaoImpl.db;
                    roomDatabase.assertNotSuspendingTransaction();
                    // The shared update statement binds the position as argument 1 and the channel
                    // id as argument 2. It is taken from the pool for each row and released after
                    // the transaction ends.
                    SharedSQLiteStatement sharedSQLiteStatement$pool = channelDaoImpl.updatePositionStatement;
                    SupportSQLiteStatement channelStatement = sharedSQLiteStatement$pool.acquire();
                    channelStatement.bindLong(1, channelPosition);
                    channelStatement.bindLong(2, channelId);
                    // Each row commits in its own transaction. If one update throws, earlier rows
                    // stay updated and that row is rolled back, because endTransaction without
                    // setTransactionSuccessful does not commit.
                    roomDatabase.beginTransaction();
                    try {
                        channelStatement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                        sharedSQLiteStatement$pool.release(channelStatement);
                    }
                }
                return;
            case 8:
                // Works like id 7 but for movies: each movie's list index is written as its row
                // position through the DAO's shared statement, with one transaction per row.
                List movieModels = (List) firstArg;
                MovieRepositoryImpl movieRepositoryImpl = (MovieRepositoryImpl) secondArg;
                Intrinsics2.checkNotNullParameter(movieModels, "$models");
                Intrinsics2.checkNotNullParameter(movieRepositoryImpl, "this$0");
                for (IndexedValue indexedMovie : CollectionsKt.withIndex((Iterable<Object>) movieModels)) {
                    int moviePosition = indexedMovie.getIndex();
                    DbMovie dbMovie = (DbMovie) indexedMovie.getValue();
                    Object movieLog = Log2.tree;
                    dbMovie.getClass();
                    movieLog.getClass();
                    long movieId = dbMovie.getId();
                    MovieDaoImpl databaseHolder2 = (MovieDaoImpl) movieRepositoryImpl.movieDao;
                    RoomDatabase roomDatabase = databaseHolder2.getDb();
                    roomDatabase.assertNotSuspendingTransaction();
                    SharedSQLiteStatement sharedSQLiteStatement$pool = databaseHolder2.getUpdateRowPositionStatement();
                    SupportSQLiteStatement movieStatement = sharedSQLiteStatement$pool.acquire();
                    movieStatement.bindLong(1, moviePosition);
                    movieStatement.bindLong(2, movieId);
                    roomDatabase.beginTransaction();
                    try {
                        movieStatement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                        sharedSQLiteStatement$pool.release(movieStatement);
                    }
                }
                return;
            case 9:
                // Saves the movies one at a time, in list order, through the updater's movie
                // repository.
                List movies = (List) firstArg;
                VodCategoryUpdater vodCategoryUpdater = (VodCategoryUpdater) secondArg;
                Intrinsics2.checkNotNullParameter(movies, "$movies");
                Intrinsics2.checkNotNullParameter(vodCategoryUpdater, "this$0");
                Iterator movieIterator = movies.iterator();
                while (movieIterator.hasNext()) {
                    ((MovieRepositoryImpl) vodCategoryUpdater.getMovieRepository()).saveMovie((DbMovie) movieIterator.next());
                }
                return;
            // Ids 10 to 28 and any unmatched id end here, throwing IllegalStateException without
            // doing any work.
            case 10:
                throw new IllegalStateException("kind 10 is DataTransport's JobInfoSchedulerService own lambda: src/main/library-kinds");
            case 11:
                throw new IllegalStateException("kind 11 is ExoPlayer's ExoPlayerImpl own lambda: src/main/library-kinds");
            case 12:
                throw new IllegalStateException("kind 12 is ExoPlayer's ExoPlayerImplInternal own lambda: src/main/library-kinds");
            case 13:
                throw new IllegalStateException("kind 13 is ExoPlayer's own lambda: src/main/library-kinds");
            case 14:
                throw new IllegalStateException("kind 14 is ExoPlayer's DefaultAudioSink own lambda: src/main/library-kinds");
            case 15:
                throw new IllegalStateException("kind 15 is ExoPlayer's DefaultDrmSessionManager own lambda: src/main/library-kinds");
            case 16:
                throw new IllegalStateException("kind 16 is ExoPlayer's ProgressiveMediaPeriod own lambda: src/main/library-kinds");
            case 17:
                throw new IllegalStateException("kind 17 is a library's (R8 remnant) own lambda: src/main/library-kinds");
            case 18:
                throw new IllegalStateException("kind 18 is ExoPlayer HLS's playlist tracker own lambda: src/main/library-kinds");
            case 19:
                throw new IllegalStateException("kind 19 is ExoPlayer's NetworkTypeObserver own lambda: src/main/library-kinds");
            case 20:
                throw new IllegalStateException("kind 20 is ExoPlayer's ExoPlayerImpl own lambda: src/main/library-kinds");
            case 21:
                throw new IllegalStateException("kind 21 is ExoPlayer's ExoPlayerImpl own lambda: src/main/library-kinds");
            case 22:
                throw new IllegalStateException("kind 22 is ExoPlayer's ExoPlayerImpl own lambda: src/main/library-kinds");
            case 23:
                throw new IllegalStateException("kind 23 is ExoPlayer's SphericalGLSurfaceView own lambda: src/main/library-kinds");
            case 24:
                throw new IllegalStateException("kind 24 is Firebase components' OptionalProvider own lambda: src/main/library-kinds");
            case 25:
                throw new IllegalStateException("kind 25 is Firebase components' LazySet own lambda: src/main/library-kinds");
            case 27:
                throw new IllegalStateException("kind 27 is a library thread factory's own lambda: src/main/library-kinds");
            case 28:
                throw new IllegalStateException("kind 28 is Guava's AbstractFuture own lambda: src/main/library-kinds");
            default:
                throw new IllegalStateException("kind " + task + " is DataTransport/Crashlytics ReportQueue's own lambda: src/main/library-kinds");
        }
    }
}
