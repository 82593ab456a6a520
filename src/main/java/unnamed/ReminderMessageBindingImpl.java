package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.softbox.iptv.R;

/**
 * Binding of layout fragment_reminder_message: the message shows the reminder's programme, with its channel's
 * name once the title is set.
 */
public class ReminderMessageBindingImpl extends ReminderMessageBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    private PendingReminder reminder;
    private String title;

    static {
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.message_text, 2);
    }

    public ReminderMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ReminderMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (LinearLayout) views[1], (TextView) views[2]);
        this.dirtyFlags = -1;
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setReminder(PendingReminder reminder) {
        this.reminder = reminder;
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        if (reminder == null) return;
        messageText.setText(title == null ? reminder.getProgramName()
                : getRoot().getContext().getString(R.string.reminder_program_message, reminder.getProgramName(), title));
    }
}
