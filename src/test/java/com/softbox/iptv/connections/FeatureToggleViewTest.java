package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.features.ui.server.settings.FeatureToggleView;
import com.softbox.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Server settings: a feature row shows the label and value given in its layout, and new values. */
@RunWith(RobolectricTestRunner.class)
public class FeatureToggleViewTest {
    @Test
    public void labelAndValueComeFromAttributesAndSetters() {
        Context context = ApplicationProvider.getApplicationContext();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.featureToggleLabel, "Catch-up")
                .addAttribute(R.attr.featureToggleValue, "Supported")
                .build();
        FeatureToggleView view = new FeatureToggleView(context, attrs);
        assertEquals("Catch-up", view.getBinding().label.getText().toString());
        assertEquals("Supported", view.getBinding().value.getText().toString());
        view.setValue("Not supported");
        assertEquals("Not supported", view.getBinding().value.getText().toString());
        // no value attribute: empty
        FeatureToggleView bare = new FeatureToggleView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.featureToggleLabel, "VOD").build());
        assertEquals("", bare.getBinding().value.getText().toString());
    }
}
