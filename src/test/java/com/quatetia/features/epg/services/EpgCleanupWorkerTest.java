package com.quatetia.features.epg.services;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import com.quatetia.features.workers.WorkerParams;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ApiResolver;
import unnamed.EpgLoader;
import unnamed.EpgProgramItem;
import unnamed.EpgRepository;
import unnamed.EpgSettings;
import unnamed.MovieRepository2;
import unnamed.ProgramData;

/** The clean-up worker deletes the stored programmes that ended more than a week ago, and keeps the rest. */
@RunWith(RobolectricTestRunner.class)
public class EpgCleanupWorkerTest {

    @Test
    public void deletesProgrammesOlderThanAWeek() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).addCallback(AppDatabase.schemaVersion).build();
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        sql.execSQL("insert into portals (id, name, portal_url, portal_api) values (1, 'p', 'http://127.0.0.1/c/', 'stalker')");
        sql.execSQL("insert into channels (id, portal_id, channel_id, category_id, number, name, has_catch_up, is_pvr_enabled,"
                + " is_favorite, is_censored, is_locked, created_at, updated_at, aspect_ratio) values (5, 1, 105, '1', 1, 'One', 0, 0, 0, 0, 0, 0, 0, 0)");
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        Instant old = now.minus(9, ChronoUnit.DAYS);
        EpgRepository store = new EpgRepository(db);
        ProgramData guide = new ProgramData(old, now.plusSeconds(3600), now.plusSeconds(3600), new ArrayList<>(Arrays.asList(
                new EpgProgramItem("old", "Old", null, old, old.plusSeconds(3600)),
                new EpgProgramItem("now", "Now", null, now, now.plusSeconds(3600)))));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.saveProgramGuide(5, guide, c));

        ApiResolver resolver = new ApiResolver() {
            @Override public MovieRepository2 getApiOrNull() { return null; }
            @Override public Optional<MovieRepository2> getOptionalApi() { return Optional.empty(); }
            @Override public long getCurrentPortalId() { return 1; }
            @Override public EpgSettings getCurrentPortal() { return null; }
            @Override public long getRefreshInterval() { return 0; }
        };
        EpgLoader loader = new EpgLoader(resolver, () -> null, () -> null, () -> store);
        ListenableWorker.Result result = new EpgCleanupWorker(context, WorkerParams.of(Data.EMPTY), () -> loader)
                .startWork().get(10, TimeUnit.SECONDS);

        assertEquals(ListenableWorker.Result.success(), result);
        try (Cursor c = sql.query("select program_id from programs")) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("now", c.getString(0));
        }
        db.close();
    }
}
