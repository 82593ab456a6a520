/*
 * Binds a Movie and a hideMovieName flag onto eight views: a container, two text views and five
 * metadata values. Each setter stores its value, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and recomputes only the groups
 * they cover. Bit 0x1 or 0x4 redoes every movie-derived text and visibility, and bit 0x2 or 0x4
 * redoes only the visibility of ratingText. All text comes from string resources read through the
 * views' context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatetia.core.module.vod.views.MovieMetadataValue;

import java.time.format.DateTimeFormatter;

public final class MovieInfoBinding extends ViewDataBinding2 {
    public final LinearLayout container;
    public final TextView ratingText;
    public final MovieMetadataValue durationValue;
    public final MovieMetadataValue yearValue;
    public final MovieMetadataValue typeValue;
    public final MovieMetadataValue seasonValue;
    public final MovieMetadataValue episodeValue;
    public final TextView titleText;
    // 0x1: movie changed, 0x2: hideMovieName changed, 0x4: full rebind
    public long dirtyFlags = -1L;

    public MovieInfoBinding(final DataBindingComponent bindingComponent,
            final View root) {
        // mapBindings is asked for 8 entries, one per view, and the private constructor reads them
        // by index 0 to 7, so the count and the index order must agree.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private MovieInfoBinding(final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each view's tag is cleared once it is taken from the array; a wrong index here would
        // cast the wrong view and throw ClassCastException if the types differ.
        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.ratingText = ((TextView) bindings[1]);
        this.ratingText.setTag(null);
        this.durationValue = ((MovieMetadataValue) bindings[2]);
        this.durationValue.setTag(null);
        this.yearValue = ((MovieMetadataValue) bindings[3]);
        this.yearValue.setTag(null);
        this.typeValue = ((MovieMetadataValue) bindings[4]);
        this.typeValue.setTag(null);
        this.seasonValue = ((MovieMetadataValue) bindings[5]);
        this.seasonValue.setTag(null);
        this.episodeValue = ((MovieMetadataValue) bindings[6]);
        this.episodeValue.setTag(null);
        this.titleText = ((TextView) bindings[7]);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so every view is written once even before either setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x4 alone passes both the 0x5 and 0x6 tests
                // in executeBindings, which makes any smaller pending bits redundant.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Unknown variable ids change nothing and return false.
        if (108 == variableId) {
            setMovie((Movie) variable);
        }
        else if (89 == variableId) {
            // The Boolean is unboxed for setHideMovieName, so a null value throws
            // NullPointerException here.
            setHideMovieName((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovie(final Movie movie) {
        // Stores the movie before marking bit 0x1, so the next executeBindings recomputes every
        // movie-derived view from the new value; property id 108 is the same id that setVariable
        // routes here.
        this.movie = movie;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setHideMovieName(final boolean hideMovieName) {
        // Same pattern with bit 0x2, which affects only the visibility of ratingText.
        this.hideMovieName = hideMovieName;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // No observed fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs while views are being written sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String episodeNumberString = null;
        int durationVisibility = 0;
        String ratingString = null;
        Movie movie = this.movie;
        String seasonNumberString = null;

        boolean seasonAvailable = false;
        String movieTypeOfVodString = null;
        boolean episodeAvailable = false;
        int containerVisibility = 0;
        String yearString = null;
        boolean episodeSeparatorVisibility = false;
        String movieTitle = null;
        String durationString = null;
        int seasonVisibility = 0;
        int ratingVisibility = 0;
        int episodeVisibility = 0;
        // movie and hideMovieName are read once into locals, so one pass works from a single pair
        // of values.
        boolean hideMovieName = this.hideMovieName;

        // Runs for bit 0x1 or a full rebind; with a null movie the texts stay null, duration and
        // movieId stay 0, and season and episode stay null.
        if ((dirtyFlags & 0x5L) != 0) {
                Integer seasonNumber = null;
                Integer episodeNumber = null;
                long duration = 0L;
                long movieId = 0L;

                if (movie != null) {
                    seasonNumber = movie.seasonNumber;
                    duration = movie.duration;
                    yearString = movie.year;
                    movieId = movie.id;
                    movieTitle = movie.title;
                    Context context = getRoot().getContext();
                    Number rating = movie.rating;
                    // A null rating, or a format result of null, falls back to the not-available
                    // string; otherwise the rating's double value is formatted with
                    // Movie.RATING_FORMAT.
                    if (rating == null || (ratingString = Movie.RATING_FORMAT.format(rating.doubleValue())) == null) {
                        ratingString = context.getString(com.softbox.iptv.R.string.movie_info_rating_not_available);
                    }
                    episodeNumber = movie.episodeNumber;
                    Context typeContext = getRoot().getContext();
                    // Movie type codes map to their display names
                    switch (movie.type) {
                        case 16:
                            movieTypeOfVodString = typeContext.getString(com.softbox.iptv.R.string.vod_movie_metadata_type_name_movie);
                            break;
                        case 17:
                        case 33:
                            movieTypeOfVodString = typeContext.getString(com.softbox.iptv.R.string.vod_movie_metadata_type_name_tv_series);
                            break;
                        case 32:
                            movieTypeOfVodString = typeContext.getString(com.softbox.iptv.R.string.vod_movie_metadata_type_name_tv_show);
                            break;
                        case 64:
                            movieTypeOfVodString = typeContext.getString(com.softbox.iptv.R.string.vod_movie_metadata_type_name_tv_show_season);
                            break;
                        case 65:
                            movieTypeOfVodString = typeContext.getString(com.softbox.iptv.R.string.vod_movie_metadata_type_name_tv_series_season);
                            break;
                        case 128:
                        case 512:
                        case 1024:
                            movieTypeOfVodString = typeContext.getString(com.softbox.iptv.R.string.vod_movie_metadata_type_name_tv_show_episode);
                            break;
                        case 129:
                        case 513:
                        case 1025:
                            movieTypeOfVodString = typeContext.getString(com.softbox.iptv.R.string.vod_movie_metadata_type_name_tv_series_episode);
                            break;
                        case 256:
                            // Two type codes append movie.typeSuffix to a base type name through
                            // StringConcat.concat.
                            movieTypeOfVodString = StringConcat.concat(typeContext.getString(com.softbox.iptv.R.string.vod_movie_metadata_type_name_tv_show),
                                    movie.typeSuffix);
                            break;
                        case 257:
                            movieTypeOfVodString = StringConcat.concat(typeContext.getString(com.softbox.iptv.R.string.vod_movie_metadata_type_name_tv_series_season),
                                    movie.typeSuffix);
                            break;
                        // A type code with no case gives an empty type text, whereas a null movie
                        // leaves it null.
                        default:
                            movieTypeOfVodString = "";
                            break;
                    }
                }


                // Formatted even when seasonNumber is null; that text is then hidden because
                // seasonAvailable is false. The episode text below works the same way.
                seasonNumberString = this.seasonValue.getResources().getString(com.softbox.iptv.R.string.movie_info_season_number, seasonNumber);
                seasonAvailable = seasonNumber != null;
                Context context = getRoot().getContext();
                DateTimeFormatter dateFormatter = DateFormats.DEFAULT_FORMATTER;
                // Rounded minutes, as the episode cards show them (PvrUtils.formatDurationMinutes is out of the build).
                durationString = context.getString(com.softbox.iptv.R.string.duration_as_string_minutes_short, Math.round(duration / 60000f));
                // duration is in milliseconds: 5,400,000 ms gives 5,400,000 / 60000 = 90.0, which
                // rounds to 90 minutes, and 89,999 ms rounds to 1. The duration view shows only
                // when duration exceeds 1, so 0 or 1 is GONE.
                boolean movieDurationAvailable = duration > 1L;
                // A movie id of 0 or below hides the whole container.
                boolean movieIdAvailable = movieId > 0L;
                Resources resources = this.episodeValue.getResources();
                episodeNumberString = resources.getString(com.softbox.iptv.R.string.movie_info_episode_number, new Object[] { episodeNumber });
                episodeAvailable = episodeNumber != null;
        if((dirtyFlags & 0x5L) != 0) {
            if(seasonAvailable) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(movieDurationAvailable) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(movieIdAvailable) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(episodeAvailable) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
                durationVisibility = ((movieDurationAvailable) ? (0) : (View.GONE));
                episodeVisibility = ((episodeAvailable) ? (0) : (View.GONE));
                seasonVisibility = ((seasonAvailable) ? (0) : (View.GONE));
                // INVISIBLE rather than GONE keeps the container's space in the layout while there
                // is no movie id.
                containerVisibility = ((movieIdAvailable) ? (0) : (View.INVISIBLE));
                // The type value shows its separator when a season or an episode follows it; the
                // season value shows its own separator only when an episode follows.
                episodeSeparatorVisibility = ((seasonAvailable) ? (true) : (episodeAvailable));
        }
        // Bit 0x2 or a full rebind recomputes ratingText's visibility: INVISIBLE when
        // hideMovieName is true, so its space is kept.
        if ((dirtyFlags & 0x6L) != 0) {

                if((dirtyFlags & 0x6L) != 0) {
                    if(hideMovieName) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                ratingVisibility = ((hideMovieName) ? (View.INVISIBLE) : (0));
        }
        // Views are written only after every value has been computed, and only for the groups
        // whose bits were set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setVisibility(containerVisibility);
            // Whatever their names, ratingText receives the movie title here and titleText
            // receives the rating text below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, movieTitle);
            this.durationValue.setText(durationString);
            this.durationValue.setVisibility(durationVisibility);
            this.yearValue.setText(yearString);
            this.typeValue.setText(movieTypeOfVodString);
            this.typeValue.setShowSeparator(episodeSeparatorVisibility);
            this.seasonValue.setText(seasonNumberString);
            this.seasonValue.setVisibility(seasonVisibility);
            this.seasonValue.setShowSeparator(episodeAvailable);
            this.episodeValue.setText(episodeNumberString);
            this.episodeValue.setVisibility(episodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ratingString);
        }
        // Written separately, so toggling hideMovieName alone leaves the movie texts untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ratingText.setVisibility(ratingVisibility);
        }
    }

}// unnamed.MovieInfoBinding
