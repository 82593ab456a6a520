package com.softbox.iptv.background;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ConnectionGridArgs;
import unnamed.PortalError;

/** A connection failure reaches the connections screen as its args, through a parcel, with id and message. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionErrorArgsTest {

    @Test
    public void portalErrorSurvivesTheParcel() {
        ConnectionGridArgs args = new ConnectionGridArgs(new PortalError(new IllegalStateException("Not connected"), 42L));
        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ConnectionGridArgs back = ConnectionGridArgs.CREATOR.createFromParcel(parcel);
        assertEquals(42L, back.portalError.getId());
        assertEquals("Not connected", back.portalError.message(androidx.test.core.app.ApplicationProvider.getApplicationContext()));
    }
}
