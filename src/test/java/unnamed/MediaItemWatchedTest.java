package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Marking a movie watched or unwatched moves the position playback resumes from (MediaItem's own rules). */
@RunWith(RobolectricTestRunner.class)
public class MediaItemWatchedTest {

    @Test
    public void watchedResumesAtTheEndAndUnwatchedFromTheStart() {
        Item item = new Item(5_400_000L, 1_000_000L);

        item.setWatchedStatus(true);
        long atEnd = item.playPosition;
        item.setWatchedStatus(false);

        assertEquals(5_400_000L, atEnd);
        assertEquals(0L, item.playPosition);
    }

    @Test
    public void aMovieWithoutDurationStillCountsAsWatched() {
        Item item = new Item(0L, 0L);

        item.setWatchedStatus(true);

        assertEquals(1L, item.durationMs);
        assertEquals(1L, item.playPosition);
    }

    @Test
    public void onlyTheFinishedStatusIsFinished() {
        Item item = new Item(100L, 50L);

        item.status = WatchingStatus.STARTED;
        boolean started = item.isFinished();
        item.status = WatchingStatus.FINISHED;

        assertFalse(started);
        assertTrue(item.isFinished());
    }

    /** A movie of the VOD lists, keeping only what the watched rules read and write. */
    private static final class Item implements MediaItem {
        long durationMs;
        long playPosition;
        WatchingStatus status = WatchingStatus.NOT_STARTED;

        Item(long durationMs, long playPosition) {
            this.durationMs = durationMs;
            this.playPosition = playPosition;
        }

        @Override public long getDurationMs() { return durationMs; }
        @Override public void setDuration(Long duration) { durationMs = duration; }
        @Override public Long getPlayPosition() { return playPosition; }
        @Override public void setPlayPosition(long position) { playPosition = position; }
        @Override public WatchingStatus getWatchingStatus() { return status; }
        @Override public LocalDate getDate() { return null; }
        @Override public String getDescription() { return ""; }
        @Override public List getEpisodes() { return Collections.emptyList(); }
        @Override public long getId() { return 1L; }
        @Override public String getMovieNameImage() { return null; }
        @Override public String getName() { return "Heat"; }
        @Override public String getParentalRating() { return null; }
        @Override public String getPictureUrl() { return null; }
        @Override public MovieDataWrapper getRelatedItem() { return null; }
        @Override public Double getRating() { return null; }
        @Override public String getSlug() { return "heat"; }
        @Override public boolean hasEpisodes() { return false; }
        @Override public boolean hasSeasons() { return false; }
        @Override public boolean isCensored() { return false; }
        @Override public boolean isDownloaded() { return false; }
        @Override public boolean isFavorite() { return false; }
        @Override public void setFavorite(boolean favorite) { }
        @Override public void setSubtitleInfo(MovieDataWrapper movieDataWrapper) { }
    }
}
