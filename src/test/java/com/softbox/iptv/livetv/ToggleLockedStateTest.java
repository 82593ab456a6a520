package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obretix.mygicaiptv.activity.password.PasswordRequestActivity;
import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ActivityToggleLockedState;
import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ToggleLockedStateResult;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import androidx.lifecycle.LifecycleOwnerKt;
import java.util.EnumSet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.Category;
import unnamed.CategoryItem;
import unnamed.EmptyStreamSource;
import unnamed.StreamSource;
import unnamed.Channel;
import unnamed.PasswordLockFlags;
import unnamed.PasswordPromptCoroutine;
import unnamed.SuccessCallback;
import unnamed.OwnerClickListener;
import unnamed.ToggleLockedStateCallback;
import unnamed.ToggleLockedStateContract;
import unnamed.CategorySubtype;
import unnamed.ChannelRepository;
import unnamed.PasswordState;
import unnamed.SortOption;

/** Lock and unlock a channel: OK switches the lock and returns the new state; a canceled password closes the dialog unchanged. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class ToggleLockedStateTest {
    /** The channel rows: one channel (row 5), and the lock updates asked for. */
    static final class Channels implements ChannelRepository {
        final List<String> updates = new ArrayList<>();

        @Override public DBChannel getChannelById(long id) {
            DBChannel channel = DBChannel.Companion.createEmpty();
            channel.setId(id);
            return id == 5L ? channel : null;
        }
        @Override public Object updateLocked(long portalId, long channelId, boolean locked, Continuation<? super Unit> c) {
            updates.add(portalId + "/" + channelId + "/" + locked);
            return Unit.INSTANCE;
        }
        @Override public Object loadChannelsForCategory(long p, long c, CategorySubtype s, SortOption o, Continuation<? super List<DBChannel>> k) { return Collections.emptyList(); }
        @Override public List<DBChannel> getChannelsForCategory(Category category) { return Collections.emptyList(); }
        @Override public List<DBChannel> getChannelsByCategoryId(long categoryId) { return Collections.emptyList(); }
        @Override public void setSortOption(Category category, SortOption sortOption) { }
        @Override public SortOption getSortOption(CategoryItem category) { return SortOption.defaultSortOrder(); }
        @Override public StreamSource getStreamSource(long channelId) { return EmptyStreamSource.INSTANCE; }
        @Override public DBChannel getChannelByPortalAndChannelId(long portalId, long channelId) { return null; }
        @Override public DBChannel getFirstChannelInPortal(long portalId) { return null; }
        @Override public Object hasVisibleChannels(Continuation<? super Boolean> c) { return true; }
        @Override public Object countVisibleChannels(long portalId, Continuation<? super Integer> c) { return 1; }
        @Override public Object updateFavorite(long p, long c, boolean f, Continuation<? super Integer> k) { return 0; }
        @Override public Object updateChannelPosition(long p, DBChannel c, int pos, Continuation<? super Boolean> k) { return true; }
        @Override public Object setFavoriteById(long category, long channel, Continuation<? super Boolean> k) { return true; }
        @Override public Object channelExists(long excludeId, String name, Continuation<? super Boolean> k) { return false; }
        @Override public Object renameChannel(long id, String name, Continuation<? super Unit> k) { return Unit.INSTANCE; }
        @Override public Object queryCategoryIds(long channelId, Continuation<? super List<Long>> k) { return Collections.emptyList(); }
        @Override public DBChannel findChannelByNumber(long portalId, int number) { return null; }
        @Override public Object findCategoriesByChannelId(long channelId, Continuation<? super List<Category>> k) { return Collections.emptyList(); }
        @Override public Object updateChannelCategories(long channelId, java.util.Set<Long> ids, Continuation<? super Unit> k) { return Unit.INSTANCE; }
        @Override public Object reduceFavoritesIndex(int index, Continuation<? super Integer> k) { return index; }
        @Override public Object shiftForward(int index, Continuation<? super Integer> k) { return index; }
    }

    private LiveTvTestApp app;
    private final Channels channels = new Channels();

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        app.channelRepository = channels;
        app.passwordManager.reset();
    }

    /**
     * The dialog for channel 5 as onCreate leaves it (its layout's channel logo needs the image
     * pipeline, which does not run here): channel model and repository set.
     */
    private ActivityToggleLockedState dialogFor(boolean locked) {
        ActivityToggleLockedState activity = Robolectric.buildActivity(ActivityToggleLockedState.class).get();
        activity.channelRepository = channels;
        activity.channelModel = new Channel(5L, "News", null, "5", false, locked);
        return activity;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void okSwitchesTheLockAndTheNewStateGoesBack() throws Exception {
        ActivityToggleLockedState activity = dialogFor(false);

        new OwnerClickListener(activity, 0).onClick(null);
        waitFor(activity::isFinishing);

        assertEquals(List.of("0/5/true"), channels.updates);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ToggleLockedStateResult result = shadowOf(activity).getResultIntent().getParcelableExtra("result");
        assertEquals(5L, result.id);
        assertTrue(result.locked);
        // The channel list's red key reads the answer through its contract.
        assertEquals(5L, new ToggleLockedStateContract().parseResult(Activity.RESULT_OK, shadowOf(activity).getResultIntent()).id);
    }

    @Test
    public void aCanceledPasswordPromptClosesTheDialogUnchanged() throws Exception {
        ActivityToggleLockedState activity = dialogFor(true);
        PasswordPromptCoroutine prompt = new PasswordPromptCoroutine(app.passwordManager, 5L, true,
                EnumSet.of(PasswordLockFlags.FORCE_ASK_IF_CANCELED), SuccessCallback.INSTANCE,
                new ToggleLockedStateCallback(activity), null);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, prompt);
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(PasswordRequestActivity.class.getName(), asked.getComponent().getClassName());

        app.passwordManager.setState(PasswordState.CANCELED);
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(channels.updates.isEmpty());
    }
}
