/*
 * Returns the first rating in the set whose text parses as a decimal number, or null if none does.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class RatingParser {
    public static Double averageRating(Set ratings) {
        Intrinsics2.checkParameterNotNull(ratings, "ratings");
        Iterator iterator = ratings.iterator();
        while (iterator.hasNext()) {
            String ratingValue = ((Rating) iterator.next()).getRating();
            Double averageScore = null;
            if (ratingValue != null) {
                try {
                    // The text must match NumberPatterns.DECIMAL before parsing. A
                    // NumberFormatException is swallowed, so that rating is skipped, as are null
                    // ratings.
                    if (NumberPatterns.DECIMAL.matches(ratingValue)) {
                        averageScore = Double.parseDouble(ratingValue);
                    }
                } catch (NumberFormatException ignored) {
                }
            }
            // The first parsed value wins and later ratings are not read, so the result follows
            // the set's iteration order.
            if (averageScore != null) {
                return averageScore;
            }
        }
        return null;
    }
}
