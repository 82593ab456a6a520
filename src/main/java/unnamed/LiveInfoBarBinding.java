/*
 * Keeps the live TV info bar views in step with nine bound variables through a dirty-bit scheme.
 * Setters, and field-change callbacks for the five observed objects (model, bar, extras, player,
 * tracker), OR bits into dirtyFlags under the instance lock and request a rebind. executeBindings
 * takes and clears the flags in one locked step, computes only the values whose input bits are
 * set, and writes only the views whose masks match. It then runs the included progress-bar
 * binding. invalidateAll sets bit 0x100000, which every view mask in executeBindings contains, so
 * a full refresh touches every bound view.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentContainerView;

import com.quatetia.core.ui.infobar.PlayerController;
import com.quatetia.core.ui.views.ChannelSearchEditWidget;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.core.ui.views.playback.PlaybackTracker;
import com.quatetia.core.ui.views.pvr.FragmentRecordingIcon;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The variable fields (model, bar, recording and so on) and several views (channelLogo,
 * favoriteIcon, nowProgramText, recordingIconContainer and others) are inherited from
 * FragmentLiveTvInfoBarBinding and filled by the super constructor call.
 */
public final class LiveInfoBarBinding extends FragmentLiveTvInfoBarBinding {
    /**
     * There are 25 binding slots in all; the row for slot 3, the LinearLayout, places the included
     * progress-bar layout at slot 19.
     */
    public static final RowTable INCLUDES = new RowTable(25);
    /**
     * Maps views that have ids but no binding expressions to slots 20 to 24, so mapBindings can
     * put them in the array.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bit layout: 0x1 to 0x100 mark one variable each (model, bar, extras, player, tracker,
     * recording, category, channel, programs). 0x200 to 0x80000 mark single observed properties.
     * 0x100000 forces a full refresh. Higher bits are only ever set on the local copy inside
     * executeBindings. The starting value of -1 is replaced when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final TextView titleText;
    public final ImageView icon;
    public final TextView timeshiftText;
    public final TextView subtitlesText;
    public final TextView recordText;
    public final TextView resolutionText;
    public final TextView liveTvText;
    public final LinearLayout catchUpLayout;
    public final TextView seekText;
    public final FrameLayout recordingContainer;
    public final PartialLiveTvProgressBarBinding progressBarBinding;

    static {
        INCLUDES.setRow(3, new String[]{"partial_live_tv_progress_bar"}, new int[]{19},
                new int[]{com.softbox.iptv.R.layout.partial_live_tv_progress_bar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.press_ok_to_resume_text, 20);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.ic_rts_available, 21);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.footer, 22);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.channel_search_edit, 23);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.msg_no_connection, 24);
    }

    public LiveInfoBarBinding(DataBindingComponent component, View root) {
        // mapBindings walks the root view and fills a 25-entry array using the include table and
        // the id map; the private constructor then reads views out of it by index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 25, INCLUDES, VIEW_ID_MAP));
    }

    private LiveInfoBarBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 5 passed to the base matches the five observation slots 0 to 4 that the setters use
        // with updateRegistration.
        super(component, root, 5, (SimpleDraweeView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (ChannelSearchEditWidget) bindings[23], (ImageView) bindings[8], (FooterModern) bindings[22], (TextView) bindings[9], (TextView) bindings[21], (TextView) bindings[6], (FragmentContainerView) bindings[24], (TextView) bindings[20], (FragmentContainerView) bindings[1]);
        // Each view found by mapBindings has its tag reset to null once it is held in a field; the
        // same is done for every bound view below.
        this.channelLogo.setTag(null);
        this.channelName.setTag(null);
        this.channelNumber.setTag(null);
        this.favoriteIcon.setTag(null);
        this.categoryText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.icon = (ImageView) bindings[11];
        this.icon.setTag(null);
        this.timeshiftText = (TextView) bindings[12];
        this.timeshiftText.setTag(null);
        this.subtitlesText = (TextView) bindings[13];
        this.subtitlesText.setTag(null);
        this.recordText = (TextView) bindings[14];
        this.recordText.setTag(null);
        this.resolutionText = (TextView) bindings[15];
        this.resolutionText.setTag(null);
        this.liveTvText = (TextView) bindings[16];
        this.liveTvText.setTag(null);
        this.catchUpLayout = (LinearLayout) bindings[17];
        this.catchUpLayout.setTag(null);
        this.seekText = (TextView) bindings[18];
        this.seekText.setTag(null);
        this.recordingContainer = (FrameLayout) bindings[2];
        this.recordingContainer.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.progressBarBinding = (PartialLiveTvProgressBarBinding) bindings[19];
        // Registers the included progress-bar binding as contained in this one.
        setContainedBinding(this.progressBarBinding);
        this.nowProgramText.setTag(null);
        this.recordingIconContainer.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-refresh bit and schedules the first bind, so
        // every view is written once before any setter runs.
        invalidateAll();
    }

    private boolean onChangeBar(VisibilityState bar, int fieldId) {
        // fieldId 0 means the whole object changed and sets the same bit as setBar. Field 193 sets
        // 0x4000, which reaches only the recording-container transition through mask 0x104002. Any
        // other field returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId != 193) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
    }

    private boolean onChangeExtras(ChannelExtras extras, int fieldId) {
        // Field 65 sets 0x8000, which refreshes only the favourite icon through mask 0x108004;
        // fieldId 0 sets bit 4, like setExtras.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId != 65) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
    }

    private boolean onChangeModel(PlaybackModel model, int fieldId) {
        // Each model property has its own bit and view. 181 sets 0x200 (timeshift enabled state),
        // 182 sets 0x400 (timeshift visibility), 79 sets 0x800 (record visibility), 101 sets
        // 0x1000 (live TV row) and 21 sets 0x2000 (catch-up layout).
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 181) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 182) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 101) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId != 21) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
    }

    private boolean onChangePlayer(PlayerController controller, int fieldId) {
        // Field 82 sets 0x10000 (subtitles enabled state), 192 sets 0x20000 (resolution text) and
        // 152 sets 0x40000 (seek text visibility). Bit 8 alone also rebuilds the seek text,
        // because it is part of mask 0x180018.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 192) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId != 152) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
    }

    /**
     * 151 (the tracker's seek position text) sets 0x80000, which refreshes only the seek text through mask 0x180018.
     */
    private boolean onChangeTracker(PlaybackTracker scope, int fieldId) {
        // fieldId 0 sets 0x10, like setTracker; through mask 0x100010 this also hands the tracker
        // on to the progress-bar binding.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId != 151) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((PlaybackModel) object, fieldId);
            case 1:
                return onChangeBar((VisibilityState) object, fieldId);
            case 2:
                return onChangeExtras((ChannelExtras) object, fieldId);
            case 3:
                return onChangePlayer((PlayerController) object, fieldId);
            case 4:
                return onChangeTracker((PlaybackTracker) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included binding as well.
        this.progressBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and stores nothing.
        if (106 == variableId) {
            setModel((PlaybackModel) variable);
        } else if (12 == variableId) {
            setBar((VisibilityState) variable);
        } else if (138 == variableId) {
            setRecording((PvrInfo) variable);
        } else if (22 == variableId) {
            setCategory((Category) variable);
        } else if (62 == variableId) {
            setExtras((ChannelExtras) variable);
        } else if (27 == variableId) {
            setChannel((ChannelHistoryModel) variable);
        } else if (133 == variableId) {
            setPrograms((ProgramSchedule) variable);
        } else if (123 == variableId) {
            setPlayer((PlayerController) variable);
        } else if (187 != variableId) {
            return false;
        } else {
            setTracker((PlaybackTracker) variable);
        }
        return true;
    }

    @Override
    public void setModel(PlaybackModel model) {
        // Re-registering slot 0 moves field-change observation from the old model to the new one.
        // Bit 1 then marks every model-derived view for refresh.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setBar(VisibilityState bar) {
        updateRegistration(1, bar);
        this.bar = bar;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setRecording(PvrInfo recording) {
        // Recording, category, channel and programs are never registered for observation. Changes
        // made inside those objects reach the views only when their setter is called again or
        // invalidateAll runs.
        this.recording = recording;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setCategory(Category category) {
        this.category = category;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setExtras(ChannelExtras extras) {
        updateRegistration(2, extras);
        this.extras = extras;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setChannel(ChannelHistoryModel item) {
        this.channel = item;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setPrograms(ProgramSchedule programSchedule) {
        this.programs = programSchedule;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setPlayer(PlayerController player) {
        updateRegistration(3, player);
        this.player = player;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setTracker(PlaybackTracker tracker) {
        updateRegistration(4, tracker);
        this.tracker = tracker;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock means bits set by a setter during this pass are kept
        // for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Variables are copied to locals once, so the whole pass works on one consistent set even
        // if a setter runs meanwhile.
        PlaybackModel model = this.model;
        VisibilityState visibilityState = this.bar;
        PvrInfo pvrInfo = this.recording;
        Category category = this.category;
        ChannelExtras extras = this.extras;
        ChannelHistoryModel channelItem = this.channel;
        ProgramSchedule schedule = this.programs;
        PlayerController player = this.player;
        PlaybackTracker launchScope = this.tracker;
        boolean liveTvActive;
        int catchUpContainerVisibility;
        int pvrVisibility;
        boolean timeshiftActive;
        int timeshiftVisibility;
        // Mask 0x103f01 covers the model bit, its five property bits, the programs bit 0x100 and
        // the full bit. Example: model field 182 alone sets 0x400, so only timeshiftVisibility is
        // computed here and only the timeshiftText.setVisibility call runs later.
        if ((0x103f01L & dirtyFlags) != 0L) {
            long catchUpSelector = dirtyFlags & 0x102001L;
            if (catchUpSelector != 0L) {
                // A null model counts as false for every flag, so catch-up, record and timeshift
                // views get 8 (View.GONE) and the live TV row stays hidden.
                boolean catchUpActive = model != null ? model.getCatchUpActive() : false;
                if (catchUpSelector != 0L) {
                    dirtyFlags |= catchUpActive ? 17179869184L : 8589934592L;
                }
                catchUpContainerVisibility = catchUpActive ? 0 : 8;
            } else {
                // This default of 0 is never written, because catchUpLayout is updated under the
                // same 0x102001 mask that would have computed a real value.
                catchUpContainerVisibility = 0;
            }
            long pvrSelector = dirtyFlags & 0x100801L;
            if (pvrSelector != 0L) {
                boolean hasPvr = model != null ? model.getHasPvr() : false;
                if (pvrSelector != 0L) {
                    dirtyFlags |= hasPvr ? 4398046511104L : 2199023255552L;
                }
                pvrVisibility = hasPvr ? 0 : 8;
            } else {
                pvrVisibility = 0;
            }
            // The ternary applies to the whole condition, so timeshiftActive is read only when bit
            // 0x200, 0x1 or the full bit is set and the model is non-null; otherwise it stays
            // false.
            timeshiftActive = (dirtyFlags & 0x100201L) != 0L && model != null ? model.isTimeshiftActive() : false;
            long timeshiftSelector = dirtyFlags & 0x100401L;
            if (timeshiftSelector != 0L) {
                boolean timeshiftAvailable = model != null ? model.isTimeshiftAvailable() : false;
                if (timeshiftSelector != 0L) {
                    dirtyFlags |= timeshiftAvailable ? 4194304L : 2097152L;
                }
                timeshiftVisibility = timeshiftAvailable ? 0 : 8;
            } else {
                timeshiftVisibility = 0;
            }
            long liveTvSelector = dirtyFlags & 0x101101L;
            if (liveTvSelector != 0L) {
                liveTvActive = model != null ? model.getLiveTvActive() : false;
                if (liveTvSelector != 0L) {
                    // The high bit 0x10000000000 is a local marker that is tested again when the
                    // live TV row is decided. That row can only show if this branch ran with
                    // liveTvActive true.
                    dirtyFlags |= liveTvActive ? 0x10000000000L : 0x8000000000L;
                }
            } else {
                liveTvActive = false;
            }
        } else {
            liveTvActive = false;
            catchUpContainerVisibility = 0;
            pvrVisibility = 0;
            timeshiftActive = false;
            timeshiftVisibility = 0;
        }
        // Bar bit 2, property bit 0x4000 or a full refresh recomputes the recording transition; a
        // null bar counts as hidden.
        long barSelector = dirtyFlags & 0x104002L;
        boolean barVisible;
        TransitionParams recordingTransition;
        if (barSelector != 0L) {
            barVisible = visibilityState != null ? visibilityState.getVisible() : false;
            if (barSelector != 0L) {
                dirtyFlags |= barVisible ? 274877906944L : 137438953472L;
            }
            // A visible bar gives TransitionParams(0, 0) and a hidden bar gives (8, 500). When the
            // selector is clear, the null params are never applied, because the write at the end
            // uses the same mask.
            recordingTransition = barVisible ? new TransitionParams(0, 0) : new TransitionParams(8, 500);
        } else {
            recordingTransition = null;
            barVisible = false;
        }
        // The record button is enabled only when pvrInfo is non-null and its status is RECORDING;
        // a null pvrInfo yields false.
        boolean recording = (dirtyFlags & 0x100020L) != 0L && pvrInfo != null && pvrInfo.status == RecordingStatus.RECORDING;
        long categorySelector = dirtyFlags & 0x100040L;
        String categoryLabel;
        int categoryTextVisibility;
        if (categorySelector != 0L) {
            String categoryName = category != null ? category.getName() : null;
            boolean hasCategory = category != null;
            if (categorySelector != 0L) {
                dirtyFlags |= hasCategory ? 4294967296L : 2147483648L;
            }
            // The label is formatted even for a null category, with a null name argument. In that
            // case the view also gets 8, so the text is set but hidden.
            categoryLabel = this.categoryText.getResources().getString(com.softbox.iptv.R.string.info_bar_live_tv_category, categoryName);
            categoryTextVisibility = hasCategory ? 0 : 8;
        } else {
            categoryLabel = null;
            categoryTextVisibility = 0;
        }
        long favoriteSelector = dirtyFlags & 0x108004L;
        String favoriteContentDescription;
        int favoriteVisibility;
        if (favoriteSelector != 0L) {
            boolean favorite = extras != null ? extras.getFavorite() : false;
            if (favoriteSelector != 0L) {
                dirtyFlags |= favorite ? (0x4000000L | 17592186044416L) : (0x2000000L | 8796093022208L);
            }
            if (favorite) {
                // Only favourites get a content description; otherwise null is set along with the
                // hidden icon.
                favoriteContentDescription = this.favoriteIcon.getResources().getString(com.softbox.iptv.R.string.favorite);
            } else {
                favoriteContentDescription = null;
            }
            favoriteVisibility = favorite ? 0 : 8;
        } else {
            favoriteContentDescription = null;
            favoriteVisibility = 0;
        }
        long channelSelector = dirtyFlags & 0x100080L;
        String programNumber;
        String programName;
        String logoUrl;
        int channelLayoutVisibility;
        int programImageVisibility;
        long channelId;
        if (channelSelector != 0L) {
            // With no channel item, the name, number and logo are null and channelId is 0.
            // nowProgramText gets 4 (View.INVISIBLE), which keeps its space, while the PVR icon
            // gets 8.
            boolean channel = channelItem != null;
            if (channelSelector != 0L) {
                dirtyFlags |= channel ? 68719476736L : 34359738368L;
            }
            boolean isProgramVisible;
            if (channelItem != null) {
                // The channel number is turned into text with String.valueOf, so number 7 shows as
                // "7".
                programNumber = String.valueOf(channelItem.channel.getNumber());
                programName = channelItem.channel.getName();
                isProgramVisible = channelItem.channel.hasPvr();
                logoUrl = channelItem.channel.getLogo();
                channelId = channelItem.channel.getId();
            } else {
                programNumber = null;
                logoUrl = null;
                programName = null;
                isProgramVisible = false;
                channelId = 0L;
            }
            if ((dirtyFlags & 0x100080L) != 0L) {
                dirtyFlags |= isProgramVisible ? 1073741824L : 536870912L;
            }
            channelLayoutVisibility = channel ? 0 : 4;
            programImageVisibility = isProgramVisible ? 0 : 8;
        } else {
            programNumber = null;
            programName = null;
            logoUrl = null;
            channelLayoutVisibility = 0;
            channelId = 0L;
            programImageVisibility = 0;
        }
        String nowProgramLabel;
        String nextProgramLabel;
        // A null schedule leaves both labels null, and null is then set as the text of titleText
        // and nowProgramText.
        if ((dirtyFlags & 0x100100L) != 0L && schedule != null) {
            Context context = getRoot().getContext();
            EpgProgram nextProgram = schedule.nextProgram;
            String format = nextProgram != null ? context.getString(com.softbox.iptv.R.string.info_bar_next_media_name, nextProgram.getName()) : null;
            // A missing next program gives an empty title. A missing now program falls back to the
            // no_information_available string instead.
            nextProgramLabel = format == null ? "" : format;
            Context nowContext = getRoot().getContext();
            EpgProgram nowProgram = schedule.nowProgram;
            nowProgramLabel = nowProgram != null ? nowContext.getString(com.softbox.iptv.R.string.info_bar_now_media_name, nowProgram.getName()) : null;
            if (nowProgramLabel == null) {
                nowProgramLabel = nowContext.getString(com.softbox.iptv.R.string.no_information_available);
            }
        } else {
            nextProgramLabel = null;
            nowProgramLabel = null;
        }
        int seekTextVisibility;
        String seekStepText;
        String videoResolution;
        boolean hasSubtitles;
        // Mask 0x1f0018 covers player bit 8, tracker bit 0x10, the three player property bits and
        // the tracker property bit 0x80000.
        if ((dirtyFlags & 0x1f0018L) != 0L) {
            hasSubtitles = (dirtyFlags & 0x110008L) != 0L && player != null ? player.getHasSubtitles() : false;
            videoResolution = (dirtyFlags & 0x120008L) != 0L && player != null ? player.getVideoResolution() : null;
            long seekingSelector = dirtyFlags & 0x140008L;
            if (seekingSelector != 0L) {
                boolean seeking = player != null ? player.getSeeking() : false;
                if (seekingSelector != 0L) {
                    dirtyFlags |= seeking ? 268435456L : 134217728L;
                }
                seekTextVisibility = seeking ? 0 : 8;
            } else {
                seekTextVisibility = 0;
            }
            // The step text is read whenever the seek text is rebuilt, including when only the
            // tracker changed, because both values feed one formatted string.
            seekStepText = (dirtyFlags & 0x180018L) != 0L && player != null ? player.getSeekStepText() : null;
        } else {
            videoResolution = null;
            seekStepText = null;
            hasSubtitles = false;
            seekTextVisibility = 0;
        }
        String positionText = null;
        if ((dirtyFlags & 0x180018L) != 0L) {
            if (launchScope != null) {
                positionText = launchScope.getSeekPositionText();
            }
            // The step text and the tracker's position text are filled into
            // info_bar_playback_seek_text; with a null tracker the position argument is null.
            positionText = this.seekText.getResources().getString(com.softbox.iptv.R.string.info_bar_playback_seek_text, seekStepText, positionText);
        }
        // Live TV row shows only when live TV is active and at least one program is known.
        boolean liveTvEnabled = (dirtyFlags & 0x10000000000L) != 0L && schedule != null && (schedule.nowProgram != null || schedule.nextProgram != null);
        long liveTvRowSelector = dirtyFlags & 0x101101L;
        int liveTvContainerVisibility;
        // The programs bit 0x100 is part of this mask, so a new schedule can show or hide the row
        // even when the model did not change. Example: live TV active and only nextProgram set
        // gives visibility 0; a null schedule gives 8.
        if (liveTvRowSelector != 0L) {
            if (!liveTvActive) {
                liveTvEnabled = false;
            }
            if (liveTvRowSelector != 0L) {
                dirtyFlags |= liveTvEnabled ? 16777216L : 8388608L;
            }
            liveTvContainerVisibility = liveTvEnabled ? 0 : 8;
        } else {
            liveTvContainerVisibility = 0;
        }
        // Each write block below uses the same mask that produced its value, so defaults from
        // branches that were not taken are never written to a view.
        if ((dirtyFlags & 0x100080L) != 0L) {
            this.channelLogo.setImageURI(logoUrl);
            TextViewBindingAdapter.setText(this.channelName, programName);
            TextViewBindingAdapter.setText(this.channelNumber, programNumber);
            this.icon.setVisibility(programImageVisibility);
            this.nowProgramText.setVisibility(channelLayoutVisibility);
            // Passes the channel id, or 0 when there is no channel, to FragmentContainerBindings
            // for the recording icon container.
            FragmentContainerBindings.setFragmentContainerId(this.recordingIconContainer, channelId);
        }
        if ((dirtyFlags & 0x108004L) != 0L) {
            this.favoriteIcon.setVisibility(favoriteVisibility);
            // The content description is set only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.favoriteIcon.setContentDescription(favoriteContentDescription);
            }
        }
        if ((dirtyFlags & 0x100040L) != 0L) {
            TextViewBindingAdapter.setText(this.categoryText, categoryLabel);
            this.categoryText.setVisibility(categoryTextVisibility);
        }
        if ((dirtyFlags & 0x100100L) != 0L) {
            // titleText receives the next-program label and nowProgramText the current-program
            // label.
            TextViewBindingAdapter.setText(this.titleText, nextProgramLabel);
            TextViewBindingAdapter.setText(this.nowProgramText, nowProgramLabel);
        }
        if ((dirtyFlags & 0x100201L) != 0L) {
            this.timeshiftText.setEnabled(timeshiftActive);
        }
        if ((dirtyFlags & 0x100401L) != 0L) {
            this.timeshiftText.setVisibility(timeshiftVisibility);
        }
        if ((dirtyFlags & 0x110008L) != 0L) {
            this.subtitlesText.setEnabled(hasSubtitles);
        }
        if ((dirtyFlags & 0x100020L) != 0L) {
            this.recordText.setEnabled(recording);
        }
        if ((dirtyFlags & 0x100801L) != 0L) {
            this.recordText.setVisibility(pvrVisibility);
        }
        if ((dirtyFlags & 0x120008L) != 0L) {
            TextViewBindingAdapter.setText(this.resolutionText, videoResolution);
        }
        if ((dirtyFlags & 0x101101L) != 0L) {
            this.liveTvText.setVisibility(liveTvContainerVisibility);
        }
        if ((dirtyFlags & 0x102001L) != 0L) {
            this.catchUpLayout.setVisibility(catchUpContainerVisibility);
        }
        if ((dirtyFlags & 0x180018L) != 0L) {
            TextViewBindingAdapter.setText(this.seekText, positionText);
        }
        if ((dirtyFlags & 0x140008L) != 0L) {
            this.seekText.setVisibility(seekTextVisibility);
        }
        if ((dirtyFlags & 0x104002L) != 0L) {
            TransitionBindingAdapter.applyTransition(this.recordingContainer, recordingTransition);
            View container = this.recordingIconContainer;
            // FragmentManager.findFragment needs the container to sit inside a fragment's view
            // hierarchy. The child fragment is then looked up by the container's own id, so the
            // icon fragment must be attached under that id.
            Fragment recordingFragment = FragmentManager.findFragment(container).getChildFragmentManager().findFragmentById(container.getId());
            if (recordingFragment instanceof FragmentRecordingIcon) {
                ((FragmentRecordingIcon) recordingFragment).binding.setTimeVisible(barVisible);
            } else {
                Object[] args = {recordingFragment, FragmentRecordingIcon.class};
                // If anything other than FragmentRecordingIcon is found there, a warning is logged
                // and the time visibility is left unchanged.
                AppLog.INSTANCE.warn("%s is not an instance of %s", args);
            }
        }
        if ((dirtyFlags & 0x100010L) != 0L) {
            this.progressBarBinding.setTracker(launchScope);
        }
        // The included binding is executed on every pass, whatever this binding's own flags are,
        // so its pending changes are applied here too.
        ViewDataBinding.executeBindingsOn(this.progressBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included progress-bar binding counts as
            // pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.progressBarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly the full bit drops any other pending bits, which is harmless because
            // every view mask contains 0x100000.
            this.dirtyFlags = 1048576L;
        }
        this.progressBarBinding.invalidateAll();
        requestRebind();
    }
}
