package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Size;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.activities.settings.dialogs.QrCodeView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The QR code view tells its listener each new size, so the code can be drawn to fit. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeViewTest {
    @Test
    public void newSizeReachesTheListener() {
        Context context = ApplicationProvider.getApplicationContext();
        QrCodeView view = new QrCodeView(context, null);
        List<Size> sizes = new ArrayList<>();
        view.setSizeChangedListener(sizes::add);
        view.layout(0, 0, 320, 240);
        view.layout(0, 0, 320, 240);
        view.layout(0, 0, 400, 400);
        assertEquals(2, sizes.size());
        assertEquals(new Size(320, 240), sizes.get(0));
        assertEquals(new Size(400, 400), sizes.get(1));
    }
}
