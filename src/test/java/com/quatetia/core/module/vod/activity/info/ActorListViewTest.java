package com.quatetia.core.module.vod.activity.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import unnamed.Actor;
import unnamed.ActorItemBinding;
import unnamed.ActorView;
import unnamed.KeyMapper;

/** The cast of a movie's details: ActorListView shows one card per actor, the first one selected. */
@RunWith(RobolectricTestRunner.class)
public class ActorListViewTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void listShowsEachActorOnACard() {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context, null, null, false);
        }
        ActorListView list = new ActorListView(context, null);
        list.setKeyMapper(new KeyMapper());
        list.onFinishInflate();

        list.setList(Arrays.asList(new Actor(1, "Ann Actor", null), new Actor(2, "Bob Player", "https://img/b.jpg")));
        ShadowLooper.idleMainLooper();

        ActorView first = (ActorView) list.getRows().get(0);
        ActorView second = (ActorView) list.getRows().get(1);
        first.binding.executePendingBindings();
        second.binding.executePendingBindings();
        assertEquals("Ann Actor", ((ActorItemBinding) first.binding).nameView.getText().toString());
        assertEquals("Bob Player", ((ActorItemBinding) second.binding).nameView.getText().toString());
        assertTrue(first.isSelected());
        assertEquals(1L, list.getSelectedItemOrNull().getId());
    }
}
