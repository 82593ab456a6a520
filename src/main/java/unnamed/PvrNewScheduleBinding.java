package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_pvr_new_schedule, the new schedule screen (NewPvrScheduleActivity, which names it
 * ActivityPvrNewScheduleBinding): the category and channel buttons, the start/end date and time sliders and the
 * storage slider in their key containers, confirm and cancel, and the form's model.
 */
public final class PvrNewScheduleBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.softbox.iptv.R.id.channel_category_button, 1);
        VIEW_IDS.put(com.softbox.iptv.R.id.channel_button, 2);
        VIEW_IDS.put(com.softbox.iptv.R.id.start_date_container, 3);
        VIEW_IDS.put(com.softbox.iptv.R.id.start_date_slider, 4);
        VIEW_IDS.put(com.softbox.iptv.R.id.start_time_container, 5);
        VIEW_IDS.put(com.softbox.iptv.R.id.start_time_slider, 6);
        VIEW_IDS.put(com.softbox.iptv.R.id.end_date_container, 7);
        VIEW_IDS.put(com.softbox.iptv.R.id.end_date_slider, 8);
        VIEW_IDS.put(com.softbox.iptv.R.id.end_time_container, 9);
        VIEW_IDS.put(com.softbox.iptv.R.id.end_time_slider, 10);
        VIEW_IDS.put(com.softbox.iptv.R.id.storage_container, 11);
        VIEW_IDS.put(com.softbox.iptv.R.id.storage_slider, 12);
        VIEW_IDS.put(com.softbox.iptv.R.id.confirm_button, 13);
        VIEW_IDS.put(com.softbox.iptv.R.id.cancel_button, 14);
    }

    public final View channelCategoryButton;
    public final View channelButton;
    public final View startDateContainer;
    public final com.quatetia.core.pvr.views.DateSlider startDateSlider;
    public final View startTimeContainer;
    public final com.quatetia.core.pvr.views.TimeSlider startTimeSlider;
    public final View endDateContainer;
    public final com.quatetia.core.pvr.views.DateSlider endDateSlider;
    public final View endTimeContainer;
    public final com.quatetia.core.pvr.views.TimeSlider endTimeSlider;
    public final View storageContainer;
    public final com.quatetia.core.pvr.views.StorageSlider storageSlider;
    public final android.widget.Button confirmButton;
    public final android.widget.Button cancelButton;
    public NewScheduleModel model;

    public PvrNewScheduleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, VIEW_IDS));
    }

    private PvrNewScheduleBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0);
        this.channelCategoryButton = (View) views[1];
        this.channelButton = (View) views[2];
        this.startDateContainer = (View) views[3];
        this.startDateSlider = (com.quatetia.core.pvr.views.DateSlider) views[4];
        this.startTimeContainer = (View) views[5];
        this.startTimeSlider = (com.quatetia.core.pvr.views.TimeSlider) views[6];
        this.endDateContainer = (View) views[7];
        this.endDateSlider = (com.quatetia.core.pvr.views.DateSlider) views[8];
        this.endTimeContainer = (View) views[9];
        this.endTimeSlider = (com.quatetia.core.pvr.views.TimeSlider) views[10];
        this.storageContainer = (View) views[11];
        this.storageSlider = (com.quatetia.core.pvr.views.StorageSlider) views[12];
        this.confirmButton = (android.widget.Button) views[13];
        this.cancelButton = (android.widget.Button) views[14];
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
