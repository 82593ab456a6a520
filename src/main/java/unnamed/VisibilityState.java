package unnamed;

public final class VisibilityState extends mf0 {
    public boolean visible;

    public final boolean getVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        // The notification is sent on every call, even when the value is unchanged.
        this.notifyPropertyChanged(193);
    }
}
