/*
 * Parcelable wrapper around a non-null set of movie entries, written as a count followed by each
 * entry.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class MovieSet implements Parcelable {

    public static final android.os.Parcelable.Creator<MovieSet> CREATOR = new MovieSetCreator(6);
    public final Set movies;

    public MovieSet(Set movies) {
        Intrinsics.checkNotNullParameter(movies, "movies");
        this.movies = movies;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The count goes first so a reader knows how many entries follow; entries are then written
        // in the set's iteration order.
        parcel.writeInt(this.movies.size());
        for (MovieEntry movieEntry : (Set<MovieEntry>) this.movies) {
            movieEntry.writeToParcel(parcel, i);
        }
    }
}
