/*
 * Presents a growing series of cached chunks to ExoPlayer as one MediaSource, forwarding its
 * MediaSource calls to SourceHolder, mostly to the ConcatenatingMediaSource in its playlist field.
 * addChunk records a chunk in sourceHolder.chunks, appends a clipped ProgressiveMediaSource for
 * the chunk's cache file to the end of the playlist, and on the first chunk runs the play command
 * the constructor installs. removePendingChunk finds a chunk by id, closes it, and removes the
 * playlist entry at the same index, which relies on the chunks list and the playlist holding the
 * same chunks in the same order. Each instance registers itself as a listener of the
 * TimeshiftCache passed in.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

public final class QueuedMediaSource implements MediaSource, EvictionListener {
    public final ExoPlayer player;
    public final PlaybackThread threadHelper;
    public final SourceHolder sourceHolder;

    public QueuedMediaSource(ExoPlayer player, PlaybackThread threadHelper, TimeshiftCache controller, SourceHolder sourceHolder) {
        Intrinsics2.checkNotNullParameter(player, "player");
        Intrinsics2.checkNotNullParameter(threadHelper, "threadHelper");
        Intrinsics2.checkNotNullParameter(controller, "controller");
        this.player = player;
        this.threadHelper = threadHelper;
        this.sourceHolder = sourceHolder;
        // The controller is used only for this registration and is not kept in a field.
        controller.addListener(this);
        // The play command is installed before any chunk can arrive, so the first addChunk finds
        // it.
        // (the merged QueuedMediaSourceTask kind 0: the player plays this source once it has a chunk)
        sourceHolder.playCommand = () -> threadHelper.execute(() -> {
            // The command only hands this block to threadHelper.execute; setMediaSource, prepare
            // and play then run in that order, wherever and whenever threadHelper runs them.
            player.setMediaSource(this);
            player.prepare();
            player.play();
        });
    }

    @Override
    public final MediaItem getMediaItem() {
        // The item describes the whole playlist rather than any one chunk.
        MediaItem mediaItem = this.sourceHolder.playlist.getMediaItem();
        return mediaItem;
    }

    @Override
    public final void enable(MediaSource.MediaSourceCaller caller) {
        Intrinsics2.checkNotNullParameter(caller, "caller");
        SourceHolder sourceHolder = this.sourceHolder;
        // getClass is called only for its effect: it throws NullPointerException when sourceHolder
        // is null.
        sourceHolder.getClass();
        // The logger receives only a getClass call here, which checks that it is not null.
        Log2.logger.getClass();
        sourceHolder.playlist.enable(caller);
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() throws IOException {
        // The only call not forwarded straight to the playlist; SourceHolder answers it itself.
        this.sourceHolder.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public final void addEventListener(Handler handler, MediaSourceEventListener listener) {
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        sourceHolder.playlist.addEventListener(handler, listener);
    }

    @Override
    public final void removeEventListener(MediaSourceEventListener eventListener) {
        Intrinsics2.checkNotNullParameter(eventListener, "eventListener");
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        sourceHolder.playlist.removeEventListener(eventListener);
    }

    @Override
    public final void addDrmEventListener(Handler handler, DrmSessionEventListener listener) {
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        sourceHolder.playlist.addDrmEventListener(handler, listener);
    }

    @Override
    public final void prepareSource(MediaSource.MediaSourceCaller caller, @Nullable TransferListener listener, PlayerId playerId) {
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        sourceHolder.playlist.prepareSource(caller, listener, playerId);
    }

    @Override
    public final void removeDrmEventListener(DrmSessionEventListener eventListener) {
        Intrinsics2.checkNotNullParameter(eventListener, "eventListener");
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        sourceHolder.playlist.removeDrmEventListener(eventListener);
    }

    @Override
    public final void disable(MediaSource.MediaSourceCaller caller) {
        Intrinsics2.checkNotNullParameter(caller, "caller");
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        sourceHolder.playlist.disable(caller);
    }

    public final void addChunk(Chunk chunk) {
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        AppLog.Logger log = Log2.logger;
        log.getClass();
        // The chunks list is locked because removePendingChunk searches and edits it, and a
        // chunk's index there is used as its playlist index.
        synchronized (sourceHolder.chunks) {
            sourceHolder.chunks.add(chunk);
        }
        ConcatenatingMediaSource playlist = sourceHolder.playlist;
        String id = chunk.id;
        // chunks are played from their file in the cache directory
        Uri uri = Uri.fromFile(sourceHolder.cacheDirectory.resolve(id).toFile());
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.setUri(uri);
        // rangeStart and rangeEnd are taken as milliseconds, so a chunk with 2000 and 8000 plays
        // six seconds of its file.
        builder.setClippingConfiguration(new MediaItem.ClippingConfiguration.Builder().setStartPositionMs(chunk.rangeStart).setEndPositionMs(chunk.rangeEnd).build());
        MediaItem mediaItem = builder.build();
        // The chunk's file is read through ChunkDataSource, which waits for the bytes still being written.
        com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory = () -> new ChunkDataSource(chunk);
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        // Throws NullPointerException if the factory returned null; the message is only a label.
        Intrinsics2.checkNotNullExpressionValue(mediaSource, "createDefaultMediaSource\u2026ateMediaSource(mediaItem)");
        synchronized (playlist) {
            // Inserting at the current size appends, so playlist order follows the order of
            // addChunk calls.
            int size = playlist.getSize();
            synchronized (playlist) {
                playlist.addMediaSource(size, mediaSource);
            }
        }
        // the first chunk added starts playback
        if (!sourceHolder.started) {
            sourceHolder.started = true;
            sourceHolder.currentChunkId = chunk.id;
            Runnable playCommand = sourceHolder.playCommand;
            Unit result;
            if (playCommand != null) {
                playCommand.run();
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            // A missing play command is only logged; started is already true, so no later chunk
            // retries it.
            if (result == null) {
                log.log("Play command not set");
            }
        }
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        Intrinsics2.checkNotNullParameter(mediaPeriod, "mediaPeriod");
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        sourceHolder.playlist.releasePeriod(mediaPeriod);
    }

    @Override
    public final MediaPeriod createPeriod(MediaSource.MediaPeriodId periodId, Allocator allocator, long startPositionUs) {
        Intrinsics2.checkNotNullParameter(allocator, "allocator");
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        return sourceHolder.playlist.createPeriod(periodId, allocator, startPositionUs);
    }

    public final void removePendingChunk(Chunk chunk) {
        Intrinsics2.checkNotNullParameter(chunk, "chunk");
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        Log2.logger.getClass();
        int i;
        // Chunks are matched by id, not identity, so a different Chunk object with the same id
        // removes the stored one; only the first match is removed.
        synchronized (sourceHolder.chunks) {
            String id = chunk.id;
            ArrayList chunks = sourceHolder.chunks;
            i = 0;
            Iterator it = chunks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // -1 means not found: nothing is closed and the playlist is left as it is.
                    i = -1;
                    break;
                }
                if (((Chunk) it.next()).id.equals(id)) {
                    break;
                }
                i++;
            }
            if (i >= 0) {
                try {
                    // Removing index i shifts later chunks down by one, just as the playlist
                    // removal below shifts its later sources.
                    Chunk removed = (Chunk) sourceHolder.chunks.remove(i);
                    try {
                        if (false) {
                            throw (RuntimeException) null;
                        }
                        ((Chunk) removed).close();
                    } catch (RuntimeException closeError) {
                        // A RuntimeException from close is logged, and the playlist entry is still
                        // removed afterwards.
                        Log2.logger.error(closeError);
                    }
                } catch (IndexOutOfBoundsException outOfBounds) {
                    Log2.logger.getClass();
                }
            }
            AppLog.Logger log = Log2.logger;
            sourceHolder.chunks.size();
            log.getClass();
        }
        if (i == -1) {
            chunk.toString();
        } else {
            ConcatenatingMediaSource playlist = sourceHolder.playlist;
            synchronized (playlist) {
                synchronized (playlist) {
                    MediaSource removedSource = playlist.getMediaSource(i);
                }
                // For i = 2, end is 3, so only the third playlist entry is removed.
                int end = i + 1;
                // Removes the single entry in [i, end); the playlist tells its player itself.
                playlist.removeMediaSourceRange(i, end);
            }
        }
    }

    @Override
    public final void releaseSource(MediaSource.MediaSourceCaller caller) {
        Intrinsics2.checkNotNullParameter(caller, "caller");
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        // Releasing is forwarded like the other calls; the chunks list is not touched here.
        sourceHolder.playlist.releaseSource(caller);
    }
}
