package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashSet;

/** MovieSet's Parcelable.Creator (kind 6): the count, then that many MovieEntry records, as writeToParcel writes them. */
public final class MovieSetCreator implements Parcelable.Creator<MovieSet> {
    public final int kind;

    public MovieSetCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public MovieSet createFromParcel(Parcel parcel) {
        int count = parcel.readInt();
        LinkedHashSet<MovieEntry> movies = new LinkedHashSet<>(count);
        for (int i = 0; i < count; i++) {
            movies.add(new MovieEntry(parcel.readLong()));
        }
        return new MovieSet(movies);
    }

    @Override
    public MovieSet[] newArray(int size) {
        return new MovieSet[size];
    }
}
