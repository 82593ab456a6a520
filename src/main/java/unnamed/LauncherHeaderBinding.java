package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;
import com.valneza.launcher.view.notifications.NotificationOverlayIcon;

/**
 * Binding of fragment_launcher_header (the launcher's top row: clock, network icons, the
 * notifications count, the weather and the settings button). The model's notifications give the
 * count on the notifications icon.
 */
public class LauncherHeaderBinding extends ViewDataBinding {
    public final View button;
    public final NotificationOverlayIcon notificationsIcon;
    private NotificationsModel model;
    private long dirtyFlags = -1L;

    public LauncherHeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
        button = root.findViewById(R.id.header_settings_button);
        notificationsIcon = root.findViewById(R.id.header_notifications);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LauncherHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_launcher_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new LauncherHeaderBinding(null, view);
    }

    public NotificationsModel getModel() {
        return model;
    }

    public void setModel(NotificationsModel model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value == null || value instanceof NotificationsModel) {
            setModel((NotificationsModel) value);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        notificationsIcon.setNotifications(model == null ? 0 : model.getNotifications().size());
    }
}
