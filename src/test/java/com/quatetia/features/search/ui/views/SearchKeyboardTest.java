package com.quatetia.features.search.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.KeyboardLayoutId;

/** The search screen's keyboard: what a pressed key types. */
@RunWith(RobolectricTestRunner.class)
public class SearchKeyboardTest {
    private SearchKeyboard keyboard;
    private final List<Object[]> presses = new ArrayList<>();

    @Before
    public void setUp() {
        keyboard = new SearchKeyboard(RuntimeEnvironment.getApplication(), null);
        keyboard.setOnKeyPress((character, keyCode) -> {
            presses.add(new Object[] {character, keyCode});
            return kotlin.Unit.INSTANCE;
        });
    }

    @Test
    public void aLetterKeyTypesItsLabel() {
        View first = keyboard.getFirstRowViews().get(0);
        assertEquals("a", ((TextView) first).getText().toString());

        first.performClick();

        assertEquals('a', presses.get(0)[0]);
        assertNull(presses.get(0)[1]);
    }

    @Test
    public void spaceAndEraseSendTheirKeyCodes() {
        List<View> firstColumn = keyboard.getFirstColumnViews();
        TextView spaceRowStart = (TextView) firstColumn.get(4);
        TextView space = (TextView) ((View) spaceRowStart.getParent()).findViewById(com.softbox.iptv.R.id.btn_4_5);
        TextView erase = (TextView) ((View) spaceRowStart.getParent()).findViewById(com.softbox.iptv.R.id.btn_5_5);
        assertEquals("Space", space.getText().toString());

        space.performClick();
        erase.performClick();

        assertNull(presses.get(0)[0]);
        assertEquals(62, presses.get(0)[1]);
        assertEquals(67, presses.get(1)[1]);
    }

    @Test
    public void anotherLanguageRelabelsTheLetterKeysOnly() {
        keyboard.setLayoutId(KeyboardLayoutId.ARABIC);

        keyboard.getFirstRowViews().get(0).performClick();
        TextView digit = (TextView) keyboard.getFirstColumnViews().get(4);

        assertEquals('\u0627', presses.get(0)[0]);
        assertEquals("1", digit.getText().toString());
    }
}
