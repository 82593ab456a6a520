/*
 * Wraps another PlaybackState so that non-instant seeks move a virtual position, kept as a start
 * instant plus an accumulated offset, instead of seeking at once. Each seek reports a SEEKING
 * position to the listener and schedules a follow-up task one second later, and a newer seek
 * replaces the pending one. A one-second tick on a dedicated thread also produces positions for
 * the listener. Other calls go to the delegate, and after disposeAll, seek and getRange take their
 * disposed paths.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.SerialDisposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.time.Instant;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public final class VirtualSeekController implements PlaybackState {
    /**
     * A single-thread executor whose thread names follow "virtual-seek-%d". It is built once in
     * the static initializer and drives every controller's tick stream.
     */
    public static final ExecutorService seekExecutor;

    /**
     * A start of EPOCH means no start has been captured yet. The first non-instant seek takes the
     * start from the delegate's position.
     */
    public VirtualSeekState virtualPosition;
    public final Consumer positionListener;
    /**
     * Holds the one-second tick subscription, which disposeAll ends.
     */
    public final SerialDisposable tickDisposable;
    public final PlaybackState delegate;
    /**
     * Holds the pending post-seek task, and setting a new one disposes the previous one. Its
     * disposed state also marks the whole controller as disposed.
     */
    public final SerialDisposable seekDisposable;

    public VirtualSeekController(Player player,
                                 PlaybackState delegate,
                                 Consumer positionListener) {
        Intrinsics.checkNotNullParameter(player, "player");
        this.seekDisposable = new SerialDisposable();
        this.tickDisposable = new SerialDisposable();

        Instant epoch = Instant.EPOCH;
        Intrinsics.checkNotNullExpressionValue(epoch, "EPOCH");
        this.virtualPosition = new VirtualSeekState(epoch);
        // Wrapping another VirtualSeekController is rejected, so virtual offsets never stack.
        if (delegate instanceof VirtualSeekController) {
            final String message = "Unsupported controller".toString();
            throw new IllegalArgumentException(message);
        } else {
            this.delegate = delegate;
            this.positionListener = positionListener;
            // The stream ticks from 0 s every second on seekExecutor. Each tick is filtered by a
            // handler built on the player, mapped to a PlaybackPosition by this controller, and
            // passed to SwitchConsumer, with errors logged.
            Disposable ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS, new ExecutorScheduler(seekExecutor, false, false)).filter((Predicate<Long>) new DelegatingHandler(player, 0)).map((Function<Long, PlaybackPosition>) new DelegatingHandler(this, 5)).subscribe(new SwitchConsumer(this, 8), ErrorLoggingConsumer.LOG_ERROR);

            this.tickDisposable.set(ticks);
        }
    }

    @Override
    public final void seek(SeekRange range, Instant value, long duration, SeekDirection direction, EnumSet options) {
        Intrinsics.checkNotNullParameter(range, "range");
        Intrinsics.checkNotNullParameter(direction, "direction");
        AppLog.Logger log = Log2.logger;
        log.getClass();
        // Once isDisposed() reports true, seek only logs and changes nothing.
        boolean disposed = this.seekDisposable.isDisposed();

        boolean skip = false;

        if (disposed) {
            log.log("Controller is already disposed");
            skip = true;
        }

        if (!skip) {
            // INSTANT seeks skip the virtual offset entirely and go straight to the delegate.
            if (options.contains(SeekFlag.INSTANT)) {
                this.delegate.seek(range, value, duration, direction, options);
                return;
            }

            // The lock makes sure only one thread captures the start position when seeks race.
            synchronized (this) {
                if (!this.virtualPosition.startPosition.isAfter(Instant.EPOCH)) {
                    PlaybackPosition current = this.delegate.getPosition();
                    Intrinsics.checkNotNullParameter(current, "startPosition");
                    Instant currentStart = current.getPosition();

                    log.getClass();

                    this.virtualPosition = new VirtualSeekState(currentStart);
                }
            }

            // For an empty range, the start may still be captured, but no target is computed or
            // dispatched.
            if (!range.empty) {
                VirtualSeekState state = this.virtualPosition;
                state.getClass();

                // value's epoch milliseconds are added to the accumulated offset. For example,
                // with start 10:00:00, an offset of 0 and a value of 30000 ms, the target is
                // 10:00:30.
                Duration diff = state.diff.plusMillis(value.toEpochMilli());
                Intrinsics.checkNotNullExpressionValue(diff, "diff.plusMillis(value.toEpochMilli())");

                Instant start = state.startPosition;
                Intrinsics.checkNotNullParameter(start, "startPosition");
                Instant target = start.plus(diff);
                Instant from = range.from;
                // A target before the range start is clamped to the start.
                if (target.isBefore(from)) {
                    target = from;
                }

                Instant epoch = Instant.EPOCH;
                Instant to = range.to;
                // a bounded range is never sought closer than 5 s to its end
                if (to.compareTo(epoch) > 0 && target.compareTo(to) >= 0) {
                    target = to.minusMillis(5000L);
                }

                // The offset is recomputed from the clamped target, so repeated seeks past a bound
                // do not build up hidden offset.
                Duration newDiff = Duration.between(start, target);
                Intrinsics.checkNotNullExpressionValue(newDiff, "newDiff");
                VirtualSeekState newState = new VirtualSeekState(start, newDiff);
                this.virtualPosition = newState;
                Instant newPosition = newState.startPosition.plus(newState.diff);

                // The seek counts as forward when the target is at or after the captured start.
                boolean forward = !this.virtualPosition.diff.isNegative();
                Intrinsics.checkNotNullExpressionValue(newPosition, "startPosition.plus(diff)");
                this.dispatchPosition(new PlaybackPosition(newPosition, PositionStatus.SEEKING, forward));
            }
        }
    }

    @Override
    public final Set getCommands() {
        return this.delegate.getCommands();
    }

    @Override
    public final SeekRange getRange() {
        // After dispose, the range reports EMPTY with both ends at EPOCH instead of asking the
        // delegate.
        boolean disposed = this.seekDisposable.isDisposed();
        boolean empty = false;
        SeekRange result;
        if (disposed) {
            AppLog.Logger log = Log2.logger;
            log.log("Controller is already disposed");
            empty = true;
        }

        if (empty) {
            result = new SeekRange(RangeType.EMPTY, Instant.EPOCH, Instant.EPOCH);
        } else {
            result = this.delegate.getRange();
        }

        return result;
    }

    public final void disposeAll() {
        if (this.seekDisposable.isDisposed()) {
            Log2.logger.getClass();
        }

        // Disposing both ends the tick stream and any pending post-seek task. After that, seek
        // only logs.
        this.seekDisposable.dispose();
        this.tickDisposable.dispose();
    }

    @Override
    public final boolean canSeekTo(Instant position) {
        boolean result;
        Intrinsics.checkNotNullParameter(position, "position");
        if (this.delegate.canSeekTo(position)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }

    @Override
    public final long getDuration() {
        return this.delegate.getDuration();
    }

    @Override
    public final PlaybackPosition getPosition() {
        PlaybackPosition result;
        PlaybackState player = this.delegate;
        // The virtual position is reported only when a start has been captured and the delegate is
        // playing, with status NONE and forward set to true. Otherwise the delegate's own position
        // is returned.
        if (this.virtualPosition.startPosition.isAfter(Instant.EPOCH) && player.isPlaying()) {
            VirtualSeekState state = this.virtualPosition;
            Instant position = state.startPosition.plus(state.diff);
            Intrinsics.checkNotNullExpressionValue(position, "startPosition.plus(diff)");
            result = new PlaybackPosition(position, PositionStatus.NONE, true);
        } else {
            result = player.getPosition();
        }

        return result;
    }

    public final void dispatchPosition(PlaybackPosition position) {
        // The listener always receives the position first, before any follow-up is scheduled.
        this.positionListener.accept(position);

        // Only SEEKING positions schedule the follow-up task, which runs 1000 ms later on the
        // computation scheduler. Putting it in seekDisposable cancels any earlier pending task, so
        // rapid seeks keep only the last.
        if (position.getStatus() == PositionStatus.SEEKING) {
            Scheduler s = Schedulers.computation();
            TaskWrapper runnable = new TaskWrapper(27, this, position);
            Disposable d = s.scheduleDirect(runnable, 1000L, TimeUnit.MILLISECONDS);
            this.seekDisposable.set(d);
        }
    }

    @Override
    public final boolean sendCommand(PlayerCommand command) {
        Intrinsics.checkNotNullParameter(command, "command");
        // The delegate's result is returned as is.
        boolean res = delegate.sendCommand(command);
        Log2.logger.getClass();
        return res;
    }

    static {
        ConfigBuilder2 builder = new ConfigBuilder2(3, 0);

        Object[] formatArgs = {0};
        // validates the thread name format
        String.format(Locale.ROOT, "virtual-seek-%d", formatArgs);

        builder.primary = "virtual-seek-%d";
        builder.tertiary = 1;
        // The executor uses the builder's thread factory, so its single thread is named from the
        // "virtual-seek-%d" pattern set just above.
        ExecutorService executor = Executors.newSingleThreadExecutor(builder.buildThreadFactory());

        Intrinsics.checkNotNullExpressionValue(executor, "newSingleThreadExecutor(…       .build()\n        )");
        seekExecutor = executor;
    }
}
