/*
 * Rebuilds one of thirty parcelable value types from a Parcel, with the field type choosing the
 * branch in both createFromParcel and newArray. Indexes 0 through 28 have their own case, and
 * every other value falls to the default. A Parcel has no field names, so each case must read
 * fields in exactly the order the matching type writes them; a mismatch shifts every later read.
 * Booleans arrive as ints where nonzero means true, lists and sets arrive as a count followed by
 * their elements, and enums arrive either serialized or by name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

/** Creates one of several parcelable types, chosen by {@code type}. */
public final class MultiTypeParcelCreator implements Parcelable.Creator {

    /**
     * Fixed per creator instance. The same value must pick matching branches in createFromParcel
     * and newArray, so the two switches have to stay aligned.
     */
    public final int type;

    public MultiTypeParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i;
        int i2;
        // Each branch first null-checks the parcel, then reads only its own type's fields and
        // leaves the parcel positioned after them. This is what lets composite types call nested
        // creators inline.
        switch (type) {
            case 0:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                int readInt = parcel.readInt();
                Enum readSerializable2 = (Enum) parcel.readSerializable();
                int readInt2 = parcel.readInt();
                // The element count comes before the elements. A negative count makes the
                // ArrayList constructor throw IllegalArgumentException, and a count of 0 gives an
                // empty list without reading further. Each element is read inline by
                // MenuItemEntry.CREATOR, with no per-element null marker.
                ArrayList arrayList = new ArrayList(readInt2);
                int i3 = 0;
                while (i3 != readInt2) {
                    arrayList.add(MenuItemEntry.CREATOR.createFromParcel(parcel));
                    i3++;
                }
                return new MenuGroup(readInt, readSerializable2, arrayList);
            case 1:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                int readInt3 = parcel.readInt();
                Enum readSerializable4 = (Enum) parcel.readSerializable();
                int readInt4 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt4);
                int i4 = 0;
                while (i4 != readInt4) {
                    arrayList2.add(MenuItemEntry.CREATOR.createFromParcel(parcel));
                    i4++;
                }
                // Same layout as case 0, followed by one trailing parcelable loaded with
                // MenuGroupWithExtra's class loader.
                Parcelable readParcelable = parcel.readParcelable(MenuGroupWithExtra.class.getClassLoader());
                return new MenuGroupWithExtra(readInt3, readSerializable4, arrayList2, readParcelable);
            case 2:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                // A stored 1 decodes to true and 0 to false. The string is read after the flag.
                if (parcel.readInt() == 0) {
                    i = 0;
                } else {
                    i = 1;
                }
                return new ToggleItem(i != 0, parcel.readString());
            case 3:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                return new MenuItemEntry((Enum) parcel.readSerializable(), parcel.readString());
            case 4:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                long readLong1 = parcel.readLong();
                long readLong2 = parcel.readLong();
                // The parcel holds two longs and then an int, but the constructor takes the int
                // first. The locals preserve the read order.
                return new OrganizeCategoriesArgs(parcel.readInt(), readLong1, readLong2);
            case 5:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                if (parcel.readInt() != 0) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                return new OrganizeCategoriesResult(i2 != 0);
            case 6:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                // The enum is stored by name. Enum.valueOf throws IllegalArgumentException for a
                // name with no matching constant and NullPointerException for a null name.
                return new StreamSettingsArgs(parcel.readLong(), (StreamType) Enum.valueOf(StreamType.class, parcel.readString()));
            case 7:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                return new StreamSettingsResult(parcel.readLong(), (AspectRatio) Enum.valueOf(AspectRatio.class, parcel.readString()), parcel.readInt(), parcel.readInt());
            case 8:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                return new TrackSelection((TrackType) Enum.valueOf(TrackType.class, parcel.readString()), parcel.readInt());
            case 9:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                return new AppMessageArgs(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readParcelable(AppMessageArgs.class.getClassLoader()));
            case 10:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                if (parcel.readInt() != 0) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                return new FlaggedParcelable(i2 != 0, parcel.readParcelable(FlaggedParcelable.class.getClassLoader()));
            case 11:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                // TimeUnit is a JDK enum, stored by name after the int and the long.
                return new TimerSchedule(parcel.readInt(), (long) parcel.readLong(), (TimeUnit) Enum.valueOf(TimeUnit.class, parcel.readString()));
            case 12:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                return new TimerHandle(parcel.readInt());
            case 13:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                // The last field is a nullable Integer stored with a presence int. A 0 means null
                // and nothing more is read; otherwise the next int is the value.
                return new SortChannelsRequest(parcel.readLong(), parcel.readInt(), (SortOption) parcel.readParcelable(SortChannelsRequest.class.getClassLoader()), parcel.readInt() == 0 ? null : Integer.valueOf((int) parcel.readInt()));
            case 14:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                return new SortFilter(parcel.readLong(), (SortOption) parcel.readParcelable(SortFilter.class.getClassLoader()));
            case 15:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                return new SortResult((SortOrder) Enum.valueOf(SortOrder.class, parcel.readString()));
            case 16:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                // An enum name followed by three int-encoded booleans, passed to the constructor
                // in read order.
                SortOrder sortChannels = (SortOrder) Enum.valueOf(SortOrder.class, parcel.readString());
                boolean z = false;
                if (parcel.readInt() != 0) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                boolean z2 = i2 != 0;
                if (parcel.readInt() != 0) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                boolean z3 = i2 != 0;
                if (parcel.readInt() != 0) {
                    z = true;
                }
                return new SortState(sortChannels, z2, z3, z);
            case 17:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                BackupAction backupAction = (BackupAction) Enum.valueOf(BackupAction.class, parcel.readString());
                if (parcel.readInt() != 0) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                boolean z4 = i2 != 0;
                int readInt5 = parcel.readInt();
                // The set size comes first. LinkedHashSet keeps read order and stores a repeated
                // int only once, so the set can end up smaller than the count.
                LinkedHashSet linkedHashSet = new LinkedHashSet(readInt5);
                int i5 = 0;
                while (i5 != readInt5) {
                    linkedHashSet.add(Integer.valueOf(parcel.readInt()));
                    i5++;
                }
                // The trailing flag comes after all set elements.
                if (parcel.readInt() != 0) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                return new BackupSettings(backupAction, z4, linkedHashSet, i2 != 0);
            case 18:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                boolean z5 = false;
                if (parcel.readInt() != 0) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                boolean z6 = i2 != 0;
                if (parcel.readInt() != 0) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                boolean z7 = i2 != 0;
                if (parcel.readInt() != 0) {
                    z5 = true;
                }
                return new ThreeFlags(z6, z7, z5);
            case 19:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                return new MessagesParcel(parcel.createStringArrayList());
            case 20:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                // The nested MessagesParcel is read in place by its own creator, directly after
                // the action name, with no presence marker.
                return new BackupMessages((BackupAction) Enum.valueOf(BackupAction.class, parcel.readString()), MessagesParcel.CREATOR.createFromParcel(parcel));
            case 21:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                return new BackupFlags((BackupAction) Enum.valueOf(BackupAction.class, parcel.readString()), ThreeFlags.CREATOR.createFromParcel(parcel));
            case 22:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                String sessionString1 = parcel.readString();
                String sessionString2 = parcel.readString();
                long sessionLong1 = parcel.readLong();
                long sessionLong2 = parcel.readLong();
                // The parcel holds two strings, two longs and then a flag, but the constructor
                // takes the longs first.
                return new SessionRecord(sessionLong1, sessionLong2, sessionString1, sessionString2, parcel.readInt() != 0);
            case 23:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                BackupAction backupAction2 = (BackupAction) Enum.valueOf(BackupAction.class, parcel.readString());
                int readInt6 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt6);
                int i6 = 0;
                while (i6 != readInt6) {
                    // Entries follow their count and are each read inline by BackupEntry.CREATOR.
                    arrayList3.add(BackupEntry.CREATOR.createFromParcel(parcel));
                    i6++;
                }
                return new BackupEntries(backupAction2, arrayList3);
            case 24:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                return new BackupEntry((BackupType) Enum.valueOf(BackupType.class, parcel.readString()), parcel.readString(), parcel.readString());
            case 25:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                return new ProgramTimestamp(parcel.readLong(), parcel.readInt());
            case 26:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                return new TimeMarker((long) parcel.readLong());
            case 27:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                long readLong = parcel.readLong();
                if (parcel.readInt() != 0) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                return new VodEvent(readLong, i2 != 0);
            case 28:
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                return new TickEvent(parcel.readLong());
            default:
                // Any type outside 0 to 28, including negatives, produces a ProgressEvent from a
                // long and an int.
                Intrinsics2.checkNotNullParameter(parcel, "parcel");
                return new ProgressEvent(parcel.readLong(), parcel.readInt());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of length i using the same index mapping, with the same
        // ProgressEvent default as createFromParcel.
        switch (type) {
            case 0:
                return new MenuGroup[i];
            case 1:
                return new MenuGroupWithExtra[i];
            case 2:
                return new ToggleItem[i];
            case 3:
                return new MenuItemEntry[i];
            case 4:
                return new OrganizeCategoriesArgs[i];
            case 5:
                return new OrganizeCategoriesResult[i];
            case 6:
                return new StreamSettingsArgs[i];
            case 7:
                return new StreamSettingsResult[i];
            case 8:
                return new TrackSelection[i];
            case 9:
                return new AppMessageArgs[i];
            case 10:
                return new FlaggedParcelable[i];
            case 11:
                return new TimerSchedule[i];
            case 12:
                return new TimerHandle[i];
            case 13:
                return new SortChannelsRequest[i];
            case 14:
                return new SortFilter[i];
            case 15:
                return new SortResult[i];
            case 16:
                return new SortState[i];
            case 17:
                return new BackupSettings[i];
            case 18:
                return new ThreeFlags[i];
            case 19:
                return new MessagesParcel[i];
            case 20:
                return new BackupMessages[i];
            case 21:
                return new BackupFlags[i];
            case 22:
                return new SessionRecord[i];
            case 23:
                return new BackupEntries[i];
            case 24:
                return new BackupEntry[i];
            case 25:
                return new ProgramTimestamp[i];
            case 26:
                return new TimeMarker[i];
            case 27:
                return new VodEvent[i];
            case 28:
                return new TickEvent[i];
            default:
                return new ProgressEvent[i];
        }
    }
}
