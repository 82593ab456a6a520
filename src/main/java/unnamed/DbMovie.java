/*
 * Serializable entry for a movie or series item of a portal category, holding its ids, descriptive
 * metadata, playback progress, sort settings and timestamps. The full constructor checks the
 * required references and stores every argument as given; the second constructor fills the rest
 * from a defaults bitmask and delegates to it. Most fields are exposed only through getters, while
 * a few setters let playback and display data change in place. equals, hashCode and toString all
 * cover every field in one fixed order.
 */
package unnamed;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DbMovie implements Identifiable, Serializable, DbEpisode {
    /**
     * Fixed version for Java serialization; changing it makes previously serialized instances
     * unreadable.
     */
    public static final long serialVersionUID = 1;
    private long addedAt;
    private AspectRatio aspectRatio;
    private String categoryId;
    private int categoryType;
    private boolean censored;
    private String description;
    /**
     * May be null; the defaults constructor passes null when bit 1024 is set.
     */
    private LocalDate date;
    /**
     * duration, playPosition and position are boxed so they can be null, which the defaults
     * constructor always passes for all three.
     */
    private Long duration;
    private int episodeIndex;
    /**
     * May be null, unlike genres, which the full constructor requires.
     */
    private List<String> episodes;
    private boolean favorite;
    private int filesCount;
    private List<String> genres;
    private long id;
    private boolean isSortAsc;
    private String movieId;
    /**
     * Numeric type code read by isMovie and isSeries.
     */
    private int movieType;
    private String name;
    /**
     * Always null from the defaults constructor; only the full constructor can set it.
     */
    private String parentId;
    private Long playPosition;
    /**
     * playedAt and syncedAt are 0 from the defaults constructor; only the full constructor gives
     * them other values.
     */
    private long playedAt;
    private long portalId;
    private String portalMovieId;
    private Integer position;
    private String pictureUrl;
    /**
     * Required by the full constructor; the defaults constructor can supply a new empty HashSet
     * instead.
     */
    private Set<Rating> ratings;
    private String streamUrl;
    private long syncedAt;
    private SortOrder sortBy;
    public static final DbMovieCompanion Companion = new DbMovieCompanion();

    /**
     * Passes the eight required references to Intrinsics2.checkNotNullParameter before any
     * assignment; parentId, description, date, the URLs, episodes, position, playPosition and
     * duration may be null. The lists and set are kept by reference, so later changes by the
     * caller show through the getters, equals and hashCode.
     */
    public DbMovie(long id, long portalId, String categoryId, int categoryType, String portalMovieId, String parentId, String movieId, int movieType, String name, String description, LocalDate date, String pictureUrl, String streamUrl, boolean favorite, List list, List genres, int episodeIndex, Set ratings, Integer position, Long playPosition, Long duration, AspectRatio aspectRatio, long addedAt, long syncedAt, SortOrder sortBy, boolean isSortAsc, long playedAt, boolean censored, int filesCount) {
        Intrinsics2.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics2.checkNotNullParameter(portalMovieId, "portalMovieId");
        Intrinsics2.checkNotNullParameter(movieId, "movieId");
        Intrinsics2.checkNotNullParameter(name, "name");
        Intrinsics2.checkNotNullParameter(genres, "genres");
        Intrinsics2.checkNotNullParameter(ratings, "ratings");
        Intrinsics2.checkNotNullParameter(aspectRatio, "aspectRatio");
        Intrinsics2.checkNotNullParameter(sortBy, "sortBy");
        this.id = id;
        this.portalId = portalId;
        this.categoryId = categoryId;
        this.categoryType = categoryType;
        this.portalMovieId = portalMovieId;
        this.parentId = parentId;
        this.movieId = movieId;
        this.movieType = movieType;
        this.name = name;
        this.description = description;
        this.date = date;
        this.pictureUrl = pictureUrl;
        this.streamUrl = streamUrl;
        this.favorite = favorite;
        this.episodes = list;
        this.genres = genres;
        this.episodeIndex = episodeIndex;
        this.ratings = ratings;
        this.position = position;
        this.playPosition = playPosition;
        this.duration = duration;
        this.aspectRatio = aspectRatio;
        this.addedAt = addedAt;
        this.syncedAt = syncedAt;
        this.sortBy = sortBy;
        this.isSortAsc = isSortAsc;
        this.playedAt = playedAt;
        this.censored = censored;
        this.filesCount = filesCount;
    }

    // Bits of defaultsMask select the default value instead of the matching argument.
    public DbMovie(long portalId, String categoryId, int categoryType, String portalMovieId, String movieId, int movieType, String name, String description, LocalDate date, String pictureUrl, String streamUrl, boolean favorite, List episodes, List genres, int episodeIndex, Set ratings, long addedAt, boolean censored, int filesCount, int defaultsMask) {
        // Bit n stands for parameter n of the full constructor, counting id as 0, e.g. 512 = 1 <<
        // 9 for description and 134217728 = 1 << 27 for censored; a mask of 1536 yields null
        // description and date whatever was passed. Bit 2097152 gives AspectRatio.AUTO, bit
        // 16777216 gives SortOrder.UNSORTED and bit 131072 a new HashSet for ratings. id,
        // parentId, position, playPosition, duration, syncedAt, isSortAsc and playedAt get fixed
        // values with no bit.
        this(0L, portalId, categoryId, categoryType, portalMovieId, null, movieId, movieType, name, (defaultsMask & 512) != 0 ? null : description, (defaultsMask & 1024) != 0 ? null : date, (defaultsMask & 2048) != 0 ? null : pictureUrl, (defaultsMask & 4096) != 0 ? null : streamUrl, (defaultsMask & 8192) != 0 ? false : favorite, (defaultsMask & 16384) != 0 ? null : episodes, genres, (defaultsMask & 65536) != 0 ? 0 : episodeIndex, (defaultsMask & 131072) != 0 ? new HashSet() : ratings, null, null, null, (defaultsMask & 2097152) != 0 ? AspectRatio.AUTO : null, (defaultsMask & 4194304) != 0 ? 0L : addedAt, 0L, (defaultsMask & 16777216) != 0 ? SortOrder.UNSORTED : null, false, 0L, (defaultsMask & 134217728) != 0 ? false : censored, (defaultsMask & 268435456) != 0 ? 0 : filesCount);
    }

    public final long getId() {
        return this.id;
    }

    public final long getPortalId() {
        return this.portalId;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final int getCategoryType() {
        return this.categoryType;
    }

    public final String getPortalMovieId() {
        return this.portalMovieId;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getMovieId() {
        return this.movieId;
    }

    public final int getMovieType() {
        return this.movieType;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final LocalDate getDate() {
        return this.date;
    }

    public final String getPictureUrl() {
        return this.pictureUrl;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    public final List<String> getEpisodes() {
        return this.episodes;
    }

    public final List<String> getGenres() {
        return this.genres;
    }

    public final int getEpisodeIndex() {
        return this.episodeIndex;
    }

    public final Set<Rating> getRatings() {
        return this.ratings;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final Long getPlayPosition() {
        return this.playPosition;
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final AspectRatio getAspectRatio() {
        return this.aspectRatio;
    }

    public final long getAddedAt() {
        return this.addedAt;
    }

    public final long getSyncedAt() {
        return this.syncedAt;
    }

    public final SortOrder getSortBy() {
        return this.sortBy;
    }

    public final boolean isSortAscending() {
        return this.isSortAsc;
    }

    public final long getPlayedAt() {
        return this.playedAt;
    }

    public final boolean isCensored() {
        return this.censored;
    }

    public final int getFilesCount() {
        return this.filesCount;
    }

    /**
     * Overrides an interface method; this and the other setters change fields read by equals and
     * hashCode, so the instance's hash changes with them.
     */
    @Override
    public final void setId(long id) {
        this.id = id;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public final void setPlayPosition(Long playPosition) {
        this.playPosition = playPosition;
    }

    /**
     * True for movieType 256 and no other value.
     */
    public final boolean isMovie() {
        return this.movieType == 256;
    }

    /**
     * Accepts 16, 32 and 256 and each of them plus 1; any other code, such as 0 or 48, gives
     * false.
     */
    public final boolean isSeries() {
        int type = this.movieType;
        return type == 16 || type == 32 || type == 256 || type == 17 || type == 33 || type == 257;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public final void setDuration(Long duration) {
        this.duration = duration;
    }

    /**
     * The instanceof test rejects null and other classes, and the class is final, so no subclass
     * can break symmetry; primitives, aspectRatio and sortBy are compared with !=, the other
     * references through Intrinsics2.areEqual, which the nullable fields need.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DbMovie)) {
            return false;
        }
        DbMovie other = (DbMovie) o;
        if (this.id != other.id) {
            return false;
        }
        if (this.portalId != other.portalId) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.categoryId, other.categoryId)) {
            return false;
        }
        if (this.categoryType != other.categoryType) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.portalMovieId, other.portalMovieId)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.parentId, other.parentId)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.movieId, other.movieId)) {
            return false;
        }
        if (this.movieType != other.movieType) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.date, other.date)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.pictureUrl, other.pictureUrl)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.streamUrl, other.streamUrl)) {
            return false;
        }
        if (this.favorite != other.favorite) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.episodes, other.episodes)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.genres, other.genres)) {
            return false;
        }
        if (this.episodeIndex != other.episodeIndex) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.ratings, other.ratings)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.position, other.position)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.playPosition, other.playPosition)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.duration, other.duration)) {
            return false;
        }
        if (this.aspectRatio != other.aspectRatio) {
            return false;
        }
        if (this.addedAt != other.addedAt) {
            return false;
        }
        if (this.syncedAt != other.syncedAt) {
            return false;
        }
        if (this.sortBy != other.sortBy) {
            return false;
        }
        if (this.isSortAsc != other.isSortAsc) {
            return false;
        }
        if (this.playedAt != other.playedAt) {
            return false;
        }
        if (this.censored != other.censored) {
            return false;
        }
        return this.filesCount == other.filesCount;
    }

    /**
     * Output starts with the prefix DBMovie( with a capital B, then each field as name=value in
     * the equals order, ending with a closing parenthesis; null fields print as null.
     */
    @Override
    public final String toString() {
        long id = this.id;
        long portalId = this.portalId;
        String categoryId = this.categoryId;
        int categoryType = this.categoryType;
        String portalMovieId = this.portalMovieId;
        String parentId = this.parentId;
        String movieId = this.movieId;
        int movieType = this.movieType;
        String name = this.name;
        String description = this.description;
        LocalDate date = this.date;
        String pictureUrl = this.pictureUrl;
        String streamUrl = this.streamUrl;
        boolean favorite = this.favorite;
        List<String> episodes = this.episodes;
        List<String> genres = this.genres;
        int episodeIndex = this.episodeIndex;
        Set<Rating> ratings = this.ratings;
        Integer position = this.position;
        Long playPosition = this.playPosition;
        Long duration = this.duration;
        AspectRatio aspectRatio = this.aspectRatio;
        long addedAt = this.addedAt;
        long syncedAt = this.syncedAt;
        SortOrder sortBy = this.sortBy;
        boolean isSortAsc = this.isSortAsc;
        long playedAt = this.playedAt;
        boolean censored = this.censored;
        int filesCount = this.filesCount;
        // startBuilder receives the prefix, the id and the label of the next field, and the
        // remaining fields are appended one by one.
        StringBuilder sbStartBuilder = StringBuilders.startBuilder("DBMovie(id=", id, ", portalId=");
        sbStartBuilder.append(portalId);
        sbStartBuilder.append(", categoryId=");
        sbStartBuilder.append(categoryId);
        sbStartBuilder.append(", categoryType=");
        sbStartBuilder.append(categoryType);
        sbStartBuilder.append(", portalMovieId=");
        sbStartBuilder.append(portalMovieId);
        sbStartBuilder.append(", parentId=");
        sbStartBuilder.append(parentId);
        sbStartBuilder.append(", movieId=");
        sbStartBuilder.append(movieId);
        sbStartBuilder.append(", movieType=");
        sbStartBuilder.append(movieType);
        sbStartBuilder.append(", name=");
        sbStartBuilder.append(name);
        sbStartBuilder.append(", description=");
        sbStartBuilder.append(description);
        sbStartBuilder.append(", date=");
        sbStartBuilder.append(date);
        sbStartBuilder.append(", pictureUrl=");
        sbStartBuilder.append(pictureUrl);
        sbStartBuilder.append(", streamUrl=");
        sbStartBuilder.append(streamUrl);
        sbStartBuilder.append(", favorite=");
        sbStartBuilder.append(favorite);
        sbStartBuilder.append(", episodes=");
        sbStartBuilder.append(episodes);
        sbStartBuilder.append(", genres=");
        sbStartBuilder.append(genres);
        sbStartBuilder.append(", episodeIndex=");
        sbStartBuilder.append(episodeIndex);
        sbStartBuilder.append(", ratings=");
        sbStartBuilder.append(ratings);
        sbStartBuilder.append(", position=");
        sbStartBuilder.append(position);
        sbStartBuilder.append(", playPosition=");
        sbStartBuilder.append(playPosition);
        sbStartBuilder.append(", duration=");
        sbStartBuilder.append(duration);
        sbStartBuilder.append(", aspectRatio=");
        sbStartBuilder.append(aspectRatio);
        sbStartBuilder.append(", addedAt=");
        sbStartBuilder.append(addedAt);
        sbStartBuilder.append(", syncedAt=");
        sbStartBuilder.append(syncedAt);
        sbStartBuilder.append(", sortBy=");
        sbStartBuilder.append(sortBy);
        sbStartBuilder.append(", isSortAsc=");
        sbStartBuilder.append(isSortAsc);
        sbStartBuilder.append(", playedAt=");
        sbStartBuilder.append(playedAt);
        sbStartBuilder.append(", censored=");
        sbStartBuilder.append(censored);
        sbStartBuilder.append(", filesCount=");
        sbStartBuilder.append(filesCount);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }

    /**
     * Folds each field into a running int as (acc + fieldHash) * 31 in the same order as equals,
     * so a field added to equals needs a step here too; a null nullable field adds 0.
     */
    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits of the id.
        int iHashCode = Long.hashCode(this.id) * 31;
        int iPortal = LongHash.combine(this.portalId, iHashCode, 31);
        int iCategoryId = ArrayGrowth.combineString(this.categoryId, iPortal, 31);
        int iCategoryType = ArrayGrowth.combineInt(this.categoryType, iCategoryId, 31);
        int iPortalMovieId = ArrayGrowth.combineString(this.portalMovieId, iCategoryType, 31);
        String parentId = this.parentId;
        int iParentId = (iPortalMovieId + (parentId == null ? 0 : parentId.hashCode())) * 31;
        int iMovieId = ArrayGrowth.combineString(this.movieId, iParentId, 31);
        int iMovieType = ArrayGrowth.combineInt(this.movieType, iMovieId, 31);
        int iName = ArrayGrowth.combineString(this.name, iMovieType, 31);
        String description = this.description;
        int iDescription = (iName + (description == null ? 0 : description.hashCode())) * 31;
        LocalDate localDate = this.date;
        int iDate = (iDescription + (localDate == null ? 0 : localDate.hashCode())) * 31;
        String pictureUrl = this.pictureUrl;
        int iPictureUrl = (iDate + (pictureUrl == null ? 0 : pictureUrl.hashCode())) * 31;
        String streamUrl = this.streamUrl;
        int iStreamUrl = (iPictureUrl + (streamUrl == null ? 0 : streamUrl.hashCode())) * 31;
        int iFavorite = (iStreamUrl + (this.favorite ? 1 : 0)) * 31;
        List<String> episodes = this.episodes;
        int iEpisodes = (iFavorite + (episodes == null ? 0 : episodes.hashCode())) * 31;
        int iGenres = ArrayGrowth.combineList(this.genres, iEpisodes, 31);
        int iEpisodeIndex = ArrayGrowth.combineInt(this.episodeIndex, iGenres, 31);
        // ratings, aspectRatio and sortBy are required non-null by the full constructor, so their
        // hashCode is called directly.
        int iRatings = (this.ratings.hashCode() + iEpisodeIndex) * 31;
        Integer position = this.position;
        int iPosition = (iRatings + (position == null ? 0 : position.hashCode())) * 31;
        Long playPosition = this.playPosition;
        int iPlayPosition = (iPosition + (playPosition == null ? 0 : playPosition.hashCode())) * 31;
        Long duration = this.duration;
        int iDuration = (iPlayPosition + (duration == null ? 0 : duration.hashCode())) * 31;
        int iAspectRatio = (this.aspectRatio.hashCode() + iDuration) * 31;
        int iAddedAt = LongHash.combine(this.addedAt, iAspectRatio, 31);
        int iSyncedAt = LongHash.combine(this.syncedAt, iAddedAt, 31);
        int iSortBy = (this.sortBy.hashCode() + iSyncedAt) * 31;
        int iSortAsc = (iSortBy + (this.isSortAsc ? 1 : 0)) * 31;
        int iPlayedAt = LongHash.combine(this.playedAt, iSortAsc, 31);
        int iCensored = (iPlayedAt + (this.censored ? 1 : 0)) * 31;
        // The last field is added without a final multiply by 31.
        return Integer.hashCode(this.filesCount) + iCensored;
    }

}
