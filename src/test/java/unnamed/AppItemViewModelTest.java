package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.lang.ref.SoftReference;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An app card's icon: loaded once, kept while the soft reference holds, loaded again once it is cleared. */
@RunWith(RobolectricTestRunner.class)
public class AppItemViewModelTest {

    @Test
    public void iconIsReloadedOnlyAfterItsCacheIsCleared() {
        AtomicInteger loads = new AtomicInteger();
        AppImage icon = new AppImage(() -> {
            loads.incrementAndGet();
            return new ColorDrawable(0xFF336699);
        });
        AppItemViewModel item = AppItemViewModel.of(
                new AppModel(AppType.APPLICATION, false, "Files", "a.files", "1.0", 1L, icon, null, 0, 0));

        Drawable first = item.getIcon();
        assertSame(first, item.getIcon());
        assertEquals(1, loads.get());
        assertNull(item.getBanner());

        icon.cache = new SoftReference<>(null); // what the collector does under memory pressure
        item.getIcon();
        assertEquals(2, loads.get());
    }
}
