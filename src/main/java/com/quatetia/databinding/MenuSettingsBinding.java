package com.quatetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.softbox.iptv.R;

import unnamed.SettingsOptions;

/**
 * Binding of fragment_side_menu_settings, the side menu's settings page. The options show parental
 * control and account info only with a connection in use, and the connections item only where the
 * configuration allows server settings. Slots: 0 root, 1..5 the items, 6 the version.
 */
public class MenuSettingsBinding extends androidx.databinding.ViewDataBinding {
    public final TextView configuration;
    public final TextView secondItem;
    public final TextView thirdItem;
    public final TextView fourthItem;
    public final TextView fifthItem;
    public final TextView versionInfo;
    private SettingsOptions options;
    private boolean dirty = true;

    /** The menu's mapper's form (it names this binding FragmentSideMenuSettingsBinding). */
    public MenuSettingsBinding(Object bindingComponent, View root) {
        this(root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private MenuSettingsBinding(View root, Object[] views) {
        super(null, root, 0);
        configuration = (TextView) views[1];
        secondItem = (TextView) views[2];
        thirdItem = (TextView) views[3];
        fourthItem = (TextView) views[4];
        fifthItem = (TextView) views[5];
        versionInfo = (TextView) views[6];
        for (Object view : views) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
    }

    public static MenuSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.fragment_side_menu_settings, parent, attach);
        return new MenuSettingsBinding(root, mapBindings(null, root, 7, null, null));
    }

    public SettingsOptions getOptions() {
        return options;
    }

    public void setOptions(SettingsOptions options) {
        this.options = options;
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
        setOptions(options);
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
        SettingsOptions options = this.options;
        int portal = options != null && options.getHasPortal() ? View.VISIBLE : View.GONE;
        secondItem.setVisibility(portal);
        thirdItem.setVisibility(portal);
        fourthItem.setVisibility(options != null && options.getServerSettings() ? View.VISIBLE : View.GONE);
    }
}
