/*
 * Binds a side-menu options layout to a ServerOptions object and a MenuItemDetail. Server
 * capabilities become view visibility, and the detail becomes description text. Setters and the
 * observable callback record what changed as bits in mDirtyFlags: 1 for options replaced, 8 for
 * options property 161 changed, 4 for description set and 16 for full invalidation; each then
 * requests a rebind. executeBindings takes and clears those bits under the lock and updates only
 * the views the taken bits cover. The constructor runs invalidateAll last, so the first pass
 * writes every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quatetia.features.menu.ui.views.MenuItemText;
import com.quatetia.features.menu.ui.views.MenuItemWithSummary;

public final class MenuOptionsBindingImpl extends FragmentSideMenuConfigurationBinding {
    /**
     * Handed to mapBindings, together with sViewsWithIds, when the 32 views of the layout are
     * looked up.
     */
    public static final RowTable sIncludes = new RowTable(32);
    /**
     * Maps the layout ids of views that carry no binding expression to slots 23 to 31 in the array
     * mapBindings returns, so the constructor can read them by position.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView mboundView1;
    public final TextView mboundView10;
    public final Space mboundView15;
    public final TextView mboundView22;
    /**
     * Bit set of pending updates, guarded by synchronized(this). Bit 1 is replaced options, 4 the
     * description, 8 property 161 and 16 a full refresh.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.softbox.iptv.R.id.menu_list_layout, 23);
        sViewsWithIds.put(com.softbox.iptv.R.id.header, 24);
        sViewsWithIds.put(com.softbox.iptv.R.id.epg_source, 25);
        sViewsWithIds.put(com.softbox.iptv.R.id.btn_backup, 26);
        sViewsWithIds.put(com.softbox.iptv.R.id.locale_settings, 27);
        sViewsWithIds.put(com.softbox.iptv.R.id.theme_style, 28);
        sViewsWithIds.put(com.softbox.iptv.R.id.channel_list_layout_id, 29);
        sViewsWithIds.put(com.softbox.iptv.R.id.auto_play_tv_shows, 30);
        sViewsWithIds.put(com.softbox.iptv.R.id.version_info, 31);
    }

    public MenuOptionsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds));
    }

    private MenuOptionsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (MenuItemText) objArr[20], (MenuItemText) objArr[30], (MenuItemWithSummary) objArr[12], (MenuItemWithSummary) objArr[26], (MenuItemWithSummary) objArr[5], (MenuItemWithSummary) objArr[29], (MenuItemText) objArr[10], (MenuItemWithSummary) objArr[25], (MenuItemWithSummary) objArr[9], (TextView) objArr[24], (MenuItemText) objArr[17], (MenuItemWithSummary) objArr[13], (MenuItemText) objArr[6], (MenuItemWithSummary) objArr[27], (MenuItemWithSummary) objArr[14], (MenuItemWithSummary) objArr[11], (LinearLayout) objArr[23], (MenuItemText) objArr[16], (MenuItemText) objArr[15], (MenuItemText) objArr[19], (MenuItemText) objArr[18], (MenuItemWithSummary) objArr[21], (MenuItemWithSummary) objArr[4], (MenuItemWithSummary) objArr[28], (TextView) objArr[31], (MenuItemWithSummary) objArr[2], (MenuItemWithSummary) objArr[3]);
        // All bits stay set until invalidateAll below replaces them with the full-refresh bit 16.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.allowAdultInFavs.setTag(null);
        this.autoShutOff.setTag(null);
        this.bufferTime.setTag(null);
        this.fifthTextItem.setTag(null);
        this.epgTimeOffset.setTag(null);
        this.hideEmptyCategories.setTag(null);
        this.infoBarTimeout.setTag(null);
        this.liveTvSeeking.setTag(null);
        this.loginType.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // The description (the layout partial_menu_item_description, whose binding is not in the build) is a text view.
        this.mboundView1 = (TextView) objArr[22];
        TextView textView = (TextView) objArr[1];
        this.mboundView10 = textView;
        textView.setTag(null);
        Space space = (Space) objArr[7];
        this.mboundView15 = space;
        space.setTag(null);
        TextView textView3 = (TextView) objArr[8];
        this.mboundView22 = textView3;
        textView3.setTag(null);
        this.menuChannelRenumbering.setTag(null);
        this.oneButtonPvr.setTag(null);
        this.pressOkToPlay.setTag(null);
        this.serverFavs.setTag(null);
        this.startOnBoot.setTag(null);
        this.streamFormat.setTag(null);
        this.subtitleFontSize.setTag(null);
        this.videoPlayerLiveTv.setTag(null);
        this.videoPlayerVod.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // Sets bit 16 and requests the first rebind, which updates every bound view.
        invalidateAll();
    }

    /**
     * Handles changes reported by the observable options. Id 0 means the whole object signalled a
     * change and maps to bit 1, which refreshes every options-driven view. Id 161 maps to bit 8,
     * which refreshes only the server favourites row. Any other id returns false and schedules
     * nothing.
     */
    private boolean onChangeOptions(ServerOptions serverOptions, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (i != 161) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the flags inside one lock means a change made during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MenuItemDetail menuItemDetail = this.description;
        ServerOptions serverOptions = this.options;
        int i5 = 0;
        int i;
        int i2;
        int i3;
        int i4;
        // Mask 25 is bits 1, 8 and 16: options replaced, property 161 changed, or a full refresh.
        if ((25 & j) != 0) {
            // Mask 17, bits 1 and 16, limits the four capability lookups to a replaced options
            // object or a full refresh. A lone property-161 change skips them.
            long j2 = j & 17;
            int i6;
            if (j2 != 0) {
                boolean z;
                boolean z2;
                boolean z3;
                boolean z4;
                // A null options object counts as no capability and not connected, so the matching
                // views become GONE.
                if (serverOptions != null) {
                    z = serverOptions.getSupportsFastLogin();
                    z2 = serverOptions.hasFeature("FEATURE_BOOT_OPTIONS");
                    z3 = serverOptions.getCanChangeStreamFormat();
                    z4 = serverOptions.getConnected();
                } else {
                    z = false;
                    z2 = false;
                    z3 = false;
                    z4 = false;
                }
                if (j2 != 0) {
                    // These higher bits only record which branch was chosen. The later checks test
                    // bits 1, 4, 8 and 16 alone.
                    j |= z ? 64L : 32L;
                }
                if ((j & 17) != 0) {
                    j |= z2 ? 4096L : 2048L;
                }
                if ((j & 17) != 0) {
                    j |= z3 ? 16384L : 8192L;
                }
                if ((j & 17) != 0) {
                    j |= z4 ? 256L : 128L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. For example, a server without fast login
                // gives loginType 8 and hides it.
                i = z ? 0 : 8;
                i4 = z2 ? 0 : 8;
                i3 = z3 ? 0 : 8;
                i6 = z4 ? 0 : 8;
            } else {
                i = 0;
                i4 = 0;
                i3 = 0;
                i6 = 0;
            }
            // Read on every pass through this block, so a property-161 change alone still updates
            // serverFavs. With j = 8, mask 25 matches but mask 17 does not, so only the final
            // setVisibility call below runs.
            boolean serverFavsAvailable = serverOptions != null ? serverOptions.getServerFavsAvailable() : false;
            if ((j & 25) != 0) {
                j |= serverFavsAvailable ? 1024L : 512L;
            }
            if (!serverFavsAvailable) {
                i5 = 8;
            }
            // i5 is reused here. It now takes the connected visibility, which most rows below
            // share, while i2 keeps the favourites visibility.
            i2 = i5;
            i5 = i6;
        } else {
            i = 0;
            i2 = 0;
            i3 = 0;
            i4 = 0;
        }
        // Connection state drives most rows. loginType, startOnBoot and streamFormat follow their
        // own capability flags instead.
        if ((17 & j) != 0) {
            this.allowAdultInFavs.setVisibility(i5);
            this.autoShutOff.setVisibility(i5);
            this.bufferTime.setVisibility(i5);
            this.fifthTextItem.setVisibility(i5);
            this.epgTimeOffset.setVisibility(i5);
            this.hideEmptyCategories.setVisibility(i5);
            this.infoBarTimeout.setVisibility(i5);
            this.liveTvSeeking.setVisibility(i5);
            this.loginType.setVisibility(i);
            this.mboundView10.setVisibility(i5);
            this.mboundView15.setVisibility(i5);
            this.mboundView22.setVisibility(i5);
            this.menuChannelRenumbering.setVisibility(i5);
            this.oneButtonPvr.setVisibility(i5);
            this.pressOkToPlay.setVisibility(i5);
            this.startOnBoot.setVisibility(i4);
            this.streamFormat.setVisibility(i3);
            this.subtitleFontSize.setVisibility(i5);
            this.videoPlayerLiveTv.setVisibility(i5);
            this.videoPlayerVod.setVisibility(i5);
        }
        // Mask 20 is bits 4 and 16. A null description shows empty text.
        if ((j & 20) != 0) {
            this.mboundView1.setText(menuItemDetail == null ? "" : menuItemDetail.getDescription());
        }
        if ((25 & j) != 0) {
            this.serverFavs.setVisibility(i2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, which setOptions registers, is observed. Other ids return false, so
        // no rebind follows.
        if (i != 0) {
            return false;
        }
        return onChangeOptions((ServerOptions) obj, i2);
    }

    @Override
    public void setConnected(boolean z) {
        // Stores the flag without setting a dirty bit or requesting a rebind, so this call alone
        // refreshes no view.
        this.mConnected = z;
    }

    @Override
    public void setDescription(MenuItemDetail menuItemDetail) {
        this.description = menuItemDetail;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 40 is the same id that setVariable routes to setDescription, so listeners on that
        // property are told of the change.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleHolder) {
        super.setLifecycleOwner(lifecycleHolder);
    }

    @Override
    public void setOptions(ServerOptions serverOptions) {
        // Registering under local id 0 before storing moves observation to the new object. Its
        // later changes then reach onFieldChange with that id.
        updateRegistration(0, serverOptions);
        this.options = serverOptions;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable ids 31, 40 and 117 go to their setters. Any other id returns false, telling the
        // caller the variable is not part of this layout. A null value for id 31 fails on
        // unboxing.
        if (31 == i) {
            setConnected(((Boolean) obj).booleanValue());
        } else if (40 == i) {
            setDescription((MenuItemDetail) obj);
        } else {
            if (117 != i) {
                return false;
            }
            setOptions((ServerOptions) obj);
        }
        return true;
    }
}
