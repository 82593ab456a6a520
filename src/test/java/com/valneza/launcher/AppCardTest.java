package com.valneza.launcher;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.softbox.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppCardBinding;
import unnamed.AppImage;
import unnamed.AppModel;
import unnamed.AppType;

/** An app's card in the launcher lists: its banner if it has one, else its icon and name; a star if favourite. */
@RunWith(RobolectricTestRunner.class)
public class AppCardTest {
    @Test
    public void aBannerReplacesTheNameAndOnlyFavouritesGetTheStar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppCardBinding card = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_card_app,
                new FrameLayout(activity), false);

        card.setApp(new AppModel(AppType.APPLICATION, false, "Player", "tv.example.player", "1.0", 1L,
                new AppImage(() -> new ColorDrawable(0xFF00FF00)), null, 0, 0));
        card.executePendingBindings();
        assertEquals(View.VISIBLE, card.labelView.getVisibility());
        assertEquals("Player", card.container.getText().toString());
        assertEquals(View.GONE, card.iconView.getVisibility());
        assertEquals(View.GONE, card.appIcon.getVisibility());

        card.setApp(new AppModel(AppType.APPLICATION, true, "Guide", "tv.example.guide", "1.0", 1L,
                null, new AppImage(() -> new ColorDrawable(0xFF0000FF)), 0, 0));
        card.executePendingBindings();
        assertEquals(View.VISIBLE, card.iconView.getVisibility());
        assertEquals(View.GONE, card.labelView.getVisibility());
        assertEquals(View.VISIBLE, card.appIcon.getVisibility());
    }
}
