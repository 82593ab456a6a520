package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.softbox.iptv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The details row of the VOD screens as MovieInfoBinding binds a movie: title, length, type, season/episode, rating. */
@RunWith(RobolectricTestRunner.class)
public class MovieInfoBindingTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private MovieInfoBinding binding;

    @Before
    public void setUp() {
        View root = LayoutInflater.from(context).inflate(R.layout.partial_movie_info_row, null, false);
        binding = new MovieInfoBinding(null, root);
    }

    @Test
    public void seriesEpisodeShowsItsTypeSeasonEpisodeAndRating() {
        Movie movie = new Movie(5, "The Pilot", 129);
        movie.duration = 2_700_000;
        movie.year = "2019";
        movie.rating = 7.44;
        movie.seasonNumber = 1;
        movie.episodeNumber = 3;
        binding.setMovie(movie);
        binding.executePendingBindings();

        assertEquals("The Pilot", binding.ratingText.getText().toString());
        assertEquals("45 min", binding.durationValue.getText().toString());
        assertEquals("TV series episode", binding.typeValue.getText().toString());
        assertEquals("Season 1", binding.seasonValue.getText().toString());
        assertEquals("Episode 3", binding.episodeValue.getText().toString());
        assertEquals("7.4", binding.titleText.getText().toString());
    }

    @Test
    public void movieWithoutIdRatingOrSeasonHidesThoseParts() {
        binding.setMovie(new Movie(0, "Unknown", 16));
        binding.setHideMovieName(true);
        binding.executePendingBindings();

        assertEquals(View.INVISIBLE, binding.container.getVisibility());
        assertEquals("Movie", binding.typeValue.getText().toString());
        assertEquals("N/A", binding.titleText.getText().toString());
        assertEquals(View.GONE, binding.seasonValue.getVisibility());
        assertEquals(View.GONE, binding.durationValue.getVisibility());
        assertEquals(View.INVISIBLE, binding.ratingText.getVisibility());
    }
}
