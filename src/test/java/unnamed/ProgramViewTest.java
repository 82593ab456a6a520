package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A row of the single-channel EPG: time, title and the icons of its state; the menu's reminder change shows. */
@RunWith(RobolectricTestRunner.class)
public class ProgramViewTest {

    @Test
    public void showsTheProgrammeAndFollowsItsReminder() {
        ProgramView view = new ProgramView(ApplicationProvider.getApplicationContext());
        Instant start = Instant.parse("2026-12-16T20:15:00Z");
        EpgProgram program = new EpgProgram("7", start, start.plusSeconds(5400), "Evening film", null, null);
        ProgramData2 data = new ProgramData2(program, true, true, false, "20:15", false, false);

        view.setProgram(data);
        view.binding.executePendingBindings();

        assertEquals("20:15", view.binding.timeText.getText().toString());
        assertEquals("Evening film", view.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, view.binding.firstImage.getVisibility());
        assertEquals(View.VISIBLE, view.binding.secondImage.getVisibility());
        assertEquals(View.GONE, view.binding.thirdImage.getVisibility());
        assertEquals(View.GONE, view.binding.fourthImage.getVisibility());

        data.setReminder(true);
        ShadowLooper.idleMainLooper();
        view.binding.executePendingBindings();
        assertEquals(View.VISIBLE, view.binding.fourthImage.getVisibility());
    }
}
