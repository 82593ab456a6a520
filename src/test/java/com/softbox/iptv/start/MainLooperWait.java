package com.softbox.iptv.start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.function.BooleanSupplier;

/**
 * The start tests' wait: runs the main looper in 50 ms steps until [condition] holds, for 20 s of the looper's clock at
 * most; then, as long as 30 s have not passed on the wall clock (the app's threads and the stand-ins take real time, more
 * on a busy machine), it runs what is due without moving that clock.
 */
public final class MainLooperWait {
    private MainLooperWait() {
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(30).toNanos();
        // Asked once a step: a condition may take what it finds (a started screen's intent).
        boolean held = condition.getAsBoolean();
        for (int i = 0; i < 400 && !held; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
            held = condition.getAsBoolean();
        }
        while (!held && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            held = condition.getAsBoolean();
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
