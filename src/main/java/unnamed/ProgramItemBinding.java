/*
 * Binds one program row: setProgram stores a ProgramData2 and marks it dirty, and executeBindings
 * copies its name, time and four flags into two TextViews and four icon visibilities. mDirtyFlags
 * bits say what changed: 1 the whole program; 2, 4 and 8 single fields with ids 135, 140 and 100;
 * and 16 a full invalidate. Each view group is refreshed only when its mask overlaps those bits.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ProgramItemBinding extends ItemSingleEpgProgramBinding {
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 16.
     */
    public long mDirtyFlags = -1L;

    public ProgramItemBinding(DataBindingComponent bindingComponent, View view) {
        // Seven view slots are collected from the layout; index 0 is the root LinearLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private ProgramItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (ImageView) objArr[5], (ImageView) objArr[6], (ImageView) objArr[3], (ImageView) objArr[4], (TextView) objArr[2], (TextView) objArr[1]);
        // Tags are cleared so the views hold no binding tags after setup.
        this.firstImage.setTag((Object) null);
        this.secondImage.setTag((Object) null);
        this.thirdImage.setTag((Object) null);
        this.fourthImage.setTag((Object) null);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Maps a field id of the observed program to a dirty bit; other ids return false, so no rebind
     * is requested for them.
     */
    private boolean onChangeProgram(ProgramData2 programData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 135) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 140) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i != 100) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and reset under the lock, so changes arriving during binding are
            // kept for the next pass.
            this.mDirtyFlags = 0;
        }
        ProgramData2 programData2 = this.mProgram;
        String name = null;
        // Starts visible because only the not-live branch assigns it.
        int liveVisibility = 0;
        int catchUpVisibility;
        int reminderVisibility;
        String time;
        int pvrVisibility;
        // 31 covers all five bits. Masks: 17 = 1|16 for catch-up, name and time; 21 = 1|4|16 for
        // reminder; 19 = 1|2|16 for pvr; 25 = 1|8|16 for live. With flags 2, only the pvr block
        // runs and only thirdImage is updated.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 17) != 0) {
                boolean catchUp;
                // A null program binds empty text and hides all four icons.
                if (programData2 != null) {
                    catchUp = programData2.getCatchUp();
                    name = programData2.getName();
                    time = programData2.getTime();
                } else {
                    name = null;
                    time = null;
                    catchUp = false;
                }
                if ((dirtyFlags & 17) != 0) {
                    dirtyFlags |= catchUp ? 1024 : 512;
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                catchUpVisibility = catchUp ? 0 : 8;
            } else {
                time = null;
                catchUpVisibility = 0;
            }
            if ((dirtyFlags & 21) != 0) {
                boolean reminder;
                if (programData2 != null) {
                    reminder = programData2.getReminder();
                } else {
                    reminder = false;
                }
                if ((dirtyFlags & 21) != 0) {
                    dirtyFlags |= reminder ? 64 : 32;
                }
                if (!reminder) {
                    reminderVisibility = 8;
                } else {
                    reminderVisibility = 0;
                }
            } else {
                reminderVisibility = 0;
            }
            if ((dirtyFlags & 19) != 0) {
                boolean pvr;
                if (programData2 != null) {
                    pvr = programData2.getPvr();
                } else {
                    pvr = false;
                }
                if ((dirtyFlags & 19) != 0) {
                    dirtyFlags |= pvr ? 256 : 128;
                }
                if (!pvr) {
                    pvrVisibility = 8;
                } else {
                    pvrVisibility = 0;
                }
            } else {
                pvrVisibility = 0;
            }
            if ((dirtyFlags & 25) != 0) {
                boolean live;
                if (programData2 != null) {
                    live = programData2.getLive();
                } else {
                    live = false;
                }
                if ((dirtyFlags & 25) != 0) {
                    dirtyFlags |= live ? 4096 : 2048;
                }
                if (!live) {
                    liveVisibility = 8;
                }
            }
        } else {
            time = null;
            catchUpVisibility = 0;
            liveVisibility = 0;
            pvrVisibility = 0;
            reminderVisibility = 0;
        }
        // Views are written only for groups whose bits are set, leaving the rest as last bound.
        if ((dirtyFlags & 17) != 0) {
            this.firstImage.setVisibility(catchUpVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, time);
        }
        if ((dirtyFlags & 25) != 0) {
            this.secondImage.setVisibility(liveVisibility);
        }
        if ((dirtyFlags & 19) != 0) {
            this.thirdImage.setVisibility(pvrVisibility);
        }
        if ((dirtyFlags & 21) != 0) {
            this.fourthImage.setVisibility(reminderVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so other pending bits are dropped, but 16 is in every
            // group's mask, so everything rebinds anyway.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeProgram((ProgramData2) obj, i2);
    }

    @Override
    public void setProgram(ProgramData2 programData2) {
        // Slot 0 observes the new program so its field changes reach onFieldChange, and stops
        // observing the old one.
        updateRegistration(0, programData2);
        this.mProgram = programData2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 131 is the program variable id, the same id announced by notifyPropertyChanged in
        // setProgram.
        if (131 != i) {
            return false;
        }
        setProgram((ProgramData2) obj);
        return true;
    }
}
