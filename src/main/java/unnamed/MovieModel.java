/*
 * Value model of a movie entry, identified through getId by movieId. Equality, hashing and the
 * text form cover all six fields, including the mutable poster and tmdbDataUpdated, so reassigning
 * either changes that instance's equals and hashCode results.
 */
package unnamed;

public final class MovieModel implements Item {
    public final long movieId;
    public final String parent;
    public final String name;
    public String poster;
    public final MovieType movieType;
    public boolean tmdbDataUpdated;

    /**
     * name and movieType must be non-null, while parent and poster may be null. Only bits 0x2 and
     * 0x8 of mask are read.
     */
    public MovieModel(final long id, final String parent, final String name, final String poster, final MovieType movieType, final int mask) {
        Intrinsics2.checkParameterNotNull(name, "name");
        Intrinsics2.checkParameterNotNull(movieType, "movieType");
        // Bits 0x2 and 0x8 of the mask leave parent and poster unset.
        String resolvedParent = parent;
        // For example, mask 0xA clears both parent and poster, mask 0x2 clears only parent, and
        // mask 0 keeps both as passed.
        if ((mask & 0x2) != 0) {
            resolvedParent = null;
        }
        String resolvedPoster = poster;
        if ((mask & 0x8) != 0) {
            resolvedPoster = null;
        }
        this.movieId = id;
        this.parent = resolvedParent;
        this.name = name;
        this.poster = resolvedPoster;
        this.movieType = movieType;
        // Every new instance starts with tmdbDataUpdated false, whatever the other arguments are.
        this.tmdbDataUpdated = false;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in order: the id first, then parent, name and poster through
        // areEqual, then the enum by reference, and the flag last.
        final long movieId = this.movieId;
        if (this == o) {
            return true;
        }
        if (!(o instanceof MovieModel)) {
            return false;
        }
        final MovieModel movieModel = (MovieModel)o;
        if (movieId != movieModel.movieId) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.parent, movieModel.parent)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.name, movieModel.name)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.poster, movieModel.poster)) {
            return false;
        }
        if (this.movieType != movieModel.movieType) {
            return false;
        }
        if (this.tmdbDataUpdated != movieModel.tmdbDataUpdated) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getId() {
        // The long id is boxed to a Long to fit the Object return type.
        return this.movieId;
    }

    @Override
    public final int hashCode() {
        final int idHash = Long.hashCode(this.movieId);
        final String parent = this.parent;
        // A null parent or poster contributes 0 to the hash.
        int posterHash = 0;
        int parentHash;
        if (parent == null) {
            parentHash = 0;
        }
        else {
            parentHash = parent.hashCode();
        }
        final String poster = this.poster;
        if (poster != null) {
            posterHash = poster.hashCode();
        }
        // Fields are folded with multiplier 31 in the order id, parent, name (through
        // HashCombiner), poster, movieType, with the flag adding 1 or 0 last.
        return (this.tmdbDataUpdated ? 1 : 0) + (this.movieType.hashCode() + (HashCombiner.hashString(this.name, (idHash * 31 + parentHash) * 31, 31) + posterHash) * 31) * 31;
    }

    @Override
    public final String toString() {
        final long movieId = this.movieId;
        final String parent = this.parent;
        final String name = this.name;
        final String poster = this.poster;
        final MovieType movieType = this.movieType;
        final boolean tmdbDataUpdated = this.tmdbDataUpdated;
        final StringBuilder sb = new StringBuilder();
        sb.append("MovieModel(id=");
        sb.append(movieId);
        sb.append(", parent=");
        sb.append(parent);
        sb.append(", name=");
        sb.append(name);
        sb.append(", poster=");
        sb.append(poster);
        sb.append(", movieType=");
        sb.append(movieType);
        sb.append(", tmdbDataUpdated=");
        sb.append(tmdbDataUpdated);
        sb.append(")");
        return sb.toString();
    }
}
