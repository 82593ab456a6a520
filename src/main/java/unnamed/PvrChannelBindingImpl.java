/*
 * Binds a scheduled-recording row layout to a ScheduleHeader. It fills 18 child views with the
 * program's title, channel, start and end times, logo, repeat days and repeat date, and switches
 * sections between VISIBLE and GONE. setModel sets dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears both under the lock and rewrites every view when either bit is
 * present, since all views share mask 3. No observable fields are registered, so later changes
 * inside a model show only after setModel or invalidateAll runs again.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatetia.core.pvr.views.DayIconsView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.EnumSet;

public final class PvrChannelBindingImpl extends PvrChannelBindingBase {
    public final LinearLayout mboundView1;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final LinearLayout mboundView12;
    public final TextView mboundView13;
    public final TextView mboundView14;
    public final DayIconsView mboundView15;
    public final SimpleDraweeView mboundView16;
    public final TextView mboundView17;
    public final TextView mboundView18;
    public final LinearLayout mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final LinearLayout mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final SimpleDraweeView mboundView9;
    /**
     * Pending-update bits guarded by synchronized(this): 1 for a new model, 2 for a full refresh.
     */
    public long mDirtyFlags;

    public PvrChannelBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Maps 19 views, with index 0 as the root. No include table or id map is passed, and the
        // constructor reads every view by its position.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, null));
    }

    private PvrChannelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        // All bits stay set until invalidateAll resets them to bit 2.
        this.mDirtyFlags = -1L;
        ((FrameLayout) objArr[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) objArr[10];
        this.mboundView10 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[11];
        this.mboundView11 = textView2;
        textView2.setTag(null);
        LinearLayout linearLayout4 = (LinearLayout) objArr[12];
        this.mboundView12 = linearLayout4;
        linearLayout4.setTag(null);
        TextView textView4 = (TextView) objArr[13];
        this.mboundView13 = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) objArr[14];
        this.mboundView14 = textView5;
        textView5.setTag(null);
        DayIconsView dayIconsView = (DayIconsView) objArr[15];
        this.mboundView15 = dayIconsView;
        dayIconsView.setTag(null);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) objArr[16];
        this.mboundView16 = simpleDraweeView;
        simpleDraweeView.setTag(null);
        TextView textView6 = (TextView) objArr[17];
        this.mboundView17 = textView6;
        textView6.setTag(null);
        TextView textView7 = (TextView) objArr[18];
        this.mboundView18 = textView7;
        textView7.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[2];
        this.mboundView2 = linearLayout2;
        linearLayout2.setTag(null);
        TextView textView8 = (TextView) objArr[3];
        this.mboundView3 = textView8;
        textView8.setTag(null);
        TextView textView9 = (TextView) objArr[4];
        this.mboundView4 = textView9;
        textView9.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) objArr[5];
        this.mboundView5 = linearLayout3;
        linearLayout3.setTag(null);
        TextView textView10 = (TextView) objArr[6];
        this.mboundView6 = textView10;
        textView10.setTag(null);
        TextView textView11 = (TextView) objArr[7];
        this.mboundView7 = textView11;
        textView11.setTag(null);
        TextView textView12 = (TextView) objArr[8];
        this.mboundView8 = textView12;
        textView12.setTag(null);
        SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) objArr[9];
        this.mboundView9 = simpleDraweeView2;
        simpleDraweeView2.setTag(null);
        setRootTag(view);
        // Requests the first pass, which fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ScheduleHeader scheduleHeader = this.model;
        // Mask 3 covers a model change or a full refresh. Every computation below runs only when
        // one of them is pending.
        long j2 = j & 3;
        TaskRepeatMode taskRepeatMode;
        int i;
        String str;
        int i2;
        String str2;
        int i3;
        int i4;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        if (j2 != 0) {
            LocalDateTime localDateTime;
            LocalDateTime localDateTime2;
            LocalDate localDate;
            int i5;
            boolean z;
            // A null header leaves every value null, zero or false. The sections whose visibility
            // is computed become GONE, and the title views show the no-EPG text.
            if (scheduleHeader != null) {
                Recording2 program = scheduleHeader.program;
                if (program != null) {
                    str8 = program.epgTitle;
                } else {
                    str8 = null;
                }
                localDateTime = program != null ? program.endTime : null;
                if (program != null) {
                    // The channel text joins number and name with one space: number 5 and name
                    // News give "5 News". It feeds both mboundView11 and mboundView18.
                    str4 = program.channelNumber + " " + program.channelName;
                } else {
                    str4 = null;
                }
                Recording2 program2 = scheduleHeader.program;
                if (program2 != null) {
                    localDateTime2 = program2.startTime;
                } else {
                    localDateTime2 = null;
                }
                localDate = scheduleHeader.repeatSchedule;
                // i5 is 1 when a repeat date exists. It later decides whether mboundView2 is
                // shown.
                if (localDate != null) {
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                // When the header exists but there is no program or no repeat mode, an empty day
                // set is bound, so the day icons view gets a value rather than null.
                if (program2 == null || (taskRepeatMode = program2.repeatMode) == null) {
                    taskRepeatMode = new TaskRepeatMode(EnumSet.noneOf(RepeatMode.class));
                }
                Recording2 program3 = scheduleHeader.program;
                if (program3 != null) {
                    // i is 1 when a program exists. It later gates the repeating check and the two
                    // repeat-section visibilities.
                    i = 1;
                } else {
                    i = 0;
                }
                if (program3 != null) {
                    str = program3.logoUrl;
                } else {
                    str = null;
                }
                z = scheduleHeader.recording;
            } else {
                str = null;
                i = 0;
                z = false;
                localDate = null;
                i5 = 0;
                str8 = null;
                str4 = null;
                localDateTime = null;
                taskRepeatMode = null;
                localDateTime2 = null;
            }
            if (j2 != 0) {
                j |= i5 != 0 ? 32768L : 16384L;
            }
            if ((j & 3) != 0) {
                long j3;
                long j4;
                // With a program, bits 128 and 512 are added. The mask 640 check below tests
                // exactly these bits, so the repeating check runs only when a program exists.
                if (i != 0) {
                    j3 = j | 128;
                    j4 = 512;
                } else {
                    j3 = j | 64;
                    j4 = 256;
                }
                j = j3 | j4;
            }
            if ((j & 3) != 0) {
                j |= z ? 2048L : 1024L;
            }
            // i2 is 1 when the title is missing, which includes a header without a program.
            if (str8 == null) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            // The end time becomes str2 and the start time str3. Each is shown twice, in
            // mboundView13/14 and in mboundView6/7.
            str2 = DateFormats.formatDateTime(getRoot().getContext(), localDateTime);
            str3 = DateFormats.formatDateTime(getRoot().getContext(), localDateTime2);
            if (localDateTime2 != null) {
                // The start date is also rendered in the fixed pattern yyyy-MM-dd, for
                // mboundView8.
                str6 = localDateTime2.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            } else {
                str6 = null;
            }
            i3 = i5 != 0 ? 0 : 8;
            if (localDate != null) {
                // The repeat date is shown twice: as a fixed-pattern string in mboundView4 and
                // through DateFormats.formatDate in mboundView3.
                str7 = localDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            } else {
                str7 = null;
            }
            str5 = DateFormats.formatDate(getRoot().getContext(), localDate);
            // The mboundView1 section shows only while the header's recording flag is true.
            i4 = z ? 0 : 8;
            if ((j & 3) != 0) {
                long j3;
                long j4;
                if (i2 != 0) {
                    j3 = j | 8;
                    j4 = 8192;
                } else {
                    j3 = j | 4;
                    j4 = 4096;
                }
                j = j3 | j4;
            }
        } else {
            str6 = null;
            str = null;
            i = 0;
            i4 = 0;
            str4 = null;
            str8 = null;
            str2 = null;
            i3 = 0;
            str7 = null;
            str3 = null;
            str5 = null;
            i2 = 0;
            taskRepeatMode = null;
        }
        long j5 = j & 3;
        String str9;
        if (j5 != 0) {
            // programs without a title show the "no EPG" text instead
            if (i2 != 0) {
                str9 = this.mboundView17.getResources().getString(com.softbox.iptv.R.string.pvr_channel_no_epg_available);
            } else {
                str9 = str8;
            }
            // Both mboundView10 and mboundView17 get the no-EPG string, each read through its own
            // view's resources.
            if (i2 != 0) {
                str8 = this.mboundView10.getResources().getString(com.softbox.iptv.R.string.pvr_channel_no_epg_available);
            }
        } else {
            str8 = null;
            str9 = null;
        }
        int i6;
        int i7;
        // Worked case: a repeating program gives i6 = 1 and i7 = 0, so mboundView12 becomes
        // VISIBLE and mboundView5 GONE. A one-off program gives the reverse. With no program this
        // block is skipped, and both stay GONE.
        if ((j & 640) != 0) {
            if (scheduleHeader != null) {
                Recording2 program = scheduleHeader.program;
                if (program != null) {
                    boolean isRepeating = program.isRepeating();
                    i6 = 1;
                    if (!isRepeating) {
                        i6 = 0;
                    }
                } else {
                    i6 = 0;
                }
            } else {
                i6 = 0;
            }
            if ((j & 512) != 0) {
                // i7 is the opposite of i6, turning 1 into 0 and 0 into 1.
                i7 = i6 ^ 1;
            } else {
                i7 = 0;
            }
        } else {
            i7 = 0;
            i6 = 0;
        }
        int i8;
        int i9;
        if (j5 != 0) {
            if (i == 0) {
                i6 = 0;
            }
            if (i == 0) {
                i7 = 0;
            }
            if (j5 != 0) {
                j |= i6 != 0 ? 131072L : 65536L;
            }
            if ((j & 3) != 0) {
                j |= i7 != 0 ? 32L : 16L;
            }
            i8 = i6 != 0 ? 0 : 8;
            i9 = i7 != 0 ? 0 : 8;
        } else {
            i9 = 0;
            i8 = 0;
        }
        // All views are written together whenever bit 1 or bit 2 was taken.
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged.
        if ((j & 3) != 0) {
            this.mboundView1.setVisibility(i4);
            this.mboundView10.setText(str8);
            this.mboundView11.setText(str4);
            this.mboundView12.setVisibility(i8);
            TextViewBindingAdapter.setText(this.mboundView13, str3);
            TextViewBindingAdapter.setText(this.mboundView14, str2);
            this.mboundView15.setRepeatMode(taskRepeatMode);
            // Both image views load the same logo URL.
            this.mboundView16.setImageURI(str);
            this.mboundView17.setText(str9);
            this.mboundView18.setText(str4);
            this.mboundView2.setVisibility(i3);
            TextViewBindingAdapter.setText(this.mboundView3, str5);
            TextViewBindingAdapter.setText(this.mboundView4, str7);
            this.mboundView5.setVisibility(i9);
            TextViewBindingAdapter.setText(this.mboundView6, str3);
            TextViewBindingAdapter.setText(this.mboundView7, str2);
            TextViewBindingAdapter.setText(this.mboundView8, str6);
            this.mboundView9.setImageURI(str);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    public void setModel(ScheduleHeader scheduleHeader) {
        // Sets bit 1 and requests a rebind. 106 is the same id that setVariable accepts.
        this.model = scheduleHeader;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 106 belongs to this layout. Any other id returns false.
        if (106 != i) {
            return false;
        }
        setModel((ScheduleHeader) obj);
        return true;
    }
}
