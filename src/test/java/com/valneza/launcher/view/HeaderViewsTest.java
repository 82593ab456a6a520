package com.valneza.launcher.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.softbox.iptv.R;
import com.valneza.launcher.view.network.EthernetIconView;
import com.valneza.launcher.view.notifications.NotificationListView;
import com.valneza.launcher.view.notifications.NotificationOverlayIcon;

import java.util.Arrays;

import unnamed.IdentifiedItem;
import unnamed.UpdateKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The launcher header's notification badge and network icon. */
@RunWith(RobolectricTestRunner.class)
public class HeaderViewsTest {

    @Test
    public void notificationBadgeShowsCountUpToNineAndHidesAtZero() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationOverlayIcon badge = new NotificationOverlayIcon(activity, null);
        TextView count = badge.findViewById(R.id.notifications);
        View frame = (View) count.getParent();

        badge.setNotifications(7);
        assertEquals("7", count.getText().toString());
        assertEquals(View.VISIBLE, frame.getVisibility());
        badge.setNotifications(12);
        assertEquals("+", count.getText().toString());
        badge.setNotifications(0);
        assertEquals(View.GONE, frame.getVisibility());
    }

    @Test
    public void notificationListShowsEachMessageAsARow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationListView list = new NotificationListView(activity, null);
        list.onFinishInflate(); // as the header layout's inflater does: makes the rows
        activity.setContentView(list, new ViewGroup.LayoutParams(600, 400));
        list.setNotifications(Arrays.asList(
                new IdentifiedItem(1L, UpdateKind.FIRMWARE_UPDATE, "Firmware 2.1 is ready"),
                new IdentifiedItem(2L, UpdateKind.FIRMWARE_UPDATE, "Restart to finish")));
        ShadowLooper.idleMainLooper();

        assertEquals(2, list.getSize());
        StringBuilder shown = new StringBuilder();
        for (View row : list.getRows()) {
            TextView message = row.findViewById(R.id.message);
            if (message != null && row.getVisibility() == View.VISIBLE) shown.append(message.getText()).append('|');
        }
        assertEquals("Firmware 2.1 is ready|Restart to finish|", shown.toString());
    }

    @Test
    public void ethernetIconIsActiveOnlyWhileTheNetworkIsValidated() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EthernetIconView icon = new EthernetIconView(activity, null);
        activity.setContentView(icon);
        ShadowLooper.idleMainLooper();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager.NetworkCallback callback = shadowOf(manager).getNetworkCallbacks().iterator().next();
        View image = icon.findViewById(R.id.icon);
        View label = icon.findViewById(R.id.label);
        Network network = ShadowNetwork.newInstance(1);

        callback.onAvailable(network);
        ShadowLooper.idleMainLooper();
        assertTrue(image.isActivated());
        assertEquals(View.VISIBLE, label.getVisibility());

        // A cable without working internet counts as inactive.
        NetworkCapabilities unvalidated = ShadowNetworkCapabilities.newInstance();
        callback.onCapabilitiesChanged(network, unvalidated);
        ShadowLooper.idleMainLooper();
        assertFalse(image.isActivated());

        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        callback.onCapabilitiesChanged(network, validated);
        ShadowLooper.idleMainLooper();
        assertTrue(image.isActivated());

        callback.onLost(network);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, label.getVisibility());
    }
}
