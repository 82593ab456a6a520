package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDateTime;
import java.util.UUID;

/**
 * The Parcelable.Creator of several classes, chosen by kind: 14 PortalResult, 16 LongIdParcel,
 * 17 NewScheduleArgs, 22 ProgramId, 28 ParcelableTimestamp.
 * Each case reads what the class's writeToParcel writes, in the same order.
 */
@SuppressWarnings("rawtypes")
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 14:
                return new PortalResult(parcel.readLong(), parcel.readInt() != 0);
            case 16:
                return new LongIdParcel(parcel.readLong());
            case 17: {
                UUID id = (UUID) parcel.readSerializable();
                SchedulePortal portal = new SchedulePortal(parcel.readLong(), parcel.readString());
                RecordingInfo channel = parcel.readInt() == 0 ? null : new RecordingInfo(parcel.readLong(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                        (Boolean) parcel.readValue(Boolean.class.getClassLoader()));
                ScheduleProgram program = parcel.readInt() == 0 ? null
                        : new ScheduleProgram(parcel.readString(), parcel.readString(), parcel.readString());
                LocalDateTime starts = (LocalDateTime) parcel.readSerializable();
                LocalDateTime ends = (LocalDateTime) parcel.readSerializable();
                RecordingStatus status = RecordingStatus.valueOf(parcel.readString());
                TaskRepeatMode repeatMode = (TaskRepeatMode) parcel.readSerializable();
                boolean forcePlayerPvr = parcel.readInt() != 0;
                boolean isNewTask = parcel.readInt() != 0;
                return new NewScheduleArgs(id, portal, channel, program, starts, ends, status, repeatMode, forcePlayerPvr,
                        isNewTask, parcel.readString());
            }
            case 22:
                return new ProgramId(parcel.readString());
            case 28:
                return new ParcelableTimestamp(parcel.readLong());
            default:
                throw new IllegalArgumentException("No parcel creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 14:
                return new PortalResult[size];
            case 16:
                return new LongIdParcel[size];
            case 17:
                return new NewScheduleArgs[size];
            case 22:
                return new ProgramId[size];
            case 28:
                return new ParcelableTimestamp[size];
            default:
                throw new IllegalArgumentException("No parcel creator of kind " + kind);
        }
    }
}
