package com.softbox.iptv.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.quatetia.common.PvrManagerImpl;
import com.quatetia.core.pvr.activities.dialogs.ChangeOrCancelDialogActivity;
import com.softbox.iptv.R;

import io.reactivex.rxjava3.core.Maybe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.ChangeOrCancelArgs;
import unnamed.MessageType;
import unnamed.PvrTask;
import unnamed.RecordingDialogBinding;
import unnamed.TaskEvent;

/** A scheduled recording's dialog: it shows the task the PVR service holds; cancel asks the service to cancel it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplyChangesTest.HostApp.class)
public class ChangeOrCancelRecordingTest {
    private static final UUID TASK_ID = UUID.fromString("00000000-0000-0000-0000-000000000042");
    private final List<Integer> sent = new ArrayList<>();
    private PvrTask task;

    @Before
    public void servePvrTask() {
        ApplyChangesTest.HostApp app = ApplicationProvider.getApplicationContext();
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(app, null, null, false);
        }
        task = PvrTask.builder().id(TASK_ID).channelName("News 24").channelNumber("7").programId(1234L)
                .programName("Evening news").starts(LocalDateTime.of(2026, 12, 16, 20, 0))
                .ends(LocalDateTime.of(2026, 12, 16, 20, 30)).build();
        PvrManagerImpl pvr = new PvrManagerImpl(app) {
            @Override
            public Maybe<PvrTask> loadTask(UUID id) {
                return id.equals(TASK_ID) ? Maybe.just(task) : Maybe.empty();
            }
        };
        pvr.messenger = new Messenger(new Handler(Looper.getMainLooper(), msg -> sent.add(msg.what)));
        app.pvrManager = pvr;
    }

    /** Opens the dialog on the task and waits until it has loaded it (shown or closed). */
    private static ChangeOrCancelDialogActivity open(UUID taskId) throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChangeOrCancelDialogActivity.class);
        intent.putExtra("args", new ChangeOrCancelArgs(taskId));
        ChangeOrCancelDialogActivity dialog = Robolectric.buildActivity(ChangeOrCancelDialogActivity.class, intent).setup().get();
        TextView title = dialog.findViewById(R.id.program_name);
        for (int i = 0; i < 200 && !dialog.isFinishing() && title.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dialog;
    }

    @Test
    public void cancelAsksTheServiceAndAnswersTheProgramme() throws InterruptedException {
        ChangeOrCancelDialogActivity dialog = open(TASK_ID);
        assertEquals("Evening news", ((TextView) dialog.findViewById(R.id.program_name)).getText().toString());

        dialog.findViewById(R.id.btn_cancel_recording).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(MessageType.MSG_CANCEL_PVR.getValue()), sent);
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        TaskEvent result = shadowOf(dialog).getResultIntent().getParcelableExtra("result");
        assertEquals(1234L, result.id);
        assertTrue(result.changed);
    }

    @Test
    public void aProgrammeOverMidnightShowsItsStartAndEndDates() throws InterruptedException {
        task = PvrTask.builder().id(TASK_ID).channelName("News 24").channelNumber("7").programId(1234L)
                .programName("Late news").starts(LocalDateTime.of(2026, 12, 16, 23, 30))
                .ends(LocalDateTime.of(2026, 12, 17, 0, 30)).build();
        ChangeOrCancelDialogActivity dialog = open(TASK_ID);
        RecordingDialogBinding binding = DataBindingUtil.findBinding(dialog.findViewById(R.id.program_name));

        assertEquals("2026-12-16", binding.dateView.getText().toString());
        assertEquals("2026-12-17", binding.endDateView.getText().toString());
    }

    @Test
    public void aTaskTheServiceDoesNotHoldClosesTheDialog() throws InterruptedException {
        ChangeOrCancelDialogActivity dialog = open(UUID.randomUUID());
        assertTrue(dialog.isFinishing());
        assertTrue(sent.isEmpty());
    }
}
