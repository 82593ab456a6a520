package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.softbox.iptv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An episode card of the series screens as MovieItemBinding binds an episode and its season. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeCardBindingTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private MovieItemBinding binding;

    @Before
    public void setUp() {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context, null, null, false);
        }
        View root = LayoutInflater.from(context).inflate(R.layout.item_playback_episode_card, null, false);
        binding = new MovieItemBinding(null, root);
    }

    private Movie episode(long position) {
        Movie movie = new Movie(11, "The Pilot", 129);
        movie.episodeNumber = 3;
        movie.duration = 5_400_000;
        movie.playPosition = position;
        return movie;
    }

    @Test
    public void showsNameEpisodeLengthAndSeason() {
        binding.setModel(episode(60_000));
        binding.setSeason(new SeriesHeader(2, "Season 2", "The Show"));
        binding.executePendingBindings();

        assertEquals("The Pilot", binding.nameText.getText().toString());
        assertEquals("E3", binding.episodeText.getText().toString());
        assertEquals("90 min", binding.seasonLabel.getText().toString());
        assertEquals("S2", binding.subtitleText.getText().toString());
        assertEquals("The Show", binding.seasonTitleText.getText().toString());
        assertEquals(View.GONE, binding.watchedIcon.getVisibility());
        assertEquals(View.VISIBLE, binding.progressView.getVisibility());
    }

    @Test
    public void finishedEpisodeShowsTheWatchedMarkAndNoProgress() {
        binding.setModel(episode(5_400_000));
        binding.executePendingBindings();

        assertEquals(View.VISIBLE, binding.watchedIcon.getVisibility());
        assertEquals("Watched", binding.watchedIcon.getContentDescription());
        assertEquals(View.GONE, binding.progressView.getVisibility());
        assertEquals(View.GONE, ((TextView) binding.subtitleText).getVisibility());
    }
}
