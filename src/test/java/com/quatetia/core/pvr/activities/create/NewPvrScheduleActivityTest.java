package com.quatetia.core.pvr.activities.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.quatetia.common.PvrManagerImpl;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.fasterxml.jackson.databind.JsonNode;
import com.quatetia.core.pvr.activities.PvrPlaybackActivityTest;
import com.quatetia.core.pvr.activities.SelectChannelActivity;
import com.quatetia.core.pvr.activities.views.ChannelListView;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.R;
import com.softbox.iptv.livetv.LiveTvTestApp;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ApiResolver;
import unnamed.AspectRatio;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryRepository;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelInfo;
import unnamed.ChannelRepositoryImpl;
import unnamed.EpgDataManager;
import unnamed.EpgSettings;
import unnamed.LongParcelable;
import unnamed.MessageType;
import unnamed.MovieRepository2;
import unnamed.PortalDao;
import unnamed.NewScheduleArgs;
import unnamed.RecordingInfo;
import unnamed.RecordingStatus;
import unnamed.RecordingsContract;
import unnamed.PvrSettings;
import unnamed.Storage;
import com.quatetia.common.StorageSettings;
import unnamed.RpcData;
import unnamed.RepeatMode;
import unnamed.SchedulePortal;
import unnamed.TaskRepeatMode;

/** The new schedule screen: confirm sends the channel's one-time schedule to the PVR service and closes; the picked category is the model's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class NewPvrScheduleActivityTest {
    private LiveTvTestApp app;
    private AppDatabase db;
    private long channel;
    private final List<String> sent = new ArrayList<>();
    private Optional<MovieRepository2> api = Optional.empty();

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(app, null, null, false);
        }
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        ChannelRepositoryImpl channels = new ChannelRepositoryImpl(null, db, () -> new PortalDao(db));
        ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, 1, 42, "10", 7, "News", null, null, false,
                false, false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, null, null), false);
        channel = channels.getChannelByPortalAndChannelId(1, 42).getId();
        app.channelRepository = channels;
        app.categoryRepository = new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao());
        app.apiResolver = (ApiResolver) Proxy.newProxyInstance(ApiResolver.class.getClassLoader(), new Class<?>[]{ApiResolver.class},
                (proxy, method, args) -> method.getName().equals("getCurrentPortalId") ? 1L : method.getName().equals("getOptionalApi") ? api : null);
        app.epgDataManager = (EpgDataManager) Proxy.newProxyInstance(EpgDataManager.class.getClassLoader(),
                new Class<?>[]{EpgDataManager.class}, (proxy, method, args) -> null);
        app.pvr = new PvrManagerImpl(app);
        // The PVR service's settings, as last received: its one storage.
        app.pvr.pvrSettings = new PvrSettings(0, null, new StorageSettings(List.of(new Storage("usb", "USB", "/storage/usb", true))));
        app.pvr.messenger = new Messenger(new Handler(Looper.getMainLooper(), msg -> {
            sent.add(msg.what + " " + msg.getData().getString("data"));
            return true;
        }));
    }

    @After
    public void close() {
        db.close();
    }

    private NewPvrScheduleActivity open(RecordingInfo channel) {
        NewScheduleArgs args = new NewScheduleArgs(UUID.randomUUID(), new SchedulePortal(1, "Line"), channel, null, null,
                LocalDateTime.now().plusHours(1), RecordingStatus.SCHEDULED, new TaskRepeatMode(EnumSet.of(RepeatMode.ONCE)),
                false, true, null);
        NewPvrScheduleActivity screen = Robolectric.buildActivity(NewPvrScheduleActivity.class,
                new Intent(app, NewPvrScheduleActivity.class).putExtra("args", args)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void confirmSendsTheScheduleToThePvrService() {
        NewPvrScheduleActivity screen = open(new RecordingInfo(channel, "7", "42", "News", null, false, true));

        screen.binding.confirmButton.performClick();
        long deadline = System.currentTimeMillis() + 5000;
        while (sent.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).startsWith(MessageType.MSG_SCHEDULE_PVR.getValue() + " ") && sent.get(0).contains("News"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void confirmOnAnExistingScheduleSendsItsChangeToThePvrService() throws Exception {
        Robolectric.buildContentProvider(PvrPlaybackActivityTest.Tasks.class).create(RecordingsContract.AUTHORITY);
        UUID news = UUID.fromString("00000000-0000-0000-0000-000000000007");
        NewScheduleArgs args = new NewScheduleArgs(news, new SchedulePortal(1, "Line"), new RecordingInfo(channel, "7", "42", "News", null, false, true),
                null, LocalDateTime.of(2026, 12, 16, 20, 0), LocalDateTime.of(2026, 12, 16, 20, 30), RecordingStatus.FINISHED,
                new TaskRepeatMode(EnumSet.of(RepeatMode.ONCE)), false, false, null);
        NewPvrScheduleActivity screen = Robolectric.buildActivity(NewPvrScheduleActivity.class,
                new Intent(app, NewPvrScheduleActivity.class).putExtra("args", args)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        screen.binding.confirmButton.performClick();
        long deadline = System.currentTimeMillis() + 5000;
        while (sent.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, sent.size());
        String[] message = sent.get(0).split(" ", 2);
        assertEquals(String.valueOf(MessageType.MSG_UPDATE_TASK.getValue()), message[0]);
        JsonNode change = RpcData.MAPPER.objectMapper.readTree(message[1]);
        assertEquals(news.toString(), change.get("task_id").asText());
        // A finished one-time task keeps its start and storage.
        assertTrue(change.get("starts").isNull());
        assertTrue(change.get("mount_point").isNull());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void theChosenEndStaysWhenTheScreenComesBack() {
        NewScheduleArgs args = new NewScheduleArgs(UUID.randomUUID(), new SchedulePortal(1, "Line"), null, null, null,
                LocalDateTime.now().plusHours(1), RecordingStatus.SCHEDULED, new TaskRepeatMode(EnumSet.of(RepeatMode.ONCE)),
                false, true, null);
        ActivityController<NewPvrScheduleActivity> controller = Robolectric.buildActivity(NewPvrScheduleActivity.class,
                new Intent(app, NewPvrScheduleActivity.class).putExtra("args", args)).setup();
        NewPvrScheduleActivity screen = controller.get();
        LocalDateTime end = LocalDateTime.now().plusDays(1).withHour(23).withMinute(0).withSecond(0).withNano(0);
        screen.binding.endDateSlider.setCurrent(end.toLocalDate());
        screen.binding.endTimeSlider.setCurrent(end.toLocalTime());

        // Another screen (the channel picker) covers it, then it comes back.
        controller.pause().stop().restart().resume();

        assertEquals(end, screen.getEndTime());
    }

    @Test
    public void thePickedCategoryIsTheOneTheModelShows() {
        CategoryDaoImpl categories = (CategoryDaoImpl) db.categoryDao();
        categories.insert(new Category(0, 1, "1", 1, CategorySubtype.REGULAR, null, "News", null, false, false, null, null, false,
                CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        categories.insert(new Category(0, 1, "2", 1, CategorySubtype.REGULAR, null, "Sports", null, false, false, null, null, false,
                CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        NewPvrScheduleActivity screen = open(null);

        screen.binding.channelCategoryButton.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("result", new LongParcelable(categories.getCategory(1, 1, "2").getId())));

        assertEquals("Sports", screen.model.getCategoryName());
    }

    private SelectChannelActivity pickChannel(NewPvrScheduleActivity screen) {
        screen.binding.channelButton.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        SelectChannelActivity picker = Robolectric.buildActivity(SelectChannelActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    private NewPvrScheduleActivity openWithAllChannels() {
        ((CategoryDaoImpl) db.categoryDao()).insert(new Category(0, 1, "0", 1, CategorySubtype.ALL_ITEMS, null, "All", null, false, false,
                null, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        return open(null);
    }

    @Test
    public void thePickedChannelIsTheOneTheModelShows() {
        EpgSettings line = new EpgSettings(1, "Line", "http://127.0.0.1/c/", null, false, null, null, null, null, null, null,
                null, null, null, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, null, false, false, null, false, null, null, null, null, null);
        api = Optional.of((MovieRepository2) Proxy.newProxyInstance(MovieRepository2.class.getClassLoader(),
                new Class<?>[]{MovieRepository2.class}, (proxy, method, args) -> line));
        NewPvrScheduleActivity screen = openWithAllChannels();
        SelectChannelActivity picker = pickChannel(screen);
        ChannelListView list = picker.findViewById(R.id.channels);
        assertEquals("News", ((ChannelInfo) list.getSelectedItemOrNull()).getName());

        list.notifyItemClicked(list.getItemAt(0));
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(picker.isFinishing());
        assertEquals("News", screen.model.getChannelName());
    }

    @Test
    public void withoutAConnectionTheChannelPickerClosesCancelled() {
        SelectChannelActivity picker = pickChannel(openWithAllChannels());

        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }
}
