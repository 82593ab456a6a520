package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/**
 * Binding of view_day_icons: the seven weekdays of a schedule, the days it repeats on shown in
 * full and the others dimmed.
 */
public class DayIconsBinding extends ViewDataBinding {
    private static final RepeatMode[] DAYS = {RepeatMode.MONDAY, RepeatMode.TUESDAY, RepeatMode.WEDNESDAY,
            RepeatMode.THURSDAY, RepeatMode.FRIDAY, RepeatMode.SATURDAY, RepeatMode.SUNDAY};

    public final TextView[] days;
    private TaskRepeatMode repeatMode;
    private boolean dirty = true;

    public DayIconsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        days = new TextView[] {root.findViewById(R.id.day_monday), root.findViewById(R.id.day_tuesday),
                root.findViewById(R.id.day_wednesday), root.findViewById(R.id.day_thursday),
                root.findViewById(R.id.day_friday), root.findViewById(R.id.day_saturday),
                root.findViewById(R.id.day_sunday)};
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static DayIconsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DayIconsBinding(null, inflater.inflate(R.layout.view_day_icons, parent, attachToParent));
    }

    public TaskRepeatMode getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(TaskRepeatMode repeatMode) {
        this.repeatMode = repeatMode;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        for (int i = 0; i < DAYS.length; i++) {
            boolean on = repeatMode != null && repeatMode.containsMode(DAYS[i]);
            days[i].setAlpha(on ? 1f : 0.3f);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
