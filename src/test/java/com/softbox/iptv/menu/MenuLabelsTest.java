package com.softbox.iptv.menu;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.softbox.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MenuLabelFormatter;
import unnamed.PlayerId;
import unnamed.SubtitleFontSize;
import unnamed.StreamType;

/** The labels the settings lists and the configuration menu show for stored values. */
@RunWith(RobolectricTestRunner.class)
public class MenuLabelsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void subtitleSizeWithoutAStoredValueReadsNotSet() {
        assertEquals(context.getString(R.string.menu_subtitle_font_size_not_set), MenuLabelFormatter.subtitleFontSizeLabel(context, null));
        assertEquals(context.getString(R.string.menu_subtitle_font_size_large), MenuLabelFormatter.subtitleFontSizeLabel(context, SubtitleFontSize.LARGE));
    }

    @Test
    public void defaultPlayerLabelNamesThePlayerTheProxyPicksForTheStreamType() {
        String label = MenuLabelFormatter.defaultPlayerLabel(context,
                (unnamed.ExoPlayerWrapper) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{unnamed.ExoPlayerWrapper.class}, (p, m, a) -> a[0] == StreamType.VOD ? PlayerId.VLC : PlayerId.EXO),
                StreamType.VOD);
        assertEquals(context.getString(R.string.menu_player_vlc), label);
    }
}
