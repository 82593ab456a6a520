package unnamed;

import android.content.Context;

import com.softbox.iptv.R;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

/**
 * One movie, series or episode as the VOD screens show it: the selected item of a grid or
 * category screen (its metadata fields feed the movie info panel) and a tile of the episode
 * lists (a row Item of RowListView). It is observable, so the bound tiles follow changes of its fields.
 */
public class Movie extends androidx.databinding.BaseObservable implements Item {
    /** Ratings are shown with one decimal, e.g. 7.4. */
    public static final DecimalFormat RATING_FORMAT = new DecimalFormat("0.0");

    public long id;
    public String title;
    public String year;
    public Number rating;
    /** The content code: 16 movie, 17/33 series, 32 show, 64/65 seasons, 128.. episodes. */
    public int type;
    /** Text appended to the type name of the codes 256 and 257. */
    public String typeSuffix;
    public Integer seasonNumber;
    public Integer episodeNumber;
    /** Length in milliseconds. */
    public long duration;
    public String pictureUrl;
    /** Position reached in playback, in milliseconds. */
    public long playPosition;
    public boolean favorite;

    /** TaskDispatcher kind 1's callable, whose body no first-commit file holds: the movie as it stands. */
    public static Movie resolve(Movie movie) {
        return movie;
    }

    public Movie(long id, String title, int type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    @Override
    public Long getId() {
        return id;
    }

    public String getName() {
        return title;
    }

    /** The item's episode, if it is one (EpisodeClickListener, not joined: the season screen lists EpisodeListItems); in no file. */
    public java.util.Optional<Object> episodeWrapper() {
        throw new UnsupportedOperationException("Movie.episodeWrapper is in no file");
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    /** The episode number, 0 when the item is no episode. */
    public int getEpisodeNumber() {
        return episodeNumber != null ? episodeNumber : 0;
    }

    public long getDuration() {
        return duration;
    }

    public long getDurationMs() {
        return duration;
    }

    public long getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(long playPosition) {
        this.playPosition = playPosition;
        notifyChange();
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        notifyChange();
    }

    /** Watched to the end: a known length that the position has reached. */
    public boolean isFinished() {
        return duration > 0 && playPosition >= duration;
    }

    /**
     * Marks the item watched (position at its end) or unwatched (position 0). A zero length is
     * first raised to 1, so a watched item gets a non-zero position.
     */
    public void setWatchedStatus(boolean watched) {
        if (duration == 0) {
            duration = 1;
        }
        setPlayPosition(watched ? duration : 0);
    }

    /** Says how much has been watched: all of it, the minutes so far, or nothing (empty). */
    public String getWatchedContentDescription(Context context) {
        if (isFinished()) {
            return context.getString(R.string.content_description_watched);
        }
        if (playPosition > 0) {
            return context.getString(R.string.content_description_watched_minutes,
                    TimeUnit.MILLISECONDS.toMinutes(playPosition));
        }
        return "";
    }

    @Override
    public String toString() {
        return "Movie(id=" + id + ", title=" + title + ", type=" + type + ")";
    }
}
