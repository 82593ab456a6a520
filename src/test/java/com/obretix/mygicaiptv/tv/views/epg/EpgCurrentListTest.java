package com.obretix.mygicaiptv.tv.views.epg;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.EpgProgram;

/** The channel list's short guide: the programme on air is selected, rows past the programmes are hidden. */
@RunWith(RobolectricTestRunner.class)
public class EpgCurrentListTest {

    @Test
    public void selectsTheProgrammeOnAirAndHidesEmptyRows() {
        EpgCurrentList list = new EpgCurrentList(ApplicationProvider.getApplicationContext(), null);
        list.onFinishInflate();
        Instant now = Instant.parse("2026-12-16T12:30:00Z");
        EpgProgram past = new EpgProgram("1", now.minusSeconds(7200), now.minusSeconds(3600), "News", null, null);
        EpgProgram onAir = new EpgProgram("2", now.minusSeconds(3600), now.plusSeconds(600), "Film", null, null);
        EpgProgram next = new EpgProgram("3", now.plusSeconds(600), now.plusSeconds(4200), "Sport", null, null);

        list.setPrograms(Arrays.asList(past, onAir, next), now);
        ShadowLooper.idleMainLooper();

        assertEquals(1, list.getSelectedItemIndex());
        assertEquals(onAir, list.getPrograms().get(1));
        assertEquals(View.INVISIBLE, list.getRows().get(3).getVisibility());
        String row = ((TextView) list.getRows().get(1)).getText().toString();
        assertEquals(true, row.endsWith("  Film"));

        list.setPrograms(Collections.emptyList(), now);
        ShadowLooper.idleMainLooper();
        assertEquals(View.INVISIBLE, list.getRows().get(0).getVisibility());
    }
}
