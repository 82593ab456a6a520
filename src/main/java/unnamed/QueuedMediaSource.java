package unnamed;

import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Forwards most media source calls to sourceHolder.playlist. It also lets cached chunks be
 * appended and removed while playback runs, and it registers itself with the controller on
 * construction.
 */
public final class QueuedMediaSource implements ii6, PlaybackListener {
    public final ServiceContract player;
    public final ThreadHelper threadHelper;
    public final SourceHolder sourceHolder;

    public QueuedMediaSource(ServiceContract player, ThreadHelper threadHelper, ChunkController controller, SourceHolder sourceHolder) {
        ry.r(player, "player");
        ry.r(threadHelper, "threadHelper");
        ry.r(controller, "controller");
        this.player = player;
        this.threadHelper = threadHelper;
        this.sourceHolder = sourceHolder;
        controller.addListener(this);
        // The play command is installed before any chunk can arrive, so the first addChunk finds
        // it.
        sourceHolder.playCommand = new QueuedMediaSourceTask(this, 0);
    }

    @Override
    public final yg6 a() {
        this.sourceHolder.playlist.getClass();
        yg6 mediaItem = vi1.Y;
        ry.q(mediaItem, "upstream.mediaItem");
        return mediaItem;
    }

    @Override
    public final void b(hi6 caller) {
        ry.r(caller, "caller");
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        qja.a.getClass();
        sourceHolder.playlist.b(caller);
    }

    @Override
    public final void c() {
        this.sourceHolder.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public final void d(Handler handler, mi6 listener) {
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        sourceHolder.playlist.d(handler, listener);
    }

    @Override
    public final void e(mi6 eventListener) {
        ry.r(eventListener, "eventListener");
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        sourceHolder.playlist.e(eventListener);
    }

    public final void postChunk(ChunkResult chunk) {
        ry.r(chunk, "chunk");
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        qja.a.getClass();
        ChunkResultData result = (ChunkResultData) chunk;
        String currentChunkId = sourceHolder.currentChunkId;
        ry.a(result.chunkId, currentChunkId);
        QueuedMediaSourceTask task = new QueuedMediaSourceTask(this, 2);
        // Work for the posted chunk runs on threadHelper's thread, not on the caller's.
        this.threadHelper.post(task);
    }

    @Override
    public final void h(Handler handler, fz2 listener) {
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        sourceHolder.playlist.h(handler, listener);
    }

    @Override
    public final void j(hi6 caller, apa listener, hw7 playerId) {
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        sourceHolder.playlist.j(caller, listener, playerId);
    }

    @Override
    public final void k(fz2 eventListener) {
        ry.r(eventListener, "eventListener");
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        sourceHolder.playlist.k(eventListener);
    }

    @Override
    public final void l(hi6 caller) {
        ry.r(caller, "caller");
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        sourceHolder.playlist.l(caller);
    }

    public final void addChunk(MediaChunk chunk) {
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        rr8 log = qja.a;
        log.getClass();
        // chunks is guarded by its own monitor. Every access in this class holds that lock.
        synchronized (sourceHolder.chunks) {
            sourceHolder.chunks.add(chunk);
        }
        vi1 playlist = sourceHolder.playlist;
        String id = chunk.id;
        // chunks are played from their file in the cache directory
        Uri uri = Uri.fromFile(sourceHolder.cacheDirectory.resolve(id).toFile());
        mg6 builder = new mg6();
        builder.b = uri;
        // Clips the item to the chunk's rangeStart to rangeEnd.
        builder.i = new zg6(chunk.rangeStart, chunk.rangeEnd);
        yg6 mediaItem = builder.a();
        EnumSet set = EnumSet.of(PlaybackFlag.ADD_FAKE_CC_TRACK);
        ChunkDataSourceFactory dataSourceFactory = new ChunkDataSourceFactory(chunk);
        ry.q(set, "playbackFlags");
        ii6 mediaSource = MediaSourceFactories.createDefaultMediaSourceFactory(dataSourceFactory, set).b(mediaItem);
        ry.q(mediaSource, "createDefaultMediaSource\u2026ateMediaSource(mediaItem)");
        synchronized (playlist) {
            // Reading the size and inserting at it under the playlist lock appends the source
            // after all earlier chunks. No other insert can land in between. Re-entering the same
            // monitor is allowed.
            int size = playlist.L.size();
            synchronized (playlist) {
                playlist.D(size, (List) Collections.singletonList(mediaSource));
            }
        }
        // the first chunk added starts playback
        if (!sourceHolder.started) {
            // started is set before the play command runs and is never cleared here, so only the
            // first chunk starts playback, even if the command re-enters.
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
            // A missing play command is only logged. started stays true, so later chunks do not
            // retry.
            if (result == null) {
                log.a("Play command not set");
            }
        }
    }

    @Override
    public final void n(hh6 mediaPeriod) {
        ry.r(mediaPeriod, "mediaPeriod");
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        sourceHolder.playlist.n(mediaPeriod);
    }

    @Override
    public final hh6 o(gi6 periodId, gg2 allocator, long startPositionUs) {
        ry.r(allocator, "allocator");
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        return sourceHolder.playlist.o(periodId, allocator, startPositionUs);
    }

    /**
     * The index found in chunks is reused as the playlist index, so both lists must stay in the
     * same order. addChunk keeps them aligned by appending to each.
     */
    public final void removePendingChunk(Chunk chunk) {
        ry.r(chunk, "chunk");
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        qja.a.getClass();
        int i;
        synchronized (sourceHolder.chunks) {
            String id = ((MediaChunk) chunk).id;
            ArrayList chunks = sourceHolder.chunks;
            ChunkIdMatcher matcher = new ChunkIdMatcher(id);
            i = 0;
            ChunkPredicate predicate = new ChunkPredicate(matcher, 0);
            Iterator it = chunks.iterator();
            // Linear scan for the first chunk with a matching id. i ends as -1 when none matches.
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                if (predicate.apply(it.next())) {
                    break;
                }
                i++;
            }
            if (i >= 0) {
                try {
                    // The removed chunk is closed here. A close failure is only logged and does
                    // not stop removal from the playlist.
                    Chunk removed = (Chunk) sourceHolder.chunks.remove(i);
                    try {
                        if (false) {
                            throw (ChunkCloseException) null;
                        }
                        ((MediaChunk) removed).close();
                    } catch (ChunkCloseException closeError) {
                        qja.a.b(closeError);
                    }
                } catch (IndexOutOfBoundsException outOfBounds) {
                    qja.a.getClass();
                }
            }
            rr8 log = qja.a;
            sourceHolder.chunks.size();
            log.getClass();
        }
        // With no match, the playlist is left untouched.
        if (i == -1) {
            chunk.toString();
        } else {
            vi1 playlist = sourceHolder.playlist;
            synchronized (playlist) {
                synchronized (playlist) {
                    nd6 removedSource = ((ti1) playlist.L.get(i)).a;
                }
                int end = i + 1;
                Handler handler = playlist.O;
                // Removes the single entry in [i, end). The handler is told with message 1 only if
                // one is set.
                v8b.N(i, end, playlist.L);
                if (handler != null) {
                    handler.obtainMessage(1, new ui1(i, Integer.valueOf(end), null)).sendToTarget();
                }
            }
        }
    }

    @Override
    public final void q(hi6 caller) {
        ry.r(caller, "caller");
        SourceHolder sourceHolder = this.sourceHolder;
        sourceHolder.getClass();
        sourceHolder.playlist.q(caller);
    }
}
