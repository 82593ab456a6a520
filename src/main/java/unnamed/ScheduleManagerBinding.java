package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.pvr.activities.manager.ScheduleList;
import com.quatetia.core.ui.views.footer.FooterModern;

/**
 * The binding of activity_schedule_manager, the schedule manager screen (ScheduleManagerActivity): the
 * schedule list, its footer, the two buttons, and {@code focusView}, which takes focus when the list is empty.
 */
public final class ScheduleManagerBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.softbox.iptv.R.id.schedule_list, 1);
        VIEW_IDS.put(com.softbox.iptv.R.id.footer, 2);
        VIEW_IDS.put(com.softbox.iptv.R.id.primary_button, 3);
        VIEW_IDS.put(com.softbox.iptv.R.id.secondary_button, 4);
        VIEW_IDS.put(com.softbox.iptv.R.id.focus_view, 5);
    }

    public final ScheduleList scheduleList;
    public final FooterModern footer;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final View focusView;

    public ScheduleManagerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private ScheduleManagerBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0);
        this.scheduleList = (ScheduleList) views[1];
        this.footer = (FooterModern) views[2];
        this.primaryButton = (Button) views[3];
        this.secondaryButton = (Button) views[4];
        this.focusView = (View) views[5];
        ((View) views[0]).setTag(null);
        setRootTag(view);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
