/*
 * Observable holder for a list of notification items for data binding. hasNotifications is
 * computed from the current list rather than stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for notifications.
 */
public final class NotificationsModel extends androidx.databinding.BaseObservable {
    public List<Item> notifications;

    public NotificationsModel() {
        this(new ArrayList<>());
    }

    public NotificationsModel(List<Item> notifications) {
        this.notifications = notifications;
    }

    /**
     * Throws NullPointerException if the list has been set to null.
     */
    public boolean getHasNotifications() {
        return !notifications.isEmpty();
    }

    public List<Item> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<Item> notifications) {
        this.notifications = notifications;
        // Only setNotifications raises change events. Changing the list in place notifies no
        // observer.
        notifyPropertyChanged(115);
        notifyPropertyChanged(77);
    }
}
