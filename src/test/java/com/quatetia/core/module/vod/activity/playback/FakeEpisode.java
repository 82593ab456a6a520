package com.quatetia.core.module.vod.activity.playback;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import unnamed.AspectRatio;
import unnamed.DbEpisode;
import unnamed.EpisodeContract;

/** A VOD item for the playback dialogs' tests: a series, season or episode with a number, a name and a watch position. */
public final class FakeEpisode implements EpisodeContract {
    private final long id;
    private final int number;
    private final String name;
    private Long position;

    public FakeEpisode(long id, int number, String name, Long position) {
        this.id = id;
        this.number = number;
        this.name = name;
        this.position = position;
    }

    public AspectRatio getAspectRatio() { return null; }
    public int getCategoryType() { return 3; }
    public LocalDate getDate() { return null; }
    public String getDescription() { return ""; }
    public long getDurationMs() { return 5400_000L; }
    public List<String> getGenreNames() { return Collections.emptyList(); }
    public long getId() { return id; }
    public String getName() { return name; }
    public int getNumber() { return number; }
    public String getParentalRating() { return null; }
    public String getPictureUrl() { return ""; }
    public Long getPlayPosition() { return position; }
    public Double getRating() { return null; }
    public boolean isCensored() { return false; }
    public void setDuration(Long duration) { }
    public void setFavorite(boolean favorite) { }
    public void setPlayPosition(long position) { this.position = position; }
    public DbEpisode toDbMovie() { return null; }
    public int getType() { return 3; }
}
