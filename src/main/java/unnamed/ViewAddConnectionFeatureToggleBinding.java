package unnamed;

import android.widget.TextView;

/** View binding of view_add_connection_feature_toggle: a feature's label and its value. */
public final class ViewAddConnectionFeatureToggleBinding {
    public final TextView label;
    public final TextView value;

    public ViewAddConnectionFeatureToggleBinding(TextView label, TextView value) {
        this.label = label;
        this.value = value;
    }
}
