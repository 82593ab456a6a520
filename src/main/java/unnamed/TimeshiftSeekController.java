/*
 * Answers seek, range, duration and position queries for timeshift playback on an ExoPlayer. The
 * player is touched only inside lambdas given to threadHelper, either awaited through
 * callWithTimeout with a fallback value or handed to execute. positionProvider yields the current
 * TimeshiftBuffer or null, whose chunks and start instants link wall-clock time to media item
 * windows. seek maps an Instant to a window and offset by tagged windows first, then by laying
 * windows back from the current time, then by a first or last window fallback; without a buffer,
 * range, duration and position fall back to epoch-based or zero values.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;

import java.time.Duration;
import java.time.Instant;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

public final class TimeshiftSeekController implements PlaybackState
{
    public final ExoPlayer player;
    
    public final PlaybackThread threadHelper;
    
    /**
     * Invoked afresh by each query rather than keeping a buffer.
     */
    public final kotlin.jvm.functions.Function0 positionProvider;
    
    /**
     * Holds the same EnumSet instance as SUPPORTED_COMMANDS, not a copy.
     */
    public final EnumSet availableCommands;
    
    public static final EnumSet SUPPORTED_COMMANDS;
    
    @Override
    public final void seek(SeekRange range, Instant position, long targetId, SeekDirection direction, EnumSet availableCommands)
    {
        Intrinsics2.checkParameterNotNull(range, "range");
        Intrinsics2.checkParameterNotNull(direction, "direction");
        AppLog.Logger companion2 = Log2.logger;
        companion2.getClass();
        int count;
        int seekIndex;
        long index;
        SeekTarget target = null;
        final kotlin.jvm.functions.Function0 timelineGetter = player::getCurrentTimeline;
        Timeline timelineInfo = (Timeline)this.threadHelper.callWithTimeout("TimeshiftSeekController::seek(_, _, _)", PlaybackThread.DEFAULT_TIMEOUT, timelineGetter, null);
        if (timelineInfo == null) {
            companion2.log("Timeline is null");
            return;
        } else {
            count = timelineInfo.getWindowCount();
            Object tmp = new Timeline.Window();

            // Forward pass: first tagged window that ends after the requested position
            for (int i = 0; i < count; i++) {
                timelineInfo.getWindow(i, (Timeline.Window) tmp);
                com.google.android.exoplayer2.MediaItem.LocalConfiguration element = ((Timeline.Window) tmp).mediaItem.localConfiguration;
                if (element == null) {
                    Log2.logger.getClass();
                } else {
                    Log2.logger.getClass();
                    final Object tag = element.tag;
                    // Only windows tagged with a start time are considered
                    if (tag instanceof TimeshiftTag) {
                        Instant startTime = ((TimeshiftTag) tag).startTime;
                        long length = ((Timeline.Window) tmp).getDurationMs();
                        if (length == -9223372036854775807L) {
                            // Unknown duration counts as zero, so such a window matches only if it
                            // starts after the requested position, at offset 0.
                            length = 0L;
                        }
                        // Check if the window ends after the requested position
                        if (startTime.plusMillis(length).isAfter(position)) {
                            target = new SeekTarget(i, Math.max(0L, position.toEpochMilli() - startTime.toEpochMilli()));
                            break;
                        }
                    }
                }
            }

            if (target != null) {
                seekIndex = target.windowIndex;
                index = target.positionMs;
            } else {
                // Backward pass: windows laid end to end, the last one ending now
                Log2.logger.getClass();
                Timeline.Window localWindowInfo2 = new Timeline.Window();
                long targetMs = position.toEpochMilli();
                // Windows are taken as contiguous, the last ending at the current wall-clock time;
                // those with unknown duration are skipped without moving windowEndMs. With now at
                // 1000000, a last window of 300000 ms spans 700000 to 1000000, so a target of
                // 650000 falls in a previous 100000 ms window, 600000 to 700000, at offset 50000.
                long windowEndMs = System.currentTimeMillis();
                for (int j = count - 1; -1 < j; j--) {
                    timelineInfo.getWindow(j, localWindowInfo2);
                    long duration = localWindowInfo2.getDurationMs();
                    if (duration == -9223372036854775807L) {
                        Log2.logger.getClass();
                    } else {
                        long windowStartMs = windowEndMs - duration;
                        Log2.logger.getClass();
                        // Check if the requested position falls inside this window
                        if (windowStartMs <= targetMs && targetMs < windowEndMs) {
                            target = new SeekTarget(j, targetMs - windowStartMs);
                            break;
                        }
                        windowEndMs = windowStartMs;
                    }
                }
                // No window found: fall back to the first or last window
                if (target == null) {
                    Log2.logger.log("Cannot find target position. Direction: %s", direction);
                    int fallbackIndex;
                    // Backward seeks go to window 0, others to the last window, or 0 when there
                    // are no windows, always at offset 0.
                    if (direction == SeekDirection.BACKWARD) {
                        fallbackIndex = 0;
                    } else {
                        fallbackIndex = Math.max(count - 1, 0);
                    }
                    seekIndex = fallbackIndex;
                    index = 0L;
                } else {
                    seekIndex = target.windowIndex;
                    index = target.positionMs;
                }                
            }            
        }
        
        Log2.logger.getClass();
        
        final int windowIndex = seekIndex;
        final long windowPosition = index;
        // Final copies, since the lambda can capture only effectively final locals.
        final Runnable r = () -> player.seekTo(windowIndex, windowPosition);
        this.threadHelper.execute(r);
    }
    
    @Override
    public final Set getCommands() {
        return this.availableCommands;
    }
    
    @Override
    public final SeekRange getRange() {
        final TimeshiftBuffer invoke = (TimeshiftBuffer)this.positionProvider.invoke();
        if (invoke == null) {
            final kotlin.jvm.functions.Function0 providerLambda = new ProviderLambda(this);
            long longValue = ((Number)this.threadHelper.callWithTimeout("TimeshiftSeekController::getSeekRange()", PlaybackThread.DEFAULT_TIMEOUT, providerLambda, (Object)0L)).longValue();
            if (longValue == -9223372036854775807L) {
                longValue = 0L;
            }
            final Duration ofMillis = Duration.ofMillis(longValue);
            Intrinsics2.checkValueNotNull(ofMillis, "ofMillis(duration)");
            final Instant epoch = Instant.EPOCH;
            Intrinsics2.checkValueNotNull(epoch, "EPOCH");
            final Instant end = Instant.ofEpochMilli(ofMillis.toMillis());
            Intrinsics2.checkValueNotNull(end, "ofEpochMilli(duration.toMillis())");
            return new SeekRange(RangeType.SEEKABLE, epoch, end);
        }
        final List segments = invoke.segments;
        Instant instant;
        // With a buffer, the range starts at the first chunk's start, or now if there are no
        // chunks or that start is null, and ends now.
        if (segments.isEmpty()) {
            instant = null;
        }
        else {
            instant = ((Chunk)segments.get(0)).startPosition;
        }
        Instant now;
        if ((now = instant) == null) {
            now = Instant.now();
        }
        Intrinsics2.checkValueNotNull(now, "value.bufferStartPosition");
        final Instant bufferEnd = Instant.now();
        Intrinsics2.checkValueNotNull(bufferEnd, "value.bufferEndPosition");
        return new SeekRange(RangeType.SEEKABLE, now, bufferEnd);
    }
    
    /**
     * Hands a FlushRunnable built with this controller to threadHelper.execute.
     */
    public final void refreshTimeline() {
        Log2.logger.getClass();
        final FlushRunnable r = new FlushRunnable(this, 20);
        this.threadHelper.execute(r);
    }
    
    @Override
    public final long getDuration() {
        final TimeshiftBuffer value = (TimeshiftBuffer)this.positionProvider.invoke();
        final long noDuration = 0L;
        if (value != null) {
            // Computed once and cached on the buffer
            if (value.durationMs == -1L) {
                final List segments = value.segments;
                final Stream stream = segments.stream();
                // Each chunk's duration, the known ones (not negative) summed.
                final Stream<Long> map = stream.map(segment -> ((Chunk) segment).durationMs());
                final Stream<Long> filter = map.filter(duration -> duration >= 0L);
                final Long identity = 0L;
                final Object reduced = filter.reduce(identity, Long::sum);
                value.durationMs = (Long) reduced;
            }
            final Duration ofMillis = Duration.ofMillis(value.durationMs);
            final long millis = (ofMillis != null) ? ofMillis.toMillis() : 0L;
            return millis;
        }
        return noDuration;
    }
    
    @Override
    public final PlaybackPosition getPosition() {
        final TimeshiftBuffer buffer = (TimeshiftBuffer)this.positionProvider.invoke();
        if (buffer != null) {
            // The instant the playing chunk started, plus the player's position in it.
            final kotlin.jvm.functions.Function0 positionGetter = () -> {
                int window = player.getCurrentMediaItemIndex();
                List segments = buffer.segments;
                // An item index past the chunk list uses now as the chunk start; negative player
                // positions count as 0, so chunk start S at 12000 ms gives S + 12 s.
                Instant start = window < segments.size() ? ((Chunk) segments.get(window)).startPosition : Instant.now();
                return new PlaybackPosition(start.plusMillis(Math.max(player.getCurrentPosition(), 0L)), PositionStatus.NONE, true);
            };
            final PlaybackPosition defaultPosition = new PlaybackPosition(Instant.EPOCH, PositionStatus.NONE, true);
            final PlaybackThread threadHelper = this.threadHelper;
            Intrinsics2.checkParameterNotNull(defaultPosition, "def");
            return (PlaybackPosition) threadHelper.callWithTimeout("TimeshiftSeekController::getPosition()", PlaybackThread.DEFAULT_TIMEOUT, positionGetter, defaultPosition);
        }
        final Instant epoch = Instant.EPOCH;
        Intrinsics2.checkValueNotNull(epoch, "EPOCH");
        return new PlaybackPosition(epoch, PositionStatus.NONE, true);
    }
    
    static {
        // EnumSet.of takes the first command plus a varargs array, five commands in all.
        final EnumSet of = EnumSet.of(PlayerCommand.SEEK_IN_CURRENT_MEDIA_ITEM, new PlayerCommand[] { PlayerCommand.SEEK_BACKWARD, PlayerCommand.SEEK_FORWARD, PlayerCommand.PLAY_PAUSE, PlayerCommand.SEEK_TO_LIVE_STREAM });
        Intrinsics2.checkValueNotNull(of, "of(\n            PlayerCo\u2026_TO_LIVE_STREAM\n        )");
        SUPPORTED_COMMANDS = of;
    }
    
    public TimeshiftSeekController(final ExoPlayer player, final PlaybackThread threadHelper, final kotlin.jvm.functions.Function0 positionProvider) {
        Intrinsics2.checkParameterNotNull(player, "player");
        Intrinsics2.checkParameterNotNull(threadHelper, "threadHelper");
        this.player = player;
        this.threadHelper = threadHelper;
        this.positionProvider = positionProvider;
        this.availableCommands = TimeshiftSeekController.SUPPORTED_COMMANDS;
    }
}
