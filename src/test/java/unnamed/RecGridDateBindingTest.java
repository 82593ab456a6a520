package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.softbox.iptv.R;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A recordings grid date row shows its day; a row without one is cleared. */
@RunWith(RobolectricTestRunner.class)
public class RecGridDateBindingTest {

    @Test
    public void dateRowShowsItsDay() {
        View root = LayoutInflater.from(ApplicationProvider.getApplicationContext())
                .inflate(R.layout.item_rec_grid_date, null);
        DateBinding binding = new DateBinding(null, root);
        binding.setDate(new DateItem(LocalDate.of(2026, 12, 16)));
        binding.executePendingBindings();
        assertEquals("16.12.2026", binding.dateText.getText().toString());

        binding.setDate(null);
        binding.executePendingBindings();
        assertEquals("", binding.dateText.getText().toString());
    }
}
