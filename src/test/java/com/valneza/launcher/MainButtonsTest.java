package com.valneza.launcher;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.softbox.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.HomeFeatures;
import unnamed.MainButtonsBinding;
import unnamed.VideoModel;

/** The home screen's main buttons: a button shows only for a section the connection offers. */
@RunWith(RobolectricTestRunner.class)
public class MainButtonsTest {
    @Test
    public void onlyTheOfferedSectionsGetAButtonAndThePreviewFollowsItsFlag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MainButtonsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_main_buttons,
                new FrameLayout(activity), false);
        // As the launcher starts: live TV, movies and recordings; no series, guide or radio yet.
        HomeFeatures features = new HomeFeatures(true, true, false, true, false, false, false, new VideoModel(0, 0, null));
        binding.setModel(features);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.liveTvButton.getVisibility());
        assertEquals(View.VISIBLE, binding.vodButton.getVisibility());
        assertEquals(View.GONE, binding.tvSeriesButton.getVisibility());
        assertEquals(View.VISIBLE, binding.pvrButton.getVisibility());
        assertEquals(View.GONE, binding.epgButton.getVisibility());
        assertEquals(View.GONE, binding.radioButton.getVisibility());
        // A hidden preview keeps its place in the row.
        assertEquals(View.INVISIBLE, binding.previewContainer.getVisibility());
        assertEquals("Live TV", binding.liveTvButton.getBinding().label.getText().toString());

        // The connection turns out to offer radio: the model's change shows the button.
        features.setHasRadio(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.radioButton.getVisibility());
    }

    @Test
    public void aFocusedButtonIsShownLarger() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MainButtonsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_main_buttons,
                new FrameLayout(activity), false);
        activity.setContentView(binding.getRoot());
        // Attached, the button listens to its own focus: gained, it grows; lost, it shrinks back.
        View.OnFocusChangeListener listener = binding.liveTvButton.getOnFocusChangeListener();
        listener.onFocusChange(binding.liveTvButton, true);
        assertEquals(1.2f, binding.liveTvButton.getBinding().getRoot().getScaleX(), 0.001f);
        listener.onFocusChange(binding.liveTvButton, false);
        assertEquals(1.0f, binding.liveTvButton.getBinding().getRoot().getScaleY(), 0.001f);
    }
}
