/*
 * Holds a video title's catalog data: ids, text, image loaders, episodes, genres, ratings, release
 * time and availability, plus a mutable variant, state and stream address. Two constructors assign
 * every field: the first derives flags from variant and leaves state at 0, and the second takes
 * flags and derives state. The other two normalise variant and fill in values, then delegate to
 * one of them.
 */
package unnamed;

import java.time.Instant;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public final class VodItem implements VodContent {
   public final String id;
   public final String category;
   public final String movieId;
   public final String name;
   public final String description;
   public final String imageUrl;
   public final Supplier posterLoader;
   public final Supplier backdropLoader;
   public final List episodes;
   public final int duration;
   public final List genres;
   public final Set ratings;
   public final Instant releaseInstant;
   public final boolean favorite;
   public final int flags;
   /**
    * The delegating constructors store only normalised values here: 0, 2 or 4 in one, and 1 or 3
    * in the other.
    */
   public int variant;
   public int state;
   public final boolean available;
   /** Where the item plays from: the address its list gives (a streaming line's movie) or a MAC portal's command; else null. */
   public String streamUrl;

   public VodItem(
      int duration,
      int variant,
      String id,
      String category,
      String movieId,
      String name,
      String description,
      String imageUrl,
      Instant releaseInstant,
      List episodes,
      List genres,
      Set ratings,
      Supplier posterLoader,
      Supplier backdropLoader,
      boolean available,
      boolean favorite
   ) {
      super();
      this.variant = variant;
      // id, category, movieId, name, episodes, genres and ratings must be non-null; description,
      // imageUrl, the loaders and releaseInstant may be null.
      Intrinsics2.checkParameterNotNull(id, "id");
      Intrinsics2.checkParameterNotNull(category, "category");
      Intrinsics2.checkParameterNotNull(movieId, "movieId");
      Intrinsics2.checkParameterNotNull(name, "name");
      Intrinsics2.checkParameterNotNull(episodes, "episodes");
      Intrinsics2.checkParameterNotNull(genres, "genres");
      Intrinsics2.checkParameterNotNull(ratings, "ratings");
      this.id = id;
      this.category = category;
      this.movieId = movieId;
      this.name = name;
      this.description = description;
      this.imageUrl = imageUrl;
      this.posterLoader = posterLoader;
      this.backdropLoader = backdropLoader;
      this.available = available;
      this.episodes = episodes;
      this.genres = genres;
      this.ratings = ratings;
      this.releaseInstant = releaseInstant;
      this.favorite = favorite;
      this.duration = duration;
      // flags comes from variant: 2 gives 33, 4 gives 256, and any other value gives 16.
      if (variant == 2) {
         this.flags = 33;
      } else if (variant == 4) {
         this.flags = 256;
      } else {
         this.flags = 16;
      }
   }

   public VodItem(
      String id,
      String category,
      String movieId,
      String name,
      String description,
      String imageUrl,
      Supplier posterLoader,
      Supplier backdropLoader,
      boolean available,
      List episodes,
      List genres,
      int duration,
      Set ratings,
      Instant releaseInstant,
      boolean favorite,
      int flags,
      int variant
   ) {
      super();
      this.variant = variant;
      Intrinsics2.checkParameterNotNull(id, "id");
      Intrinsics2.checkParameterNotNull(category, "category");
      Intrinsics2.checkParameterNotNull(movieId, "movieId");
      Intrinsics2.checkParameterNotNull(name, "name");
      Intrinsics2.checkParameterNotNull(episodes, "episodes");
      Intrinsics2.checkParameterNotNull(genres, "genres");
      Intrinsics2.checkParameterNotNull(ratings, "ratings");
      this.id = id;
      this.category = category;
      this.movieId = movieId;
      this.name = name;
      this.description = description;
      this.imageUrl = imageUrl;
      this.posterLoader = posterLoader;
      this.backdropLoader = backdropLoader;
      this.available = available;
      this.episodes = episodes;
      this.genres = genres;
      this.duration = duration;
      this.ratings = ratings;
      this.releaseInstant = releaseInstant;
      this.favorite = favorite;
      this.flags = flags;
      // state is 32 only for variant 3; every other variant, 0 included, gives 257.
      this.state = variant != 3 ? 257 : 32;
   }

   // the bits of defaults select which parameters fall back to their default values
   public VodItem(
      int duration,
      int defaults,
      int variant,
      String id,
      String category,
      String movieId,
      String name,
      String description,
      String imageUrl,
      String ignored,
      Instant releaseInstant,
      List episodes,
      List genres,
      HashSet ratings,
      Supplier posterLoader,
      Supplier backdropLoader,
      boolean available,
      boolean favorite
   ) {
      // Mask bits: 0x10 description, 0x80 backdropLoader, 0x100 available, 0x200 episodes, 0x400
      // genres, 0x800 ratings, 0x4000 favorite, 0x8000 duration. Variant 4 ignores all of them,
      // variant 2 ignores 0x10, and only variant 2 honours 0x80. Default episodes and genres are
      // Interpolators.primary; default ratings are Interpolators.secondary for variant 2 and a new
      // empty HashSet otherwise. Variants other than 2 and 4 become 0; e.g. variant 1 with mask
      // 0x8010 gives duration 0, an empty description and variant 0.
      this(
         variant != 4 && (defaults & 0x8000) != 0 ? 0 : duration,
         variant == 2 || variant == 4 ? variant : 0,
         id,
         category,
         movieId,
         name,
         variant != 2 && variant != 4 && (defaults & 0x10) != 0 ? "" : description,
         imageUrl,
         releaseInstant,
         variant != 4 && (defaults & 0x200) != 0 ? Interpolators.primary : episodes,
         variant != 4 && (defaults & 0x400) != 0 ? Interpolators.primary : genres,
         variant != 4 && (defaults & 0x800) != 0 ? (variant == 2 ? Interpolators.secondary : new HashSet()) : ratings,
         posterLoader,
         variant == 2 && (defaults & 0x80) != 0 ? null : backdropLoader,
         variant != 4 && (defaults & 0x100) != 0 ? false : available,
         variant != 4 && (defaults & 0x4000) != 0 ? false : favorite
      );
      if ((defaults & 0x2000) != 0) {
         System.currentTimeMillis();
      }
   }

   public VodItem(
      String id,
      String category,
      String movieId,
      String name,
      String description,
      String imageUrl,
      Supplier posterLoader,
      Supplier backdropLoader,
      boolean available,
      List episodes,
      List genres,
      HashSet ratings,
      Instant releaseInstant,
      boolean favorite,
      int flags,
      int variant
   ) {
      // Duration is fixed at 0, and variant 3 stays 3 while any other value becomes 1, so the
      // delegate sets state to 32 or 257 and stores the given flags.
      this(id, category, movieId, name, description, imageUrl, posterLoader, backdropLoader, available, episodes, genres, 0, ratings, releaseInstant, favorite, flags, variant != 3 ? 1 : 3);
      System.currentTimeMillis();
   }

   public final String getName() {
      return this.name;
   }
}
