package unnamed;

import java.util.List;

public final class ShowSeason {
   public final List episodes;
   public final String name;
   public final int number;
   public final String seasonId;

   /**
    * Unlike name and episodes, seasonId is not passed to ry.r.
    */
   public ShowSeason(String seasonId, String name, int number, List episodes) {
      ry.r(name, "name");
      ry.r(episodes, "episodes");
      this.seasonId = seasonId;
      this.name = name;
      this.number = number;
      this.episodes = episodes;
   }
}
