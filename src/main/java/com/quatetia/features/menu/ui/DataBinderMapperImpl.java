/*
 * Turns a layout resource id and an inflated root view into the binding object for one of ten
 * side-menu layouts. A lookup in layoutIds turns the resource id into a local index, and the
 * switch picks the layout by that index. The view's tag must then equal "layout/<layout name>_0"
 * before the binding is built. Ids absent from the table fall through to null, a null tag throws
 * RuntimeException and a wrong tag throws IllegalArgumentException. collectDependencies lists two
 * other mappers, built fresh on each call.
 */
package com.quatetia.features.menu.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatetia.databinding.MenuSettingsBinding;
import com.quatetia.databinding.PvrOptionsBinding;
import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountInfoBinding;
import unnamed.ActivitySideMenuModernBinding;
import unnamed.DataBinderMapper;
import unnamed.FragmentSideMenuBaseRadioBinding;
import unnamed.ItemSideMenuRadioBinding;
import unnamed.MathUtil;
import unnamed.MenuItemBinding;
import unnamed.MenuOptionsBindingImpl;
import unnamed.OptionsMenuBinding;
import unnamed.PartialMenuItemDescriptionBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices run from 1 to 10 and each must match one switch case below. 0 is kept free
     * because SparseIntArray.get returns 0 for an absent key, so a constant of 0 would make its
     * layout look unknown.
     */
    private static final int LAYOUT_ACTIVITYSIDEMENUMODERN = 1;
    private static final int LAYOUT_FRAGMENTSIDEMENUACCOUNTINFO = 2;
    private static final int LAYOUT_FRAGMENTSIDEMENUBASERADIO = 3;
    private static final int LAYOUT_FRAGMENTSIDEMENUCONFIGURATION = 4;
    private static final int LAYOUT_FRAGMENTSIDEMENUMAIN = 5;
    private static final int LAYOUT_FRAGMENTSIDEMENUPVR = 6;
    private static final int LAYOUT_FRAGMENTSIDEMENUPVROPTIONS = 7;
    private static final int LAYOUT_FRAGMENTSIDEMENUSETTINGS = 8;
    private static final int LAYOUT_ITEMSIDEMENURADIO = 9;
    private static final int LAYOUT_PARTIALMENUITEMDESCRIPTION = 10;

    /**
     * The capacity of 10 matches the ten entries put in the static block, which fills the table
     * once, when the class is initialised.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(10);

    static {
        layoutIds.put(R.layout.activity_side_menu_modern, LAYOUT_ACTIVITYSIDEMENUMODERN);
        layoutIds.put(R.layout.fragment_side_menu_account_info, LAYOUT_FRAGMENTSIDEMENUACCOUNTINFO);
        layoutIds.put(R.layout.fragment_side_menu_base_radio, LAYOUT_FRAGMENTSIDEMENUBASERADIO);
        layoutIds.put(R.layout.fragment_side_menu_configuration, LAYOUT_FRAGMENTSIDEMENUCONFIGURATION);
        layoutIds.put(R.layout.fragment_side_menu_main, LAYOUT_FRAGMENTSIDEMENUMAIN);
        layoutIds.put(R.layout.fragment_side_menu_pvr, LAYOUT_FRAGMENTSIDEMENUPVR);
        layoutIds.put(R.layout.fragment_side_menu_pvr_options, LAYOUT_FRAGMENTSIDEMENUPVROPTIONS);
        layoutIds.put(R.layout.fragment_side_menu_settings, LAYOUT_FRAGMENTSIDEMENUSETTINGS);
        layoutIds.put(R.layout.item_side_menu_radio, LAYOUT_ITEMSIDEMENURADIO);
        layoutIds.put(R.layout.partial_menu_item_description, LAYOUT_PARTIALMENUITEMDESCRIPTION);
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.quatetia.core.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // Example: for R.layout.fragment_side_menu_pvr the table gives 6, so the
        // LAYOUT_FRAGMENTSIDEMENUPVR case runs, and a view tagged
        // "layout/fragment_side_menu_pvr_0" yields a MenuItemBinding. An id not put in the static
        // block gives 0 and skips to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag check comes before the switch, so any known layout with an untagged view
            // fails here rather than in its case.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with equals against one literal, so any other suffix than
            // _0 is rejected. Every binding is built with null as its first argument and the root
            // view as its second.
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITYSIDEMENUMODERN: {
                    if ("layout/activity_side_menu_modern_0".equals(tag)) {
                        return new ActivitySideMenuModernBinding(null, view);
                    }
                    throw new IllegalArgumentException(MathUtil.concat("The tag for activity_side_menu_modern is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTSIDEMENUACCOUNTINFO: {
                    if ("layout/fragment_side_menu_account_info_0".equals(tag)) {
                        return new AccountInfoBinding(null, view);
                    }
                    throw new IllegalArgumentException(MathUtil.concat("The tag for fragment_side_menu_account_info is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTSIDEMENUBASERADIO: {
                    if ("layout/fragment_side_menu_base_radio_0".equals(tag)) {
                        return new FragmentSideMenuBaseRadioBinding(null, view);
                    }
                    throw new IllegalArgumentException(MathUtil.concat("The tag for fragment_side_menu_base_radio is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTSIDEMENUCONFIGURATION: {
                    if ("layout/fragment_side_menu_configuration_0".equals(tag)) {
                        // The binding class is not always named after its layout: this case builds
                        // MenuOptionsBindingImpl, the main case OptionsMenuBinding and the pvr
                        // case MenuItemBinding.
                        return new MenuOptionsBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(MathUtil.concat("The tag for fragment_side_menu_configuration is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTSIDEMENUMAIN: {
                    if ("layout/fragment_side_menu_main_0".equals(tag)) {
                        return new OptionsMenuBinding(null, view);
                    }
                    throw new IllegalArgumentException(MathUtil.concat("The tag for fragment_side_menu_main is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTSIDEMENUPVR: {
                    if ("layout/fragment_side_menu_pvr_0".equals(tag)) {
                        return new MenuItemBinding(null, view);
                    }
                    throw new IllegalArgumentException(MathUtil.concat("The tag for fragment_side_menu_pvr is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTSIDEMENUPVROPTIONS: {
                    if ("layout/fragment_side_menu_pvr_options_0".equals(tag)) {
                        return new PvrOptionsBinding(null, view);
                    }
                    throw new IllegalArgumentException(MathUtil.concat("The tag for fragment_side_menu_pvr_options is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTSIDEMENUSETTINGS: {
                    if ("layout/fragment_side_menu_settings_0".equals(tag)) {
                        return new MenuSettingsBinding(null, view);
                    }
                    throw new IllegalArgumentException(MathUtil.concat("The tag for fragment_side_menu_settings is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMSIDEMENURADIO: {
                    if ("layout/item_side_menu_radio_0".equals(tag)) {
                        return new ItemSideMenuRadioBinding(null, view);
                    }
                    throw new IllegalArgumentException(MathUtil.concat("The tag for item_side_menu_radio is invalid. Received: ", tag));
                }
                case LAYOUT_PARTIALMENUITEMDESCRIPTION: {
                    if ("layout/partial_menu_item_description_0".equals(tag)) {
                        return new PartialMenuItemDescriptionBinding(null, view);
                    }
                    throw new IllegalArgumentException(MathUtil.concat("The tag for partial_menu_item_description is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the id is absent from the table, since every index in the table has a
        // case that returns or throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // The array form never builds a binding. It returns null for an empty array, an unknown id
        // or a tagged first view, and throws only when a known id comes with an untagged first
        // view; only views[0] is inspected.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
