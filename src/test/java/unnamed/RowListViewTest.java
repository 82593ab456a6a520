package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The channel and category lists' base (RowListView): remote keys move the selection through a window of rows, OK clicks. */
@RunWith(RobolectricTestRunner.class)
public class RowListViewTest {

    /** A list of numbered rows, each showing its item's id. */
    static final class NumberList extends RowListView {
        NumberList(Context context) { super(context, null); }

        @Override public View createRowView(Context context) { return new TextView(context); }

        @Override public void bindRow(boolean isSelected, View view, Item item) {
            ((TextView) view).setText(isSelected ? "[" + item.getId() + "]" : String.valueOf(item.getId()));
            super.bindRow(isSelected, view, item);
        }
    }

    private static NumberList listOf(int count) {
        NumberList list = new NumberList(ApplicationProvider.getApplicationContext());
        list.setKeyMapper(new KeyMapper());
        list.onFinishInflate();
        List<Item> items = new ArrayList<>();
        for (long i = 0; i < count; i++) {
            final long id = i;
            items.add(() -> id);
        }
        list.setItems(items);
        list.refreshLayout();
        ShadowLooper.idleMainLooper();
        return list;
    }

    private static String rowText(RowListView list, int row) {
        return ((TextView) list.getRows().get(row)).getText().toString();
    }

    @Test
    public void downKeysScrollTheWindowAndOkClicksTheSelectedRow() {
        NumberList list = listOf(20);
        List<Object> clicked = new ArrayList<>();
        list.setOnItemClicked(item -> { clicked.add(((Item) item).getId()); return kotlin.Unit.INSTANCE; });

        for (int i = 0; i < 10; i++) {
            assertTrue(list.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
        }
        ShadowLooper.idleMainLooper();

        // 8 rows, 3 kept above the selection: item 10 is selected and the window starts at 7.
        assertEquals(10, list.getSelectedItemIndex());
        assertEquals("7", rowText(list, 0));
        assertEquals("[10]", rowText(list, 3));

        KeyEvent up = new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING);
        list.onKeyUp(KeyEvent.KEYCODE_ENTER, up);
        assertEquals(List.of(10L), clicked);
    }

    @Test
    public void upFromTheFirstRowWrapsToTheLastAndShortListsHideSpareRows() {
        NumberList list = listOf(3);

        list.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        ShadowLooper.idleMainLooper();

        assertEquals(2, list.getSelectedItemIndex());
        assertEquals("[2]", rowText(list, 2));
        assertEquals(View.INVISIBLE, list.getRows().get(3).getVisibility());
        assertEquals(View.VISIBLE, list.getRows().get(0).getVisibility());
    }

    @Test
    public void aLongOkPressLongClicksWithoutAlsoClicking() {
        NumberList list = listOf(5);
        List<Object> clicked = new ArrayList<>();
        List<Object> longClicked = new ArrayList<>();
        list.setOnItemClicked(item -> { clicked.add(((Item) item).getId()); return kotlin.Unit.INSTANCE; });
        list.setOnLongClickListener((java.util.function.Consumer<Item>) item -> longClicked.add(item.getId()));

        // OK held down, then released: the framework flags the release of a handled long press.
        list.onKeyLongPress(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.changeTimeRepeat(
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER), 500, 1, KeyEvent.FLAG_LONG_PRESS));
        list.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(0, 600, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0, 0, 0, 0,
                KeyEvent.FLAG_TRACKING | KeyEvent.FLAG_CANCELED | KeyEvent.FLAG_CANCELED_LONG_PRESS));

        assertEquals(List.of(0L), longClicked);
        assertEquals(List.of(), clicked);
    }

    @Test
    public void aFullLastPageCountsOnce() {
        assertEquals(2, listOf(16).getPageCount());
        assertEquals(2, listOf(10).getPageCount());
    }

    @Test
    public void pageDownInAListShorterThanTheEdgeOffsetSelectsTheLastItem() {
        NumberList list = listOf(2);

        list.onKeyDown(KeyEvent.KEYCODE_PAGE_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PAGE_DOWN));
        ShadowLooper.idleMainLooper();

        assertEquals(1L, list.getSelectedItemOrNull().getId());
    }

    @Test
    public void anEmptyListHasNoSelection() {
        NumberList list = listOf(0);
        assertNull(list.getSelectedItemOrNull());
    }
}
