package com.quatetia.core.module.vod.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quatetia.core.ui.views.footer.FooterModern;
import com.softbox.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CategoryHeader;
import unnamed.CategoryHeaderBinding;
import unnamed.CategoryInfoModel;
import unnamed.FooterBinding;

/** The VOD screens' header and footer: the type and title on top, the key actions and the page line below. */
@RunWith(RobolectricTestRunner.class)
public class VodHeaderFooterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private <T extends androidx.databinding.ViewDataBinding> T show(int layout) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout, null, false);
        activity.setContentView(binding.getRoot());
        shadowOf(Looper.getMainLooper()).idle();
        return binding;
    }

    private void settle(androidx.databinding.ViewDataBinding binding) {
        shadowOf(Looper.getMainLooper()).idle();
        binding.executePendingBindings();
    }

    @Test
    public void footerShowsTheGivenKeysWithSeparatorsOnlyBetweenShownOnes() {
        FooterBinding binding = show(R.layout.fragment_movie_grid_footer);
        FooterModern footer = binding.footer;
        footer.reset(false);
        footer.setRed("Add to favourites");
        footer.setGreen("Sort");
        footer.setBlueRes(R.string.vod_header_search);
        footer.updateSeparators();
        footer.notifyModelChanged();
        CategoryInfoModel info = new CategoryInfoModel(R.string.vod_category_bottom_info);
        binding.setCategoryInfoModel(info);
        info.setAll(2, 3, 15);
        settle(binding);

        View root = binding.getRoot();
        assertEquals(View.GONE, root.findViewById(R.id.footer_menu).getVisibility());
        assertEquals("Sort", ((TextView) root.findViewById(R.id.footer_green)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.footer_yellow).getVisibility());
        assertEquals("Search", ((TextView) root.findViewById(R.id.footer_blue)).getText().toString());
        // Separators before green and blue only: nothing shows before red, the first key, or before the hidden yellow.
        View[] separators = {footerChild(root, 1), footerChild(root, 3), footerChild(root, 5), footerChild(root, 7)};
        assertEquals(View.GONE, separators[0].getVisibility());
        assertEquals(View.VISIBLE, separators[1].getVisibility());
        assertEquals(View.GONE, separators[2].getVisibility());
        assertEquals(View.VISIBLE, separators[3].getVisibility());
        assertEquals("Page 2 of 3, 15 movies", binding.textView.getText().toString());
    }

    private static View footerChild(View root, int index) {
        return ((android.view.ViewGroup) ((FooterModern) root.findViewById(R.id.footer)).getChildAt(0)).getChildAt(index);
    }

    @Test
    public void headerNamesTheContentTypeAndShowsSearchOrClockAsAsked() {
        CategoryHeaderBinding binding = show(R.layout.fragment_vod_header_modern);
        binding.setHeader(new CategoryHeader(2, "Action", false, true, true, false));
        settle(binding);

        assertEquals("VOD", binding.categoryTitle.getText().toString());
        assertEquals("Action", binding.categoryDescription.getText().toString());
        assertEquals(View.VISIBLE, binding.titleView.getVisibility());
        assertEquals(View.GONE, binding.clockView.getVisibility());

        binding.setHeader(new CategoryHeader(3, "Drama", true, false, true, false));
        settle(binding);
        assertEquals("TV series", binding.categoryTitle.getText().toString());
        assertEquals(View.GONE, binding.titleView.getVisibility());
        assertEquals(View.VISIBLE, binding.clockView.getVisibility());
    }
}
