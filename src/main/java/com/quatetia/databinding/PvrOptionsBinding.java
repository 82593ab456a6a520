package com.quatetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatetia.features.menu.ui.views.MenuItemText;
import com.quatetia.features.menu.ui.views.MenuItemWithSummary;
import com.softbox.iptv.R;

import unnamed.MenuItemDetail;

/**
 * Binding of fragment_side_menu_pvr_options, the side menu's PVR options page (the menu's mapper
 * names it FragmentSideMenuPvrOptionsBinding). The description shows the focused item's text.
 * Slots: 0 root, 1 version, 2 description, 3 download storage, 4 auto shut-off, 5 extra recording
 * time, 6 list style, 7 recording storage, 8 timeshift always on, 9 cache size, 10 cache storage,
 * 11 timeshift.
 */
public class PvrOptionsBinding extends androidx.databinding.ViewDataBinding {
    public final TextView appVersion;
    public final MenuItemWithSummary menuDownloadStorage;
    public final MenuItemWithSummary menuPvrAutoShutOff;
    public final MenuItemWithSummary menuPvrExtraRecordingTime;
    public final MenuItemWithSummary menuPvrListStyle;
    public final MenuItemWithSummary menuRecordingStorageLocation;
    public final MenuItemText menuTimeshiftAlwaysEnabled;
    public final MenuItemWithSummary menuTimeshiftCacheSize;
    public final MenuItemWithSummary menuTimeshiftCacheStorage;
    public final MenuItemText menuTimeshiftEnabled;
    private final TextView descriptionText;
    private MenuItemDetail description;
    private boolean dirty = true;

    public PvrOptionsBinding(Object bindingComponent, View root) {
        this(root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private PvrOptionsBinding(View root, Object[] views) {
        super(null, root, 0);
        appVersion = (TextView) views[1];
        descriptionText = (TextView) views[2];
        menuDownloadStorage = (MenuItemWithSummary) views[3];
        menuPvrAutoShutOff = (MenuItemWithSummary) views[4];
        menuPvrExtraRecordingTime = (MenuItemWithSummary) views[5];
        menuPvrListStyle = (MenuItemWithSummary) views[6];
        menuRecordingStorageLocation = (MenuItemWithSummary) views[7];
        menuTimeshiftAlwaysEnabled = (MenuItemText) views[8];
        menuTimeshiftCacheSize = (MenuItemWithSummary) views[9];
        menuTimeshiftCacheStorage = (MenuItemWithSummary) views[10];
        menuTimeshiftEnabled = (MenuItemText) views[11];
        for (Object view : views) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
    }

    public static PvrOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new PvrOptionsBinding(null, inflater.inflate(R.layout.fragment_side_menu_pvr_options, parent, attach));
    }

    public MenuItemDetail getDescription() {
        return description;
    }

    public void setDescription(MenuItemDetail description) {
        this.description = description;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        setDescription(description);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        descriptionText.setText(description == null ? "" : description.getDescription());
    }
}
