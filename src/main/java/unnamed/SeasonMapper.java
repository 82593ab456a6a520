/*
 * An RxJava mapping function that turns one TvSeriesInfo response into a SeasonPage of
 * SeasonItems. It first settles the list of seasons. When the response has no seasons but has
 * episodes, all seasons are built from the episodes by TvSeriesRepository.buildSeasons. Otherwise
 * the listed seasons are kept, any season number that only episodes mention is added, and every
 * season is copied with the first info entry's title as its series name. The seasons are then
 * sorted with the given comparator, and each becomes a SeasonItem with a trimmed name, a parsed
 * air date and a count of its episodes.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class SeasonMapper implements Function {
   public final TvSeriesRepository seasonFactory;
   public final String seasonTitle;
   public final Comparator comparator;
   public final String showTitle;

   public SeasonMapper(TvSeriesRepository seasonFactory, String seasonTitle, Comparator comparator, String showTitle) {
      this.seasonFactory = seasonFactory;
      this.seasonTitle = seasonTitle;
      this.comparator = comparator;
      this.showTitle = showTitle;
   }

   @Override
   public final Object apply(Object value) {
      TvSeriesInfo response = (TvSeriesInfo) value;
      Intrinsics2.checkParameter(response, "r");
      List info = response.info;
      // Null when the info list is empty; later steps then fall back to an empty series name and a
      // null summary.
      SeriesInfo seriesInfo = (SeriesInfo) CollectionsKt.firstOrNull(info);
      List seasons = response.seasons;
      boolean empty = seasons.isEmpty();
      TvSeriesRepository repository = this.seasonFactory;
      List episodes = response.episodes;
      List list;
      // A response with neither seasons nor episodes goes to the else branch, which then yields an
      // empty list.
      if (empty && !((Collection) episodes).isEmpty()) {
         repository.getClass();
         list = TvSeriesRepository.buildSeasons(seriesInfo, episodes, null);
      } else {
         repository.getClass();
         Iterable episodeIterable = (Iterable) episodes;
         ArrayList episodeSeasons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(episodeIterable, 10));
         for (Episode2 episode : (Iterable<Episode2>) episodeIterable) {
            episodeSeasons.add(Integer.valueOf(episode.season));
         }

         // Distinct season numbers found on episodes; the set is mutable because the known numbers
         // are removed from it below.
         Set missingSeasons = CollectionsKt.toMutableSet((Iterable) CollectionsKt.distinct((Iterable) CollectionsKt.toList(episodeSeasons)));
         Log2.INSTANCE.getClass();
         Iterable seasonIterable = (Iterable) seasons;
         ArrayList seasonNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seasonIterable, 10));
         for (Season season : (Iterable<Season>) seasonIterable) {
            seasonNumbers.add(Integer.valueOf(season.number));
         }

         Set knownSeasons = CollectionsKt.toSet((Iterable) CollectionsKt.distinct((Iterable) CollectionsKt.toList(seasonNumbers)));
         Log2.INSTANCE.getClass();
         // Example: episodes in seasons 1, 1, 2 and 3, with listed seasons 1 and 2, leave {3}
         // here, so only season 3 is built from episodes.
         missingSeasons.removeAll(knownSeasons);
         // Seasons that only appear among the episodes are built from them
         if (!missingSeasons.isEmpty()) {
            Collection collection = (Collection) seasons;
            // Built seasons are placed before the listed ones, but the sort below decides the
            // final order.
            seasons = CollectionsKt.plus(TvSeriesRepository.buildSeasons(seriesInfo, episodes, missingSeasons), collection);
         }

         Iterable allSeasons = (Iterable) seasons;
         ArrayList namedSeasons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allSeasons, 10));
         for (Season season : (Iterable<Season>) allSeasons) {
            SeriesInfo firstInfo = (SeriesInfo) CollectionsKt.firstOrNull(info);
            String title;
            if (firstInfo != null) {
               title = firstInfo.title;
            } else {
               title = null;
            }

            String seriesName = title == null ? "" : title;
            season.getClass();
            // Every argument is taken from the season except the series name, which becomes the
            // first info entry's title or an empty string.
            namedSeasons.add(season.copy(season.id, season.air_date, season.episode_count, season.name, seriesName, season.overview, season.number,
                  season.poster, season.cover, season.cover_big, season.backdrop, season.rating, season.vote_count, season.genre, season.plot,
                  season.cast, season.director, season.release_date, season.youtube_trailer, season.series_id, season.category_id, season.added));
         }

         list = namedSeasons;
      }

      // Both counts are taken from the settled season list before sorting.
      int size = list.size();
      int size1 = list.size();
      Iterable sorted = (Iterable) CollectionsKt.sortedWith(list, this.comparator);
      String showTitle = this.showTitle;
      String seasonTitle = this.seasonTitle;
      ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
      for (Season season : (Iterable<Season>) sorted) {
         String seasonKey = season.getSeasonKey();
         int number = season.number;
         String name = season.name;
         if (name == null) {
            // A season without a name is labelled from its number; for example, number 2 gives
            // "Season 2".
            name = "Season " + number;
         }

         // Trims characters up to and including the space from both ends
         int end = name.length() - 1;
         int start = 0;
         int fromEnd = 0;
         while (start <= end) {
            int whitespace;
            // Example: "  Season 1 " moves start past the two leading spaces, switches to the end
            // side at 'S', then steps end back over the one trailing space, giving "Season 1".
            if (Intrinsics2.compare(name.charAt(fromEnd == 0 ? start : end), 32) <= 0) {
               whitespace = 1;
            } else {
               whitespace = 0;
            }

            if (fromEnd == 0) {
               if (whitespace == 0) {
                  fromEnd = 1;
                  continue;
               }
               start++;
            } else {
               if (whitespace == 0) {
                  break;
               }
               end--;
            }
         }

         // end is inclusive inside the loop, so it is raised by one for the exclusive bound of
         // subSequence; an all-blank name leaves start past end and gives an empty string.
         end++;
         String seasonName = name.subSequence(start, end).toString();
         LocalDate airDate;
         try {
            // A missing date, or one that is not in ISO yyyy-MM-dd form, gives null instead of
            // failing the whole mapping.
            airDate = season.air_date == null ? null : LocalDate.parse(season.air_date);
         } catch (DateTimeParseException e) {
            airDate = null;
         }
         LocalDateTime time;
         if (airDate != null) {
            // The date is set to midnight, and the same value is passed as two of the item's
            // times.
            time = LocalDateTime.of(airDate, LocalTime.MIDNIGHT);
         } else {
            time = null;
         }

         String seriesName = season.seriesName;
         String seriesNameText = seriesName == null ? "" : seriesName;
         int seasonNumber = season.number;
         Iterable episodeIterable = (Iterable) episodes;
         int episodeCount;
         if (episodeIterable instanceof Collection && ((Collection) episodeIterable).isEmpty()) {
            episodeCount = 0;
         } else {
            episodeCount = 0;
            for (Episode2 episode : (Iterable<Episode2>) episodeIterable) {
               // Counts the episodes whose season equals this season's number; the negative check
               // throws if the int count ever wraps.
               if ((episode.season == number ? 1 : 0) != 0 && ++episodeCount < 0) {
                  throw new ArithmeticException("Count overflow has happened.");
               }
            }
         }

         // Rating defaults to 0.0 when the info or its rating is missing (SeriesInfo reads no rating or genre).
         float floatValue = 0.0F;

         // The summary comes from the first info entry, not from the season.
         String summary = seriesInfo != null ? seriesInfo.plot : null;
         List genre = null;

         if (genre == null) {
            genre = EmptyList.INSTANCE;
         }

         // The trimmed name is passed in three positions and the midnight time in two.
         items.add(new SeasonItem(65, showTitle, seasonKey, seasonTitle, seasonNumber, seasonName, seasonName, episodeCount, null, time, time, seasonName,
               true, Float.valueOf(floatValue), genre, null, "", null, seriesNameText, summary, 164096));
      }

      // The page is labelled with seasonTitle and carries the pre-sort season count twice, along
      // with the sorted items.
      return new SeasonPage(this.seasonTitle, size, size1, items);
   }
}
