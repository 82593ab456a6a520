package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.obretix.mygicaiptv.activity.password.PasswordRequestActivity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.Channel;
import unnamed.PasswordLockFlags;
import unnamed.PasswordState;

/** The password prompt for a locked channel: a wrong password is refused on the spot, the right one unlocks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class PasswordRequestActivityTest {
    private LiveTvTestApp app;
    private final List<Boolean> answers = new ArrayList<>();

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
    }

    private PasswordRequestActivity openPromptForLockedChannel() {
        app.passwordManager.check(new Channel(9L, "Adult", null, "9", false, true), true,
                EnumSet.noneOf(PasswordLockFlags.class), allowed -> {
                    answers.add(allowed);
                    return Unit.INSTANCE;
                });
        Intent prompt = shadowOf(app).getNextStartedActivity();
        ActivityController<PasswordRequestActivity> controller =
                Robolectric.buildActivity(PasswordRequestActivity.class, prompt).setup();
        return controller.get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void wrongPasswordIsRefusedAndCleared() throws Exception {
        PasswordRequestActivity activity = openPromptForLockedChannel();
        assertEquals(9L, activity.binding.getChannel().id);
        assertEquals(View.GONE, activity.binding.passwordLabel.getVisibility());

        activity.binding.passwordInput.setText("0000");
        activity.binding.okButton.performClick();
        waitFor(() -> activity.binding.passwordLabel.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.binding.passwordLabel.getVisibility());
        assertEquals("Incorrect password", activity.binding.passwordLabel.getText().toString());
        assertEquals("", activity.binding.passwordInput.getText().toString());
        assertFalse(activity.isFinishing());
        assertTrue(answers.isEmpty());
        assertEquals(PasswordState.LOCKED, app.passwordManager.getState());
    }

    @Test
    public void rightPasswordUnlocksAndCloses() throws Exception {
        PasswordRequestActivity activity = openPromptForLockedChannel();
        activity.binding.passwordInput.setText("1234");
        activity.binding.okButton.performClick();
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(List.of(true), answers);
        assertEquals(PasswordState.UNLOCKED, app.passwordManager.getState());
    }

    @Test
    public void cancelRefusesTheChannel() {
        PasswordRequestActivity activity = openPromptForLockedChannel();
        activity.binding.cancelButton.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(List.of(false), answers);
        assertEquals(PasswordState.CANCELED, app.passwordManager.getState());
    }
}
