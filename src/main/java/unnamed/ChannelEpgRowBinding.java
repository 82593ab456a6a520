/*
 * Binds one channel's EPG state to a row of views: logo, number, name, favorite and catch-up
 * icons, a status text and a program row. setChannel, onFieldChange and invalidateAll only set
 * bits in dirtyFlags and ask for a rebind. The views change later, when executeBindings runs. That
 * pass takes a snapshot of the bits, calls only the channel getters whose views depend on a dirty
 * bit, and writes only to those views. The status text and the program row take turns being
 * visible, depending on whether loading has completed and whether the channel has any programs.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quatetia.features.epg.ui.grid.EpgProgramRow;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Observes one local object, the channel, in slot 0. Bits 1 to 64 of dirtyFlags track single
 * property changes and bit 128 a full refresh.
 */
public final class ChannelEpgRowBinding extends EpgGridChannelBinding {

    /**
     * Bit 1 means a new channel or a whole-object change, bits 2 to 64 mean single fields from
     * onFieldChange, and bit 128 means a full refresh. The higher bits that executeBindings sets
     * exist only in its local copy. Reads and writes happen under this object's lock.
     */
    public long dirtyFlags;
    /**
     * Shown when the channel is a favorite, otherwise INVISIBLE, so the row keeps its space.
     */
    public final ImageView favoriteIcon;
    public final TextView numberText;
    public final TextView nameText;
    public final ImageView catchUpIcon;
    /**
     * Shown in place of programRow while loading has not completed or when the channel has no
     * programs.
     */
    public final TextView statusText;

    /**
     * mapBindings gathers the layout's 8 bound views into an array indexed by their position in
     * the layout, and the private constructor reads that array.
     */
    public ChannelEpgRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private ChannelEpgRowBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Array entries 3, 0 and 6 go to the superclass and the rest to this class's fields. The 1
        // is the count of observed local objects, which is only the channel.
        super(bindingComponent, view, 1, (SimpleDraweeView) views[3], (LinearLayout) views[0], (EpgProgramRow) views[6]);
        // -1 sets every bit for the moment; invalidateAll at the end replaces it with 128.
        this.dirtyFlags = -1;
        // Clears the tags the layout used to mark bound views.
        this.channelLogo.setTag((Object) null);
        this.container.setTag((Object) null);
        this.favoriteIcon = (ImageView) views[1];
        this.favoriteIcon.setTag((Object) null);
        this.numberText = (TextView) views[2];
        this.numberText.setTag((Object) null);
        this.nameText = (TextView) views[4];
        this.nameText.setTag((Object) null);
        this.catchUpIcon = (ImageView) views[5];
        this.catchUpIcon.setTag((Object) null);
        this.statusText = (TextView) views[7];
        this.statusText.setTag((Object) null);
        this.programRow.setTag((Object) null);
        // Lets the binding be looked up later from the root view.
        setRootTag(view);
        // Schedules a first full pass, so every view gets a value even before a channel is set;
        // with a null channel the texts and logo get null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String number;
        String name;
        String logo;
        int favoriteVisibility;
        int catchUpVisibility;
        boolean completed;
        boolean notCompleted;
        TimeWindow timeWindow;
        List<ProgramItemState> programs;
        int selectedProgramIndex;
        // Snapshot and clear under the lock. A change that arrives during the pass sets new bits
        // and causes another pass, so it is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChannelEpgState channel = this.channel;
        // 255 covers bits 1 to 128. If none is set, no getter is called and every value keeps its
        // default.
        if ((255 & flags) != 0) {
            // Mask 145 is bits 1, 16 and 128, so the time window is reread only for a new channel,
            // field 180 or a full refresh.
            if ((145 & flags) == 0 || channel == null) {
                timeWindow = null;
            } else {
                timeWindow = channel.getTimeWindow();
            }
            // Mask 129 is bits 1 and 128, so no single field change refreshes the logo, number,
            // name or icons.
            if ((129 & flags) != 0) {
                boolean favorite;
                boolean hasCatchUp;
                if (channel != null) {
                    number = channel.getNumber();
                    name = channel.getName();
                    logo = channel.getLogo();
                    favorite = channel.isFavorite();
                    hasCatchUp = channel.getHasCatchUp();
                } else {
                    number = null;
                    name = null;
                    logo = null;
                    favorite = false;
                    hasCatchUp = false;
                }
                if ((129 & flags) != 0) {
                    if (favorite) {
                        flags |= 2097152;
                    } else {
                        flags |= 1048576;
                    }
                }
                if ((flags & 129) != 0) {
                    if (hasCatchUp) {
                        flags |= 131072;
                    } else {
                        flags |= 65536;
                    }
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE.
                favoriteVisibility = favorite ? 0 : 4;
                catchUpVisibility = hasCatchUp ? 0 : 4;
            } else {
                number = null;
                name = null;
                logo = null;
                favoriteVisibility = 0;
                catchUpVisibility = 0;
            }
            // Mask 199 is bits 1, 2, 4, 64 and 128 (fields 30, 78 and 57) and drives the status
            // text. Mask 135 leaves out bit 64 and drives the two visibilities.
            if ((199 & flags) != 0) {
                if (channel != null) {
                    completed = channel.getCompleted();
                } else {
                    completed = false;
                }
                if ((135 & flags) != 0) {
                    if (completed) {
                        flags |= 524288;
                    } else {
                        flags |= 262144;
                    }
                }
                notCompleted = !completed;
                if ((flags & 199) != 0) {
                    if (notCompleted) {
                        flags |= 32768;
                    } else {
                        flags |= 16384;
                    }
                }
            } else {
                completed = false;
                notCompleted = false;
            }
            // Mask 137 is bits 1, 8 and 128, adding field 133.
            if ((137 & flags) == 0 || channel == null) {
                programs = null;
            } else {
                programs = channel.getPrograms();
            }
            // Mask 161 is bits 1, 32 and 128, adding field 155. A null channel gives index 0.
            if ((161 & flags) == 0 || channel == null) {
                selectedProgramIndex = 0;
            } else {
                selectedProgramIndex = channel.getSelectedProgramIndex();
            }
        } else {
            timeWindow = null;
            number = null;
            name = null;
            logo = null;
            programs = null;
            favoriteVisibility = 0;
            catchUpVisibility = 0;
            completed = false;
            notCompleted = false;
            selectedProgramIndex = 0;
        }
        boolean hasPrograms;
        boolean showStatus;
        // 540672 is 524288 plus 16384, and both are set only when completed is true. So
        // hasPrograms is read only for a completed channel, and then showStatus becomes
        // !hasPrograms.
        if ((540672 & flags) != 0) {
            if (channel != null) {
                hasPrograms = channel.getHasPrograms();
            } else {
                hasPrograms = false;
            }
            if ((flags & 16384) != 0) {
                showStatus = !hasPrograms;
            } else {
                showStatus = false;
            }
        } else {
            showStatus = false;
            hasPrograms = false;
        }
        int statusVisibility;
        // The net rule is showStatus = !completed || !hasPrograms. Example: completed true and
        // hasPrograms false give showStatus true, so the status is VISIBLE (0).
        if ((flags & 199) != 0) {
            if (notCompleted) {
                showStatus = true;
            }
            if ((flags & 199) != 0) {
                if (showStatus) {
                    flags |= 512;
                } else {
                    flags |= 256;
                }
            }
            if ((flags & 135) != 0) {
                if (showStatus) {
                    flags |= 8192;
                } else {
                    flags |= 4096;
                }
            }
            // GONE (8) only when the visibility mask is dirty and there is nothing to report;
            // otherwise VISIBLE (0).
            statusVisibility = (flags & 135) != 0 && !showStatus ? 8 : 0;
        } else {
            showStatus = false;
            statusVisibility = 0;
        }
        int programRowVisibility;
        // The row is VISIBLE only when completed and hasPrograms are both true, which is the exact
        // opposite of showStatus. Example: completed false forces hasPrograms to false, so the row
        // is GONE (8).
        if ((flags & 135) != 0) {
            if (!completed) {
                hasPrograms = false;
            }
            if ((flags & 135) != 0) {
                if (hasPrograms) {
                    flags |= 2048;
                } else {
                    flags |= 1024;
                }
            }
            programRowVisibility = hasPrograms ? 0 : 8;
        } else {
            programRowVisibility = 0;
        }
        String loadingMessage;
        // Bit 512 was set above only when showStatus is true. So the message, which needs a
        // Context from the root view, is built only when it will be shown.
        if ((flags & 512) != 0) {
            LoadState epgStatus = channel != null ? channel.getEpgStatus() : null;
            loadingMessage = channel != null ? channel.getLoadingMessage(getRoot().getContext(), epgStatus) : null;
        } else {
            loadingMessage = null;
        }
        long statusFlags = flags & 199;
        // The empty string clears old text while the status is hidden. null comes only when the
        // status mask is clean, and then the text is not set.
        String statusMessage = statusFlags != 0 ? (showStatus ? loadingMessage : "") : null;
        // Each view group is written only when its mask is dirty, so a single field change
        // rewrites only the views that depend on it.
        if ((129 & flags) != 0) {
            this.channelLogo.setImageURI(logo);
            this.favoriteIcon.setVisibility(favoriteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            this.catchUpIcon.setVisibility(catchUpVisibility);
        }
        if ((flags & 135) != 0) {
            this.statusText.setVisibility(statusVisibility);
            this.programRow.setVisibility(programRowVisibility);
        }
        if (statusFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusMessage);
        }
        if ((137 & flags) != 0) {
            this.programRow.setPrograms(programs);
        }
        if ((flags & 145) != 0) {
            this.programRow.setTimeWindow(timeWindow);
        }
        if ((flags & 161) != 0) {
            this.programRow.setCurrentProgramIndex(selectedProgramIndex);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 128 replaces any pending bits. Every mask includes 128, so the next pass rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * Only slot 0, the channel, is observed. Each used property id maps to its own bit, and the
     * method returns true so the framework schedules a rebind. fieldId 0 sets bit 1, the same bit
     * as a new channel, so every view refreshes. Other ids return false and change nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        if (localFieldId != 0) {
            return false;
        }
        ChannelEpgState channel = (ChannelEpgState) object;
        synchronized (this) {
            changed = true;
            if (fieldId == 0) {
                this.dirtyFlags |= 1;
            } else if (fieldId == 30) {
                this.dirtyFlags |= 2;
            } else if (fieldId == 78) {
                this.dirtyFlags |= 4;
            } else if (fieldId == 133) {
                this.dirtyFlags |= 8;
            } else if (fieldId == 180) {
                this.dirtyFlags |= 16;
            } else if (fieldId == 155) {
                this.dirtyFlags |= 32;
            } else if (fieldId == 57) {
                this.dirtyFlags |= 64;
            } else {
                changed = false;
            }
        }
        return changed;
    }

    /**
     * updateRegistration points slot 0's listener at the new channel, so onFieldChange hears its
     * changes. Bit 1 then refreshes every view that depends on the channel, and 27 is the same
     * variable id setVariable accepts.
     */
    @Override
    public void setChannel(ChannelEpgState channel) {
        updateRegistration(0, channel);
        this.channel = channel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Accepts only variable id 27; a value of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (27 != variableId) {
            return false;
        }
        setChannel((ChannelEpgState) value);
        return true;
    }
}
