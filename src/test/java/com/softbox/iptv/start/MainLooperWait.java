package com.softbox.iptv.start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.function.BooleanSupplier;

/** The start tests' wait: runs the main looper in 50 ms steps until [condition] holds, for about 30 s at most. */
public final class MainLooperWait {
    private MainLooperWait() {
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    /**
     * Sleeps past the coming midnight (the stand-in's, UTC, or the machine's) when it is less than [seconds] away: a guide
     * case whose pages fix their day must not see the day change under it.
     */
    public static void clearOfMidnight(long seconds) throws InterruptedException {
        Instant later = Instant.now().plusSeconds(seconds);
        if (!later.atZone(ZoneOffset.UTC).toLocalDate().equals(LocalDate.now(ZoneOffset.UTC))
                || !later.atZone(ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now())) {
            Thread.sleep((seconds + 1) * 1000);
        }
    }
}
