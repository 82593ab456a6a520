/*
 * Observable flag for data binding: setVisible stores the value, then notifies property id 193.
 */
package unnamed;

public final class VisibilityState extends androidx.databinding.BaseObservable {
    public boolean visible;

    public final boolean getVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        this.notifyPropertyChanged(193);
    }
}
