package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.activities.settings.dialogs.ActivityRemoveConnectionLineDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ConnectionLineArgs;
import unnamed.RemoveConnectionLineBinding;

import androidx.databinding.DataBindingUtil;

/** Removing a connection: the dialog shows the line and answers its id on remove, nothing on cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionsTestApp.class)
public class RemoveConnectionLineTest {

    private ActivityRemoveConnectionLineDialog open(ConnectionLineArgs args) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivityRemoveConnectionLineDialog.class);
        if (args != null) {
            intent.putExtra("args", args);
        }
        return Robolectric.buildActivity(ActivityRemoveConnectionLineDialog.class, intent).setup().get();
    }

    @Test
    public void removeAnswersTheLinesId() {
        ActivityRemoveConnectionLineDialog dialog = open(new ConnectionLineArgs(7, "Living room", "http://127.0.0.1:8080/c/"));
        RemoveConnectionLineBinding binding = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("Living room", binding.nameView.getText().toString());
        assertEquals("http://127.0.0.1:8080/c/", binding.urlView.getText().toString());

        binding.removeButton.performClick();

        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals(7L, shadowOf(dialog).getResultIntent().getLongExtra("id", 0));
    }

    @Test
    public void cancelAnswersNothing() {
        ActivityRemoveConnectionLineDialog dialog = open(new ConnectionLineArgs(7, "Living room", "http://127.0.0.1:8080/c/"));
        RemoveConnectionLineBinding binding = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));

        binding.cancelButton.performClick();

        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesToOpenWithoutTheLine() {
        open(null);
    }
}
