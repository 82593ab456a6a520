/*
 * Selects, by the kind fixed at construction, one extraction that apply performs on its argument:
 * a field of an Episode, ExternalEpisode, EpisodeContract or MediaItem, a date conversion or
 * formatting, or a Float widened to Double. Each case casts obj to the type it expects, so an
 * argument of another type throws ClassCastException.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.function.Function;

public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Several kinds share an accessor, for example 19 and 20 both return an EpisodeContract
        // rating and 6 and 28 both return an Episode title; any kind outside 0 to 28 goes to
        // default, which behaves like kind 0.
        switch (this.kind) {
            case 0:
                // Formats the date in ISO-8601 form, year-month-day with zero-padded month and
                // day.
                return ((LocalDate) obj).toString();
            case 1:
                return ((Episode) obj).getRating();
            case 2:
                // A null Float throws NullPointerException on unboxing, and 0.1f widens to
                // 0.10000000149011612, not 0.1.
                return Double.valueOf(((Float) obj).floatValue());
            case 3:
                return ((ExternalEpisode) obj).getRating();
            case 4:
                return ((ExternalEpisode) obj).getDescription();
            case 5:
                return ((ExternalEpisode) obj).getName();
            case 6:
                return ((Episode) obj).getTitle();
            case 7:
                return EpisodeDataWrapper.parseEpisodeDate((Episode) obj);
            case 8:
                return ((ExternalEpisode) obj).getPictureUrl();
            case 9:
                return ((Episode) obj).getPictureUrl();
            case 10:
                // Keeps the date and discards the time of day.
                return ((LocalDateTime) obj).toLocalDate();
            case 11:
                return ((ExternalEpisode) obj).getDate();
            case 12:
                return ((MediaItem) obj).getBackdropUrl();
            case 13:
                return ((EpisodeContract) obj).getPictureUrl();
            case 14:
                return ((MediaItem) obj).getMovieNameImage();
            case 15:
                return ((EpisodeContract) obj).getDescription();
            case 16:
                return ((EpisodeContract) obj).getDate();
            case 17:
                return ((EpisodeContract) obj).getGenreNames();
            case 18:
                return ((EpisodeContract) obj).getParentalRating();
            case 19:
                return ((EpisodeContract) obj).getRating();
            case 20:
                return ((EpisodeContract) obj).getRating();
            case 21:
                return ((EpisodeContract) obj).getGenreNames();
            case 22:
                return ((EpisodeContract) obj).getParentalRating();
            case 23:
                return ((EpisodeContract) obj).getPictureUrl();
            case 24:
                return ((MediaItem) obj).getMovieNameImage();
            case 25:
                return ((EpisodeContract) obj).getDate();
            case 26:
                return ((EpisodeContract) obj).getDescription();
            case 27:
                return ((MediaItem) obj).getBackdropUrl();
            case 28:
                return ((Episode) obj).getTitle();
            default:
                return ((LocalDate) obj).toString();
        }
    }
}
