package com.quatetia.core.pvr.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Storage;
import unnamed.StorageInfo;
import unnamed.StorageType;

/** The schedule's storage: none found shows "not available" and is invalid; the default storage is preselected. */
@RunWith(RobolectricTestRunner.class)
public class StorageSliderTest {

    private static StorageInfo volume(String mountPoint, String description) {
        return new StorageInfo(StorageType.REMOVABLE, true, mountPoint, mountPoint, null, null, description,
                true, false, false, "mounted", 2000L, 1000L);
    }

    @Test
    public void noStorageIsNotAvailableAndTheDefaultOneIsSelected() {
        StorageSlider slider = new StorageSlider(ApplicationProvider.getApplicationContext(), null);
        assertEquals("Storage not available", slider.getCurrentValue().description);
        assertFalse(slider.isValid());

        ArrayList<StorageInfo> items = new ArrayList<>();
        items.add(volume("/mnt/usb1", "USB 1"));
        items.add(volume("/mnt/usb2", "USB 2"));
        slider.setItems(items);
        slider.setDefaultValueSupplier(() -> new Storage("u2", "USB 2", "/mnt/usb2", true));
        slider.selectDefaultMountPoint();
        ShadowLooper.idleMainLooper();

        assertEquals("/mnt/usb2", slider.getCurrentValue().mountPoint);
        assertTrue(slider.isValid());
        assertFalse(slider.canIncrement());
    }
}
