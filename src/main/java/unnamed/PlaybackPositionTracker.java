/*
 * Keeps a playback position that advances with elapsed real time once start() has been called. The
 * position is a stored base plus the time elapsed since startTimeMs, scaled by the current
 * playback parameters. Changing the parameters while started first folds the elapsed time into the
 * base, so earlier time is counted at the old speed.
 */
package unnamed;

import android.os.SystemClock;

public final class PlaybackPositionTracker implements gf6
{
    public final jc1 clock;
    public boolean started;
    /**
     * Elapsed-realtime instant from which d() measures progress beyond positionUs; it is only
     * meaningful while started is true.
     */
    public long startTimeMs;
    public long positionUs;
    public pu7 playbackParameters;

    public PlaybackPositionTracker(jc1 clock)
    {
        this.clock = clock;
        playbackParameters = pu7.g;
    }

    /**
     * While started, moving the base time to now makes d() return exactly the new position
     * immediately afterwards.
     */
    public final void resetPosition(long positionUs)
    {
        this.positionUs = positionUs;
        if (started)
        {
            startTimeMs = SystemClock.elapsedRealtime();
        }
    }

    public final void start()
    {
        // Repeat calls do nothing, so a second start() does not discard time elapsed since the
        // first.
        if (!started)
        {
            startTimeMs = SystemClock.elapsedRealtime();
            started = true;
        }
    }

    @Override
    public final pu7 a()
    {
        return playbackParameters;
    }

    @Override
    public final void c(pu7 playbackParameters)
    {
        if (started)
        {
            // Rebases first so the interval already played is valued at the previous parameters
            // before they are replaced.
            resetPosition(d());
        }
        this.playbackParameters = playbackParameters;
    }

    @Override
    public final long d()
    {
        // Before start() the stored base is returned unchanged, so the position does not advance.
        long elapsedTimeUs = positionUs;
        if (started)
        {
            // E.g. 2000 ms elapsed with a == 1 adds v8b.I(2000); with any other a it adds e ×
            // 2000.
            long elapsedSinceBaseTimeMs = SystemClock.elapsedRealtime() - startTimeMs;
            // at normal speed the elapsed time is only converted, otherwise it is scaled
            elapsedTimeUs += playbackParameters.a == 1f
                ? v8b.I(elapsedSinceBaseTimeMs)
                : playbackParameters.e * elapsedSinceBaseTimeMs;
        }
        return elapsedTimeUs;
    }
}
