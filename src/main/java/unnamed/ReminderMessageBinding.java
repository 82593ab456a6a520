/*
 * Binds the fragment_reminder_message layout through AndroidX data binding and exposes its
 * LinearLayout container and message TextView as fields set by the constructor. The static bind
 * and inflate overloads forward to ViewDataBinding with that layout id and cast the result. A
 * subclass implements setReminder and setTitle.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class ReminderMessageBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView messageText;

    public static ReminderMessageBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // The one-argument forms pass a null binding component to the deprecated overloads that
        // take one.
        return bind(view, null);
    }


    public static ReminderMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // The parent and attach flag pass through unchanged; with attach set to true, the inflated
        // root is added to the parent.
        return inflate(layoutInflater, viewGroup, z, null);
    }


    @Deprecated
    public static ReminderMessageBinding bind(View view, Object obj) {
        return (ReminderMessageBinding) ViewDataBinding.bind(obj, view, com.softbox.iptv.R.layout.fragment_reminder_message);
    }

    @Deprecated
    public static ReminderMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup view, boolean z, Object obj) {
        return (ReminderMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.fragment_reminder_message, view, z, obj);
    }

    public static ReminderMessageBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // Inflates with no parent and attach set to false, returning an unattached root.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ReminderMessageBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ReminderMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.fragment_reminder_message, null, false, obj);
    }

    public abstract void setReminder(PendingReminder reminder);

    public abstract void setTitle(String title);

    /**
     * The int goes to ViewDataBinding as the number of observed local fields.
     */
    public ReminderMessageBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        container = linearLayout;
        messageText = textView;
    }
}
