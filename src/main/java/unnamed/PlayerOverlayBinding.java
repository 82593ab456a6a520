/*
 * Binds the player overlay layout to a DownloadItem model, a PlayerController, a PlaybackTracker
 * and a bar-visibility flag. Setters and observed field changes set bits in dirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, then updates only
 * the views whose bit mask overlaps them. Bit 1024 stands for a full rebind and is part of every
 * mask. The included partial_playback_ff_rew_overlay layout is held as controlsBinding; it is
 * invalidated with this binding, receives the controller and is executed after it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

import com.quatetia.core.player.impl.views.VideoPlayerView;
import com.quatetia.core.ui.infobar.PlayerController;
import com.quatetia.core.ui.views.InfoBarTrackerPositionWidget;
import com.quatetia.core.ui.views.TimePositionTrackerWidget;
import com.quatetia.core.ui.views.playback.PlaybackTracker;

public final class PlayerOverlayBinding extends BaseBinding {

    /** Included layouts */
    public static final RowTable INCLUDES;
    /** Views to bind to */
    public static final SparseIntArray VIEW_IDS;

    /**
     * There are 14 binding slots in total. Slot 9 holds the included layout, and VIEW_IDS puts the
     * views with ids video_view, btn_previous, btn_next and btn_options into slots 10 to 13.
     */
    static
    {
        INCLUDES = new RowTable(
                14);
        INCLUDES.setRow(0, new String[]
                        {"partial_playback_ff_rew_overlay"},
                new int[] {9},
                new int[] {
                        com.softbox.iptv.R.layout.partial_playback_ff_rew_overlay
                });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.softbox.iptv.R.id.video_view, 10);
        VIEW_IDS.put(com.softbox.iptv.R.id.btn_previous, 11);
        VIEW_IDS.put(com.softbox.iptv.R.id.btn_next, 12);
        VIEW_IDS.put(com.softbox.iptv.R.id.btn_options, 13);
    }

    public final LinearLayout overlayLayout;
    public final TextView positionText;
    public final TextView durationText;


    public final ControlsBinding controlsBinding;

    public final TextView titleText;

    /**
     * Holds one bit per source of change: 1 model, 2 controller, 4 tracker, 8 barVisible. Bits 16,
     * 32 and 64 cover controller fields 192, 82 and 124. Bits 128, 256 and 512 cover tracker
     * fields 165, 51 and 126. Bit 1024 means everything. The field starts at -1 until the
     * constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;

    public PlayerOverlayBinding(DataBindingComponent component, View root) {
        // mapBindings walks the root view into 14 slots, guided by INCLUDES and VIEW_IDS, before
        // the private constructor casts each slot.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 14, INCLUDES, VIEW_IDS));
    }
    private PlayerOverlayBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        // The 3 is the number of observed local fields (model, controller and tracker), matching
        // the registration ids 0, 1 and 2 that the setters use.
        super(component, root,
                3

                , (ImageView) bindings[12]

                , (ImageView) bindings[13]

                , (ImageView) bindings[8]

                , (ImageView) bindings[11]

                , (TextView) bindings[7]

                , (TextView) bindings[6]

                , (InfoBarTrackerPositionWidget) bindings[3]

                , (VideoPlayerView) bindings[10]
        );

        // Clears the binding tags that mapBindings used to locate these views.
        this.playPauseButton.setTag(null);
        this.subtitlesButton.setTag(null);
        this.resolutionText.setTag(null);

        FrameLayout layout = (FrameLayout) bindings[0];
        layout.setTag(null);
        this.controlsBinding = (ControlsBinding) bindings[9];
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests are routed here.
        setContainedBinding(controlsBinding);
        this.overlayLayout = (LinearLayout) bindings[1];
        this.overlayLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.positionText = (TextView) bindings[4];
        this.positionText.setTag(null);
        this.durationText = (TextView) bindings[5];
        this.durationText.setTag(null);
        this.trackerWidget.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so that the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Returning true tells the framework a rebind is needed. Field id 0 means the whole object
     * changed, and any unknown id returns false without touching dirtyFlags; onChangeModel and
     * onChangeTracker follow the same rule.
     */
    private boolean onChangeController(PlayerController ControllerObj, int fieldID) {

        if (fieldID == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldID == 192) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        else if (fieldID == 82) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        else if (fieldID == 124) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(DownloadItem DownloadItemObj, int fieldID) {

        if (fieldID == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTracker(PlaybackTracker PlaybackTrackerObj, int fieldID) {

        if (fieldID == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldID == 165) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        else if (fieldID == 51) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        else if (fieldID == 126) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any of this binding's bits is set or if the included binding still has work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.controlsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 1024 is in every mask in executeBindings, so it already
            // covers all other bits.
            this.dirtyFlags = 1024L;
        }
        // The included binding is invalidated too, because it has its own flags and does not see
        // this binding's bit 1024.
        this.controlsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 model, 1 controller, 2
        // tracker.
        switch (localFieldId) {
        case 0:
            return onChangeModel((DownloadItem) object, fieldId);
        case 1:
            return onChangeController((PlayerController) object, fieldId);
        case 2:
            return onChangeTracker((PlaybackTracker) object, fieldId);
        }
        return false;
    }

    @Override
    public void setBarVisible(boolean Object) {
        this.barVisible = Object;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setController(PlayerController Object) {
        updateRegistration(1, Object);
        this.controller = Object;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.controlsBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setModel(DownloadItem Object) {
        updateRegistration(0, Object);
        this.model = Object;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setTracker(PlaybackTracker Object) {
        updateRegistration(2, Object);
        this.tracker = Object;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the same ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (106 == variableId) {
            setModel((DownloadItem) variable);
        }
        else if (13 == variableId) {
            setBarVisible((Boolean) variable);
        }
        else if (32 == variableId) {
            setController((PlayerController) variable);
        }
        else {
            if (187 != variableId) {
                return false;
            }
            setTracker((PlaybackTracker) variable);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        long position;
        String name;
        String duration;
        FadeTransition fadeTransition;
        String str;
        boolean bool;
        boolean hasSubtitles;

        DownloadItem model;
        boolean barVisible;

        Drawable playRes;
        PlayerController controller;
        PlaybackTracker tracker;

        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // marks a fresh rebind instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            position = 0L;
            this.dirtyFlags = 0L;
        }



        model = this.model;
        barVisible = this.barVisible;

        controller = this.controller;
        tracker = this.tracker;

        // Example: after setModel alone, j is 1, which overlaps 1025, 1541, 1797 and 1925. That
        // refreshes the title, position text and duration text, but not the tracker widget
        // position, whose mask is 1540.
        name = ((j & 1797L) == 0 || (j & 1025L) == 0 || model == null) ? null : model.getName();

        // When barVisible is true the overlay gets FadeTransition(0, 0); when false it gets
        // FadeTransition(8, 500). The transition is applied to overlayLayout in the write phase
        // below.
        if ((j & 1032L) != 0L) {
            if ((j & 1032L) != 0L) {
                if (barVisible) {
                    j |= 65536L;
                }
                else {
                    j |= 32768L;
                }
            }
            if (barVisible) {
                fadeTransition = new FadeTransition(0, 0);
            }
            else {
                fadeTransition = new FadeTransition(8, 500);
            }
        }
        else {
            fadeTransition = null;
        }

        // The resolution text depends on a new controller or on its field 192 (bit 16).
        str = ((j & 1138L) == 0 || (j & 1042L) == 0 || controller == null) ? null : controller.getVideoResolution();

        String render;
        long j3;
        // The playing state changes with a new controller or controller field 124 (bit 64). It
        // picks the pause or play icon and the matching description, and a null controller counts
        // as not playing.
        if ((j & 1090L) != 0L) {
            bool = controller != null ? controller.isPlaying() : false;
            if ((j & 1090L) != 0L) {
                if (bool) {
                    j |= 4096L;
                    j3 = 16384L;
                }
                else {
                    j |= 2048L;
                    j3 = 8192L;
                }
                j = j | j3;
            }
            if (bool) {
                playRes = AppCompatResources.getDrawable(this.playPauseButton.getContext(), com.softbox.iptv.R.drawable.ic_playback_pause);
            }
            else {
                playRes = AppCompatResources.getDrawable(this.playPauseButton.getContext(), com.softbox.iptv.R.drawable.ic_playback_play);
            }
            render = this.playPauseButton.getResources().getString(bool ? com.softbox.iptv.R.string.btn_description_pause
                    : com.softbox.iptv.R.string.btn_description_play);
        }
        else {
            render = null;
            playRes = null;
        }

        // Enabled only when a controller is present and reports subtitles; in every other case the
        // value is false.
        if ((j & 1058L) != 0L && controller != null) {
            hasSubtitles = controller.getHasSubtitles();
        }
        else {
            hasSubtitles = false;
        }

        long start;
        long end;
        String str5;
        // Tracker values are read only when the model, the tracker or a tracker field changed. A
        // null tracker leaves start, end and position at 0.
        if ((j & 1925L) != 0L) {
            start = ((j & 1412L) == 0 || tracker == null) ? 0L : tracker.getStart();
            end = tracker != null ? tracker.getEnd() : 0L;
            // Position and both model-formatted strings need bits 1, 4, 256 or 512 (mask 1797).
            // The position text uses mask 1541, which leaves out bit 256.
            if ((j & 1797L) != 0L) {
                if (tracker != null) {
                    position = tracker.getPosition();
                }
                // Both strings come from the model, so a null model gives null text even when a
                // tracker is set.
                duration = model != null ? model.getPositionToEnd(position, end) : null;
                str5 = ((j & 1541L) == 0 || model == null) ? null : model.getPositionFromStart(position);
            }
            else {
                str5 = null;
                position = 0L;
                duration = null;
            }
        }
        else {
            end = 0L;
            start = 0L;
            str5 = null;
            position = 0L;
            duration = null;
        }

        // From here each view is written only when its mask overlaps j, so values that did not
        // change are not set again.
        if ((j & 1090L) != 0L) {
            this.playPauseButton.setImageDrawable(playRes);
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.playPauseButton.setContentDescription(render);
            }
        }
        if ((j & 1058L) != 0L) {
            this.subtitlesButton.setEnabled(hasSubtitles);
        }
        if ((j & 1042L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resolutionText, str);
        }
        // The included layout receives the controller only when the controller object itself
        // changes (bit 2) or on a full rebind.
        if ((j & 1026L) != 0L) {
            this.controlsBinding.setController(controller);
        }
        if ((j & 1032L) != 0L) {
            ViewAnimationUtils.applyVisibility(this.overlayLayout, fadeTransition);
        }
        if ((j & 1025L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
        }
        if ((j & 1541L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, str5);
        }
        if ((j & 1797L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, duration);
        }
        // The widget position follows bits 4 and 512, but not the model bit that the text fields
        // also use.
        if ((j & 1540L) != 0L) {
            this.trackerWidget.setPosition(position);
        }
        // The 24-hour setting is read from the system only on a full rebind (bit 1024).
        if ((j & 1024L) != 0L) {
            Context context = getRoot().getContext();
            this.trackerWidget.setUse24hFormat(DateFormat.is24HourFormat(context));
        }
        // The range uses bits 4, 128 and 256. For example, tracker field 165 alone (bit 128)
        // updates only the range.
        if ((j & 1412L) != 0L) {
            TimePositionTrackerWidget.setRange(this.trackerWidget, start, end);
        }
        // Runs the included binding's pending work last, after it has received the controller.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.controlsBinding);
    }

}
