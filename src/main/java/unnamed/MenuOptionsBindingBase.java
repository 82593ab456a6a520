package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quatetia.features.menu.ui.views.MenuItemText;
import com.quatetia.features.menu.ui.views.MenuItemWithSummary;

/**
 * Data-binding base for the side-menu configuration layout. Subclasses implement the three
 * setters.
 */
public abstract class MenuOptionsBindingBase extends ViewDataBinding {
    public final MenuItemText subtitleItem;
    public final MenuItemText titleItem;

    public final MenuItemWithSummary firstSummaryItem;

    public final MenuItemWithSummary secondSummaryItem;

    public final MenuItemWithSummary thirdSummaryItem;

    public final MenuItemWithSummary fourthSummaryItem;

    public final MenuItemText fifthTextItem;

    public final MenuItemWithSummary sixthSummaryItem;

    public final MenuItemWithSummary seventhSummaryItem;

    public final MenuItemText eighthTextItem;

    public final MenuItemWithSummary ninthSummaryItem;

    public final MenuItemText tenthTextItem;

    public final MenuItemWithSummary eleventhSummaryItem;

    public final MenuItemWithSummary twelfthSummaryItem;

    public final MenuItemWithSummary thirteenthSummaryItem;

    public final MenuItemText fourteenthTextItem;

    public final MenuItemText fifteenthTextItem;

    public final MenuItemText sixteenthTextItem;

    public final MenuItemText seventeenthTextItem;

    public final MenuItemWithSummary eighteenthSummaryItem;

    public final MenuItemWithSummary nineteenthSummaryItem;

    public final MenuItemWithSummary twentiethSummaryItem;

    public final TextView headerText;

    public final MenuItemWithSummary twentyFirstSummaryItem;

    public final MenuItemWithSummary twentySecondSummaryItem;

    public MenuDescription mDescription;

    public ServerOptions mOptions;

    public boolean mConnected;

    /**
     * The view arguments come from the inflated layout in this fixed order. All view fields are
     * final, so each binding keeps its views for life.
     */
    public MenuOptionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                     MenuItemText titleItem, MenuItemText subtitleItem, MenuItemWithSummary firstSummaryItem,
                                     MenuItemWithSummary secondSummaryItem, MenuItemWithSummary thirdSummaryItem,
                                     MenuItemWithSummary fourthSummaryItem, MenuItemText fifthTextItem,
                                     MenuItemWithSummary sixthSummaryItem, MenuItemWithSummary seventhSummaryItem,
                                     TextView headerText, MenuItemText eighthTextItem,
                                     MenuItemWithSummary ninthSummaryItem, MenuItemText tenthTextItem,
                                     MenuItemWithSummary eleventhSummaryItem, MenuItemWithSummary twelfthSummaryItem,
                                     MenuItemWithSummary thirteenthSummaryItem, LinearLayout proxyExtensionsContainer,
                                     MenuItemText fourteenthTextItem, MenuItemText fifteenthTextItem,
                                     MenuItemText sixteenthTextItem, MenuItemText seventeenthTextItem,
                                     MenuItemWithSummary eighteenthSummaryItem, MenuItemWithSummary nineteenthSummaryItem,
                                     MenuItemWithSummary twentiethSummaryItem, TextView descriptionText,
                                     MenuItemWithSummary twentyFirstSummaryItem, MenuItemWithSummary twentySecondSummaryItem
    ) {
        // _localFieldCount passes straight to ViewDataBinding and must match what the subclass
        // observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleItem = titleItem;
        this.subtitleItem = subtitleItem;
        this.firstSummaryItem = firstSummaryItem;
        this.secondSummaryItem = secondSummaryItem;
        this.thirdSummaryItem = thirdSummaryItem;
        this.fourthSummaryItem = fourthSummaryItem;
        this.fifthTextItem = fifthTextItem;
        this.sixthSummaryItem = sixthSummaryItem;
        this.seventhSummaryItem = seventhSummaryItem;
        this.eighthTextItem = eighthTextItem;
        this.ninthSummaryItem = ninthSummaryItem;
        this.tenthTextItem = tenthTextItem;
        this.eleventhSummaryItem = eleventhSummaryItem;
        this.twelfthSummaryItem = twelfthSummaryItem;
        this.thirteenthSummaryItem = thirteenthSummaryItem;
        this.fourteenthTextItem = fourteenthTextItem;
        this.fifteenthTextItem = fifteenthTextItem;
        this.sixteenthTextItem = sixteenthTextItem;
        this.seventeenthTextItem = seventeenthTextItem;
        this.eighteenthSummaryItem = eighteenthSummaryItem;
        this.nineteenthSummaryItem = nineteenthSummaryItem;
        this.twentiethSummaryItem = twentiethSummaryItem;
        this.headerText = descriptionText;
        this.twentyFirstSummaryItem = twentyFirstSummaryItem;
        this.twentySecondSummaryItem = twentySecondSummaryItem;
    }

    /**
     * The subclass decides when mDescription is stored and what it rebinds.
     */
    public abstract void setDescription(MenuDescription description);

    /**
     * Returns the last value stored in mDescription, which is null until assigned.
     */
    public MenuDescription getDescription() {
        return mDescription;
    }

    public abstract void setOptions(ServerOptions options);

    /**
     * Returns the last value stored in mOptions, which is null until assigned.
     */
    public ServerOptions getOptions() {
        return mOptions;
    }

    public abstract void setConnected(boolean connected);

    /**
     * Returns the last value stored in mConnected, which is false until assigned.
     */
    public boolean getConnected() {
        return mConnected;
    }

    /**
     * Reading the field initializes its class before the layout is inflated.
     */
    public static MenuOptionsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BindingMappers.mapper;
        // A null component makes inflation use the default binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static MenuOptionsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast fails if the inflated layout produces a different binding type.
        return (MenuOptionsBindingBase) ViewDataBinding.inflateInternal(inflater, com.softbox.iptv.R.layout.fragment_side_menu_configuration, root, attachToRoot, component);
    }

    /**
     * Reading the field initializes its class before the layout is inflated.
     */
    public static MenuOptionsBindingBase inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingMappers.mapper;
        // Inflates with no parent, so the root is never attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static MenuOptionsBindingBase inflate(LayoutInflater inflater, Object component) {
        // attachToRoot is false because there is no parent to attach to.
        return (MenuOptionsBindingBase) ViewDataBinding.inflateInternal(inflater, com.softbox.iptv.R.layout.fragment_side_menu_configuration, null, false, component);
    }

    /**
     * Reading the field initializes its class before binding.
     */
    public static MenuOptionsBindingBase bind(View view) {
        DataBinderMapperImpl mapper = BindingMappers.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static MenuOptionsBindingBase bind(View view, Object component) {
        // The view must be the root of this layout, or the cast fails.
        return (MenuOptionsBindingBase) ViewDataBinding.bind(component, view, com.softbox.iptv.R.layout.fragment_side_menu_configuration);
    }
}
