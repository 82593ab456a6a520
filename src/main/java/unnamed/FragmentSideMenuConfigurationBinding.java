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
public abstract class FragmentSideMenuConfigurationBinding extends ViewDataBinding {
    public final MenuItemText autoPlayTvShows;
    public final MenuItemText allowAdultInFavs;

    public final MenuItemWithSummary autoShutOff;

    public final MenuItemWithSummary btnBackup;

    public final MenuItemWithSummary bufferTime;

    public final MenuItemWithSummary channelListLayoutId;

    public final MenuItemText fifthTextItem;

    public final MenuItemWithSummary epgSource;

    public final MenuItemWithSummary epgTimeOffset;

    public final MenuItemText hideEmptyCategories;

    public final MenuItemWithSummary infoBarTimeout;

    public final MenuItemText liveTvSeeking;

    public final MenuItemWithSummary localeSettings;

    public final MenuItemWithSummary loginType;

    public final MenuItemWithSummary menuChannelRenumbering;

    public final MenuItemText oneButtonPvr;

    public final MenuItemText pressOkToPlay;

    public final MenuItemText serverFavs;

    public final MenuItemText startOnBoot;

    public final MenuItemWithSummary streamFormat;

    public final MenuItemWithSummary subtitleFontSize;

    public final MenuItemWithSummary themeStyle;

    public final TextView headerText;

    public final MenuItemWithSummary videoPlayerLiveTv;

    public final MenuItemWithSummary videoPlayerVod;

    public MenuItemDetail description;

    public ServerOptions options;

    public boolean mConnected;

    /**
     * The view arguments come from the inflated layout in this fixed order. All view fields are
     * final, so each binding keeps its views for life.
     */
    public FragmentSideMenuConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     MenuItemText allowAdultInFavs, MenuItemText autoPlayTvShows, MenuItemWithSummary autoShutOff,
                                     MenuItemWithSummary btnBackup, MenuItemWithSummary bufferTime,
                                     MenuItemWithSummary channelListLayoutId, MenuItemText fifthTextItem,
                                     MenuItemWithSummary epgSource, MenuItemWithSummary epgTimeOffset,
                                     TextView headerText, MenuItemText hideEmptyCategories,
                                     MenuItemWithSummary infoBarTimeout, MenuItemText liveTvSeeking,
                                     MenuItemWithSummary localeSettings, MenuItemWithSummary loginType,
                                     MenuItemWithSummary menuChannelRenumbering, LinearLayout proxyExtensionsContainer,
                                     MenuItemText oneButtonPvr, MenuItemText pressOkToPlay,
                                     MenuItemText serverFavs, MenuItemText startOnBoot,
                                     MenuItemWithSummary streamFormat, MenuItemWithSummary subtitleFontSize,
                                     MenuItemWithSummary themeStyle, TextView descriptionText,
                                     MenuItemWithSummary videoPlayerLiveTv, MenuItemWithSummary videoPlayerVod
    ) {
        // _localFieldCount passes straight to ViewDataBinding and must match what the subclass
        // observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.allowAdultInFavs = allowAdultInFavs;
        this.autoPlayTvShows = autoPlayTvShows;
        this.autoShutOff = autoShutOff;
        this.btnBackup = btnBackup;
        this.bufferTime = bufferTime;
        this.channelListLayoutId = channelListLayoutId;
        this.fifthTextItem = fifthTextItem;
        this.epgSource = epgSource;
        this.epgTimeOffset = epgTimeOffset;
        this.hideEmptyCategories = hideEmptyCategories;
        this.infoBarTimeout = infoBarTimeout;
        this.liveTvSeeking = liveTvSeeking;
        this.localeSettings = localeSettings;
        this.loginType = loginType;
        this.menuChannelRenumbering = menuChannelRenumbering;
        this.oneButtonPvr = oneButtonPvr;
        this.pressOkToPlay = pressOkToPlay;
        this.serverFavs = serverFavs;
        this.startOnBoot = startOnBoot;
        this.streamFormat = streamFormat;
        this.subtitleFontSize = subtitleFontSize;
        this.themeStyle = themeStyle;
        this.headerText = descriptionText;
        this.videoPlayerLiveTv = videoPlayerLiveTv;
        this.videoPlayerVod = videoPlayerVod;
    }

    /**
     * The subclass decides when mDescription is stored and what it rebinds.
     */
    public abstract void setDescription(MenuItemDetail description);

    /**
     * Returns the last value stored in mDescription, which is null until assigned.
     */
    public MenuItemDetail getDescription() {
        return description;
    }

    public abstract void setOptions(ServerOptions options);

    /**
     * Returns the last value stored in mOptions, which is null until assigned.
     */
    public ServerOptions getOptions() {
        return options;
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
    public static FragmentSideMenuConfigurationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component makes inflation use the default binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentSideMenuConfigurationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Bound from the inflated view: the menu's mapper (features.menu.ui.DataBinderMapperImpl) is not in the build.
        View view = inflater.inflate(com.softbox.iptv.R.layout.fragment_side_menu_configuration, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MenuOptionsBindingImpl(null, view);
    }

    /**
     * Reading the field initializes its class before the layout is inflated.
     */
    public static FragmentSideMenuConfigurationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is never attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentSideMenuConfigurationBinding inflate(LayoutInflater inflater, Object component) {
        // attachToRoot is false because there is no parent to attach to.
        return (FragmentSideMenuConfigurationBinding) ViewDataBinding.inflateInternal(inflater, com.softbox.iptv.R.layout.fragment_side_menu_configuration, null, false, component);
    }

    /**
     * Reading the field initializes its class before binding.
     */
    public static FragmentSideMenuConfigurationBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSideMenuConfigurationBinding bind(View view, Object component) {
        // The view must be the root of this layout, or the cast fails.
        return (FragmentSideMenuConfigurationBinding) ViewDataBinding.bind(component, view, com.softbox.iptv.R.layout.fragment_side_menu_configuration);
    }
}
