/*
 * Custom FrameLayout that inflates the item_notification layout into itself and exposes it through
 * a binding with a message TextView. The constructor fails at once if that TextView is missing, so
 * a built view always has a usable binding. setModel then copies a model's message text into that
 * view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import com.softbox.iptv.R;

public final class NotificationItemView extends FrameLayout {

    public final NotificationItemBinding binding;

    public NotificationItemView(Context context) {
        super(context, null, 0);
        // Inflated without attaching, then added by hand, so the inflated root becomes this view's
        // only child.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_notification, this, false);
        addView(inflate);
        int i = R.id.message;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.message);
        if (textView != null) {
            this.binding = new NotificationItemBinding((FrameLayout) inflate, textView, 3);
            return;
        }
        // The message id is turned into its resource name so the error names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final void setModel(IdentifiedItem identifiedItem) {
        // A null model throws before the text is touched.
        Intrinsics.checkNotNullParameter(identifiedItem, "model");
        ((TextView) this.binding.message).setText(identifiedItem.message);
    }
}
