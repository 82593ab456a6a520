package com.quatetia.core.pvr.activities.schedule;

import static org.junit.Assert.assertEquals;


import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.pvr.activities.PvrPlaybackActivityTest;

import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.databinding.DataBindingUtil;

import unnamed.Recording2;
import unnamed.RecordingItemBinding2;
import unnamed.RecordingsContract;

/** The recording list shows the tasks the PVR service's provider holds, a row each through its binding. */
@RunWith(RobolectricTestRunner.class)
public class RecordingListTest {

    @Test
    public void loadRecordingsShowsTheServicesTasks() throws InterruptedException {
        Robolectric.buildContentProvider(PvrPlaybackActivityTest.Tasks.class).create(RecordingsContract.AUTHORITY);
        RecordingList list = new RecordingList(ApplicationProvider.getApplicationContext(), null);
        list.onFinishInflate();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> list.loadRecordings(continuation));

        assertEquals(1, list.getItems().size());
        Recording2 news = (Recording2) list.getItems().get(0);
        assertEquals(UUID.fromString("00000000-0000-0000-0000-000000000007"), news.getId());
        assertEquals(news, list.getSelectedItemOrNull());
        RecordingItemBinding2 row = DataBindingUtil.getBinding(list.getRows().get(0));
        assertEquals("Evening News", row.channelNameView.getText().toString());
        assertEquals("Completed", row.statusView.getText().toString());
    }
}
