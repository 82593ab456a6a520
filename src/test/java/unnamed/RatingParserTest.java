package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.LinkedHashSet;
import org.junit.Test;

/** A movie's rating is the first of its ratings that reads as a number; none gives no rating. */
public class RatingParserTest {
    private static Rating rating(String value) {
        return new Rating(RatingSource.IMDB, value, null);
    }

    @Test
    public void takesTheFirstNumericRating() {
        assertEquals(7.5, RatingParser.averageRating(new LinkedHashSet<>(Arrays.asList(
                rating(null), rating("N/A"), rating("7.5"), rating("9")))), 0.0);
        assertNull(RatingParser.averageRating(new LinkedHashSet<>(Arrays.asList(rating("8/10"), rating("")))));
    }
}
