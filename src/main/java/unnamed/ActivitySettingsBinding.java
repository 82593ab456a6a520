package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;
import com.valneza.launcher.view.notifications.NotificationListView;

import java.util.List;

/**
 * Binding of activity_settings (the launcher settings screen): its buttons and the notifications
 * list, which shows the model's notifications.
 */
public class ActivitySettingsBinding extends ViewDataBinding {
    public final Button appButton;
    public final Button settingsButton;
    public final Button marketButton;
    public final Button backdropButton;
    public final Button downloadsButton;
    public final Button supportButton;
    public final Button buzzSettingsButton;
    public final Button shutdownButton;
    public final Button localeSelectButton;
    public final NotificationListView remoteButtonMapper;
    private NotificationsModel model;
    private long dirtyFlags = -1L;

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        appButton = root.findViewById(R.id.settings_apps_button);
        settingsButton = root.findViewById(R.id.settings_settings_button);
        marketButton = root.findViewById(R.id.settings_market_button);
        backdropButton = root.findViewById(R.id.settings_backdrop_button);
        downloadsButton = root.findViewById(R.id.settings_downloads_button);
        supportButton = root.findViewById(R.id.settings_support_button);
        buzzSettingsButton = root.findViewById(R.id.settings_system_button);
        shutdownButton = root.findViewById(R.id.settings_shutdown_button);
        localeSelectButton = root.findViewById(R.id.settings_locale_button);
        remoteButtonMapper = root.findViewById(R.id.settings_notifications);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        List<?> notifications = model == null ? java.util.Collections.emptyList() : model.getNotifications();
        remoteButtonMapper.setNotifications((List<IdentifiedItem>) notifications);
        remoteButtonMapper.setVisibility(notifications.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
