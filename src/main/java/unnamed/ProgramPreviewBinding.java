/*
 * Binds a program preview layout to five variables: active channel, category, program, tracker and
 * channel. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * later snapshots and clears the bits under the object lock and updates only the views whose masks
 * intersect them, always finishing by running the included preview window binding. Changes
 * reported by that included binding arrive through onFieldChange and set bit 0x1. invalidateAll
 * resets the bits to 0x40, which every mask contains, so the next pass rebuilds all views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quatetia.core.ui.views.TimePositionTrackerWidget;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.features.epg.ui.single.DateListModern;
import com.quatetia.features.epg.ui.single.ProgramListModern;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.softbox.iptv.R;

public final class ProgramPreviewBinding extends EpgCatchUpBinding {
    /**
     * Describes the single included layout, whose binding lands in slot 10.
     */
    public static final RowTable sIncludes;
    /**
     * Maps view ids that have no binding expressions to fixed slots in the 14-entry binding array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized(this). Bits 0x80 to 0x400 are never set by the setters;
     * executeBindings adds them only to its local copy.
     */
    public long dirtyFlags;
    public final TimePositionTrackerWidget trackerWidget;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView infoText;

    static {
        RowTable includedLayouts = new RowTable(14);
        sIncludes = includedLayouts;
        includedLayouts.setRow(1, new String[]{"partial_layout_preview_window"}, new int[]{10}, new int[]{R.layout.partial_layout_preview_window});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 11, 12 and 13 hold the dates list, programs list and footer, which the constructor
        // hands to the superclass.
        sparseIntArray.put(R.id.dates, 11);
        sparseIntArray.put(R.id.programs, 12);
        sparseIntArray.put(R.id.footer, 13);
    }

    public ProgramPreviewBinding(DataBindingComponent component, View view) {
        // mapBindings fills one array of 14 views and bindings, which the private constructor then
        // unpacks by index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    private ProgramPreviewBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass receives slots 2, 3, 11, 13, 10, 4, 12 and 5; the remaining slots are
        // kept here or only have their tags cleared.
        super(component, view, 1, (TextView) bindings[2], (SimpleDraweeView) bindings[3], (DateListModern) bindings[11], (FooterModern) bindings[13], (PreviewWindowBinding) bindings[10], (TextView) bindings[4], (ProgramListModern) bindings[12], (LinearLayout) bindings[5]);
        // All bits are set while fields are assigned; invalidateAll at the end replaces this with
        // 0x40.
        this.dirtyFlags = -1L;
        this.categoryText.setTag(null);
        this.channelLogo.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        TimePositionTrackerWidget widget = (TimePositionTrackerWidget) bindings[6];
        this.trackerWidget = widget;
        widget.setTag(null);
        TextView title = (TextView) bindings[7];
        this.titleText = title;
        title.setTag(null);
        TextView subtitle = (TextView) bindings[8];
        this.subtitleText = subtitle;
        subtitle.setTag(null);
        TextView info = (TextView) bindings[9];
        this.infoText = info;
        info.setTag(null);
        setContainedBinding(this.preview);
        this.descriptionText.setTag(null);
        this.trackerLayout.setTag(null);
        setRootTag(view);
        // Schedules the first full pass and also invalidates the included preview.
        invalidateAll();
    }

    private boolean onChangePreview(PreviewWindowBinding previewBinding, int fieldId) {
        // Only field id 0 of the included binding marks this binding dirty; other ids return false
        // and are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    // Flag 0x40 requests a full rebind; 0x2, 0x4, 0x8, 0x10 and 0x20 mark the single variables.
    @Override
    public void executeBindings() {
        long flags;
        // Snapshot and clear happen together under the lock, so a setter that runs during the pass
        // sets bits for the next pass instead of losing them.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PreviewChannel activeChannel = this.activeChannel;
        Category category = this.category;
        ProgramInfo program = this.program;
        ViewTracker tracker = this.tracker;
        DBChannel channel = this.channel;
        String categoryLabel;
        // Mask 0x44 means the category bit or a full rebind. A null category still produces the
        // formatted label, with a null name argument.
        if ((flags & 0x44L) != 0L) {
            String name = category != null ? category.getName() : null;
            categoryLabel = this.categoryText.getResources().getString(R.string.channel_info_category, name);
        } else {
            categoryLabel = null;
        }
        long programFlags = flags & 0x48L;
        long startTime;
        long endTime;
        String title;
        String subtitle;
        String info;
        String description;
        int trackerVisibility;
        boolean noDescription;
        if (programFlags != 0L) {
            boolean showProgress;
            // A null program leaves title, subtitle and info null, both times 0 and no progress.
            // Its description is null, so it is later replaced by the no-information text.
            if (program != null) {
                endTime = program.endTime;
                startTime = program.startTime;
                showProgress = program.showProgress;
                description = program.description;
                title = program.name;
                info = program.info;
                subtitle = program.subtitle;
            } else {
                info = null;
                subtitle = null;
                description = null;
                title = null;
                startTime = 0L;
                showProgress = false;
                endTime = 0L;
            }
            if (programFlags != 0L) {
                // Records the showProgress choice in the local flags as 0x400 or 0x200.
                flags |= showProgress ? 1024L : 512L;
            }
            // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the tracker row keeps its space when
            // hidden.
            trackerVisibility = showProgress ? 0 : 4;
            noDescription = description == null;
            if ((flags & 0x48L) != 0L) {
                flags |= noDescription ? 256L : 128L;
            }
        } else {
            endTime = 0L;
            trackerVisibility = 0;
            description = null;
            title = null;
            info = null;
            startTime = 0L;
            subtitle = null;
            noDescription = false;
        }
        // Mask 0x50 means the tracker bit or a full rebind; a null tracker puts the widget at
        // position 0.
        long trackerFlags = flags & 0x50L;
        long position;
        if (trackerFlags != 0L && tracker != null) {
            position = tracker.time;
        } else {
            position = 0L;
        }
        // Mask 0x60 means the channel bit or a full rebind; a null channel passes a null logo URI.
        long channelFlags = flags & 0x60L;
        String logo = channelFlags != 0L && channel != null ? channel.getLogo() : null;
        long descriptionFlags = flags & 0x48L;
        // Uses the same 0x48 mask as the program block. Only a missing description is replaced,
        // and when that mask is clear the value is dropped.
        if (descriptionFlags != 0L) {
            if (noDescription) {
                description = this.descriptionText.getResources().getString(R.string.no_information_available);
            }
        } else {
            description = null;
        }
        if ((flags & 0x44L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, categoryLabel);
        }
        if (channelFlags != 0L) {
            this.channelLogo.setImageURI(logo);
        }
        if (trackerFlags != 0L) {
            this.trackerWidget.setPosition(position);
        }
        // All program-derived views change together. For example, a program with showProgress
        // false and no description gets its start-to-end range, an invisible tracker row and the
        // no-information text.
        if (descriptionFlags != 0L) {
            TimePositionTrackerWidget.setRange(this.trackerWidget, startTime, endTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
            this.trackerLayout.setVisibility(trackerVisibility);
        }
        // Channel info is switched on only during a full rebind, never by a single variable.
        if ((flags & 0x40L) != 0L) {
            this.preview.setShowChannelInfo(true);
        }
        // Mask 0x42 means the active-channel bit or a full rebind.
        if ((flags & 0x42L) != 0L) {
            this.preview.setChannel(activeChannel);
        }
        // Runs on every pass, so the included binding's own pending work is always flushed.
        ViewDataBinding.executeBindingsOn(this.preview);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.preview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone already satisfies every mask tested in
            // executeBindings.
            this.dirtyFlags = 64L;
        }
        this.preview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included preview binding, the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePreview((PreviewWindowBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.preview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setActiveChannel(PreviewChannel activeChannel) {
        this.activeChannel = activeChannel;
        synchronized (this) {
            // Each setter follows the same steps: store the value, set its bit (here 0x2), notify
            // the property id that setVariable uses for it, then request a rebind.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setCategory(Category category) {
        this.category = category;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setChannel(DBChannel channel) {
        this.channel = channel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setProgram(ProgramInfo program) {
        this.program = program;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setTracker(ViewTracker tracker) {
        this.tracker = tracker;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 3, 22, 131, 187 and 27 route to the active channel, category, program, tracker and
        // channel setters. Any other id stores nothing and returns false.
        if (3 == variableId) {
            setActiveChannel((PreviewChannel) value);
        } else if (22 == variableId) {
            setCategory((Category) value);
        } else if (131 == variableId) {
            setProgram((ProgramInfo) value);
        } else if (187 == variableId) {
            setTracker((ViewTracker) value);
        } else if (27 != variableId) {
            return false;
        } else {
            setChannel((DBChannel) value);
        }
        return true;
    }
}
