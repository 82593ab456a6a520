/*
 * Immutable value that holds a season's id, display name, number and episode list exactly as
 * passed in.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSeason {
   /**
    * The list is stored as given, not copied, so later changes by the caller show through.
    */
   public final List episodes;
   public final String name;
   public final int number;
   public final String seasonId;

   /**
    * Unlike name and episodes, seasonId is not passed to Intrinsics.checkNotNullParameter.
    */
   public ShowSeason(String seasonId, String name, int number, List episodes) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(episodes, "episodes");
      this.seasonId = seasonId;
      this.name = name;
      this.number = number;
      this.episodes = episodes;
   }
}
