package com.softbox.iptv.start;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The start tests' screens and worker. The screens a test opened are closed after it, newest first: their player and
 * loads would otherwise run on into the next tests. The app's database refuses the main thread: its reads and writes
 * run on the worker, as the app's workers run them.
 */
public final class StartScreens extends ExternalResource {
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** The screen [type] built on [intent] and set up (created, started, resumed, shown). */
    public <T extends Activity> T open(Class<T> type, Intent intent) {
        return add(Robolectric.buildActivity(type, intent).setup()).get();
    }

    /** [screen], built by the test itself, closed after it. */
    public <T extends Activity> ActivityController<T> add(ActivityController<T> screen) {
        screens.add(0, screen);
        return screen;
    }

    /** [screen], finished, closes as Android closes a finished screen. */
    public void close(Activity screen) {
        ActivityController<?> controller = screens.stream().filter(c -> c.get() == screen).findFirst().orElseThrow();
        screens.remove(controller);
        controller.pause().stop().destroy();
    }

    public <T> Future<T> submit(Callable<T> step) {
        return worker.submit(step);
    }

    public <T> T onWorker(Callable<T> step) throws Exception {
        return submit(step).get();
    }

    @Override
    protected void after() {
        screens.forEach(screen -> screen.pause().stop().destroy());
        worker.shutdownNow();
    }
}
