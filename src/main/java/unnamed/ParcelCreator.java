package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator shared by several small parcelables; the kind passed by each CREATOR picks the
 * class, and each case reads back what that class's writeToParcel writes, in the same order.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 23:
                parcel.readInt();
                return RadioContent.INSTANCE;
            case 2: {
                long portalId = parcel.readLong();
                long categoryId = parcel.readLong();
                return new PortalArgs2(parcel.readInt(), portalId, categoryId);
            }
            case 4:
                return new EpisodeArgs((EpisodeInfoWrapper) parcel.readSerializable(), parcel.readInt());
            case 5:
                return new IdNameArgs(parcel.readLong(), parcel.readString());
            case 6:
                return new ResultId(parcel.readLong());
            case 7:
                return new ActionResult(ActionType.valueOf(parcel.readString()));
            case 9:
                return new CategoryChannelTime((Category) parcel.readSerializable(),
                        (com.quatetia.getbuzz.core.db.impl.room.DBChannel) parcel.readSerializable(),
                        (EpgProgram) parcel.readParcelable(EpgProgram.class.getClassLoader()), (java.time.Instant) parcel.readSerializable());
            case 12:
                return new LongPairParcelable(parcel.readLong(), parcel.readLong());
            case 17:
                return new ConnectionGridArgs(parcel.readParcelable(PortalError.class.getClassLoader()));
            case 18:
                return new StreamSettingsArgs(parcel.readLong(), StreamType.valueOf(parcel.readString()));
            case 19:
                return new StreamSettingsResult(parcel.readLong(), AspectRatio.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt());
            case 20:
                return new TrackTag(TrackType.valueOf(parcel.readString()), parcel.readInt());
            case 24:
                parcel.readInt();
                return SeriesSelection.INSTANCE;
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 23:
                return new RadioContent[size];
            case 2:
                return new PortalArgs2[size];
            case 4:
                return new EpisodeArgs[size];
            case 5:
                return new IdNameArgs[size];
            case 6:
                return new ResultId[size];
            case 7:
                return new ActionResult[size];
            case 9:
                return new CategoryChannelTime[size];
            case 12:
                return new LongPairParcelable[size];
            case 17:
                return new ConnectionGridArgs[size];
            case 18:
                return new StreamSettingsArgs[size];
            case 19:
                return new StreamSettingsResult[size];
            case 20:
                return new TrackTag[size];
            case 24:
                return new SeriesSelection[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
