package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.Channel;
import unnamed.PasswordArgs;
import unnamed.PasswordLockFlags;
import unnamed.PasswordManagerImpl;
import unnamed.PasswordState;
import unnamed.PasswordStatus;

/** Locked channels and the parental password: when the prompt opens, and what it lets through. */
@RunWith(RobolectricTestRunner.class)
public class PasswordManagerTest {
    private Application app;
    private PasswordManagerImpl manager;
    private final List<Boolean> answers = new ArrayList<>();
    private final Channel channel = new Channel(7L, "News", null, "7", false, true);

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        manager = new PasswordManagerImpl(app, cont -> "1234");
    }

    private void check(boolean locked, EnumSet<PasswordLockFlags> flags) {
        manager.check(channel, locked, flags, allowed -> {
            answers.add(allowed);
            return Unit.INSTANCE;
        });
    }

    private Intent nextPrompt() {
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void lockedChannelAsksOnceThenPlays() throws Exception {
        check(false, EnumSet.noneOf(PasswordLockFlags.class));
        assertEquals(List.of(true), answers);
        assertNull(nextPrompt());

        check(true, EnumSet.noneOf(PasswordLockFlags.class));
        Intent prompt = nextPrompt();
        assertEquals("com.obretix.mygicaiptv.activity.password.PasswordRequestActivity",
                prompt.getComponent().getClassName());
        assertEquals(7L, prompt.<PasswordArgs>getParcelableExtra("args").channel.id);
        assertEquals(1, answers.size());

        manager.setState(PasswordState.UNLOCKED);
        assertEquals(List.of(true, true), answers);

        check(true, EnumSet.noneOf(PasswordLockFlags.class));
        assertNull(nextPrompt());
        assertEquals(List.of(true, true, true), answers);

        manager.reset();
        check(true, EnumSet.noneOf(PasswordLockFlags.class));
        assertTrue(nextPrompt() != null);
    }

    @Test
    public void canceledPromptRefusesUntilForced() {
        check(true, EnumSet.noneOf(PasswordLockFlags.class));
        nextPrompt();
        manager.setResult(PasswordStatus.CANCELED);
        assertEquals(List.of(false), answers);

        check(true, EnumSet.noneOf(PasswordLockFlags.class));
        assertNull(nextPrompt());
        assertEquals(List.of(false, false), answers);

        check(true, EnumSet.of(PasswordLockFlags.FORCE_ASK_IF_CANCELED));
        assertTrue(nextPrompt() != null);
        assertEquals(2, answers.size());
    }

    @Test
    public void onlyTheStoredPasswordUnlocks() throws Exception {
        List<Boolean> results = new ArrayList<>();
        for (String entered : new String[] {"1234", "0000", ""}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    manager.checkPassword(entered, ok -> {
                        results.add(ok);
                        return Unit.INSTANCE;
                    }, cont));
        }
        assertEquals(List.of(true, false, false), results);

        PasswordManagerImpl noPassword = new PasswordManagerImpl(app, cont -> null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                noPassword.checkPassword("", ok -> {
                    results.add(ok);
                    return Unit.INSTANCE;
                }, cont));
        assertFalse(results.get(3));
    }
}
