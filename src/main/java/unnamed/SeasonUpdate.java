package unnamed;

import java.util.List;

/** A series' seasons (SeasonInfo2) given again to the season screen (SeasonInfoConsumer's other kind). */
public final class SeasonUpdate {
    public final List<SeasonInfo2> seasons;

    public SeasonUpdate(List<SeasonInfo2> seasons) {
        this.seasons = seasons;
    }
}
