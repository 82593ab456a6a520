package com.quatetia.features.epg.ui.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AspectRatio;
import unnamed.ChannelEpgRowBinding;
import unnamed.ChannelEpgState;
import unnamed.EpgCache;
import unnamed.EpgChannel;
import unnamed.EpgJobCache;
import unnamed.EpgProgram;
import unnamed.EpgGridChannelBinding;
import unnamed.LoadState;
import unnamed.ProgramItemState;
import unnamed.ProgramRange;
import unnamed.TimeWindow;

/**
 * A channel row of the EPG grid: a window's programmes are loaded once, cached and drawn in the row; the row
 * tells which programme is current; a failed load leaves the row loading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EpgGridRowTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
    private final Instant start = Instant.now().truncatedTo(ChronoUnit.HOURS);
    private final TimeWindow window = new TimeWindow(start, start.plus(2, ChronoUnit.HOURS), "", new ArrayList<>());

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    private ChannelEpgState state() {
        DBChannel channel = new DBChannel(5, 1, 105, "7", 12, "News One", null, null, true, false,
                false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "ch101", null);
        return new ChannelEpgState(new EpgCache(), new EpgJobCache(), new EpgChannel(channel), LoadState.LOADING,
                new TimeWindow(), 0);
    }

    private EpgGridChannelBinding bind(ChannelEpgState state) {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context, null, null, false);
        }
        EpgGridChannelBinding binding = EpgGridChannelBinding.inflate(LayoutInflater.from(context));
        binding.setChannel(state);
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void loadsTheWindowOnceAndDrawsItsProgrammes() throws Exception {
        ProgramItemState news = new ProgramItemState(new EpgProgram("1", start, start.plus(30, ChronoUnit.MINUTES), "News", null, null), true, false);
        ProgramItemState film = new ProgramItemState(new EpgProgram("2", start.plus(30, ChronoUnit.MINUTES), start.plus(150, ChronoUnit.MINUTES), "Film", null, null), false, true);
        AtomicInteger loads = new AtomicInteger();
        Function1<Object, Object> provider = c -> {
            loads.incrementAndGet();
            return new ProgramRange(Arrays.asList(news, film));
        };
        ChannelEpgState state = state();
        EpgGridChannelBinding binding = bind(state);
        assertEquals(View.VISIBLE, ((ChannelEpgRowBinding) binding).statusText.getVisibility());
        assertEquals("Loading programme guide…", ((ChannelEpgRowBinding) binding).statusText.getText().toString());

        state.setTimeWindowRange(scope, window, (Function1) provider);
        await(state::getCompleted);
        binding.executePendingBindings();

        assertEquals(View.VISIBLE, binding.programRow.getVisibility());
        assertEquals(View.GONE, ((ChannelEpgRowBinding) binding).statusText.getVisibility());
        assertEquals("News One", ((ChannelEpgRowBinding) binding).nameText.getText().toString());
        assertEquals(window, state.getTimeWindow());
        List<EpgProgram> current = new ArrayList<>();
        binding.programRow.setCurrentProgramListener(current::add);
        binding.programRow.setSelected(true);
        binding.programRow.setCurrentProgramIndex(1);
        assertEquals(Arrays.asList(film.getProgram()), current);

        // The same window again: complete and cached, so nothing is loaded.
        state.setTimeWindowRange(scope, window, (Function1) provider);
        assertEquals(1, loads.get());
        assertSame(film, state.getNextProgram());
    }

    @Test
    public void aFailedLoadLeavesTheRowLoading() throws Exception {
        ChannelEpgState state = state();
        EpgGridChannelBinding binding = bind(state);
        AtomicInteger loads = new AtomicInteger();
        Function1<Object, Object> broken = c -> {
            loads.incrementAndGet();
            throw new IllegalStateException("bad feed");
        };

        state.setTimeWindowRange(scope, window, (Function1) (Function1<Object, Object>) c -> {
            loads.incrementAndGet();
            return null;
        });
        await(() -> loads.get() == 1);
        Thread.sleep(50);
        assertEquals(LoadState.LOADING, state.getEpgStatus());
        binding.executePendingBindings();
        assertEquals("Loading programme guide…", ((ChannelEpgRowBinding) binding).statusText.getText().toString());

        // Any other failure ends the loading in error, without programmes.
        state.setTimeWindowRange(scope, window, (Function1) broken);
        await(() -> state.getEpgStatus() == LoadState.ERROR);
        binding.executePendingBindings();
        assertEquals(LoadState.ERROR, state.getEpgStatus());
        assertEquals(View.GONE, binding.programRow.getVisibility());
        assertEquals("No programme information", ((ChannelEpgRowBinding) binding).statusText.getText().toString());
    }

    @Test
    public void aFailedNextWindowHidesTheProgrammesOfTheWindowBefore() throws Exception {
        ProgramItemState news = new ProgramItemState(new EpgProgram("1", start, start.plus(30, ChronoUnit.MINUTES), "News", null, null), true, false);
        ChannelEpgState state = state();
        EpgGridChannelBinding binding = bind(state);
        state.setTimeWindowRange(scope, window, (Function1) (Function1<Object, Object>) c -> new ProgramRange(Arrays.asList(news)));
        await(state::getCompleted);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.programRow.getVisibility());

        TimeWindow next = new TimeWindow(start.plus(2, ChronoUnit.HOURS), start.plus(4, ChronoUnit.HOURS), "", new ArrayList<>());
        state.setTimeWindowRange(scope, next, (Function1) (Function1<Object, Object>) c -> {
            throw new IllegalStateException("bad feed");
        });
        await(() -> state.getEpgStatus() == LoadState.ERROR);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.programRow.getVisibility());
        assertEquals("No programme information", ((ChannelEpgRowBinding) binding).statusText.getText().toString());
    }
}
