/*
 * Tracks pending work in mDirtyFlags. setMovie ORs in bit 1 and invalidateAll resets the set to
 * bit 2; each then requests a rebind. executeBindings swaps the set for zero under the object
 * lock. When bit 1 or 2 was set, it derives every view value from the current movie and applies
 * them all in one block, so a new movie refreshes the whole card at once. Of the higher bits it
 * adds, only 0x80 and 0x20000 change the result: both are set when the movie is unfinished or
 * absent, and they enable the progress text and the progress view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.module.vod.views.MovieImageView;
import com.quatetia.core.module.vod.views.MovieProgressView;

/**
 * Data binding for a movie card (item_movie_card; the first commit's second MovieItemBinding, which the vod
 * module's mapper names for that layout). It shows the movie's name, poster, favorite and watched icons and
 * play progress, or a loading spinner while no movie is set.
 */
public final class MovieCardBinding extends ItemMovieCardBinding {

    // Bit set of bindings that still have to be executed.
    public long mDirtyFlags = -1L;
    public final ImageView favoriteIcon;
    public final MovieProgressView progressView;
    public final ImageView watchedIcon;
    public final ProgressBar progressBar;

    public MovieCardBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's 7 bound views into an array indexed 0 to 6, which the
        // private constructor unpacks by position.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private MovieCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 1 is the title and index 2 the poster view, and both are held by the base class;
        // the remaining indexes are stored in this class.
        super(bindingComponent, view, 0, (TextView) bindings[1], (MovieImageView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        // Indexes 3 to 6 are the favorite icon, progress view, watched icon and loading spinner;
        // every mapped view, including the root CardView at index 0, has its layout binding tag
        // cleared.
        this.favoriteIcon = (ImageView) bindings[3];
        this.favoriteIcon.setTag(null);
        this.progressView = (MovieProgressView) bindings[4];
        this.progressView.setTag(null);
        this.watchedIcon = (ImageView) bindings[5];
        this.watchedIcon.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.title.setTag(null);
        this.movieImage.setTag(null);
        // Ties this binding to the root view so that DataBindingUtil.getBinding can find it later.
        this.setRootTag(view);
        // Replaces the initial all-ones flags with bit 2 and schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together under the lock, so a setMovie that runs during
        // this pass re-marks bit 1 for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MediaItem movie = this.movie;
        // Bit 1 comes from setMovie and bit 2 from invalidateAll; either one forces every
        // movie-derived value to be recomputed.
        long movieChanged = dirtyFlags & 3L;
        String watchedDescription;
        boolean notFinished;
        long playPosition;
        String favoriteDescription;
        int favoriteVisibility;
        int duration;
        int loadingVisibility;
        int position;
        String name;
        String pictureUrl;
        int watchedVisibility;
        if (movieChanged != 0L) {
            boolean finished;
            Long boxedPosition;
            boolean favorite;
            long durationMs;
            if (movie != null) {
                name = movie.getName();
                finished = movie.isFinished();
                pictureUrl = movie.getPictureUrl();
                boxedPosition = movie.getPlayPosition();
                favorite = movie.isFavorite();
                durationMs = movie.getDurationMs();
            } else {
                durationMs = 0L;
                finished = false;
                favorite = false;
                name = null;
                pictureUrl = null;
                boxedPosition = null;
            }
            if (movieChanged != 0L) {
                if (finished) {
                    dirtyFlags = dirtyFlags | 0x2000L | 32768L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 16384L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (favorite) {
                    dirtyFlags = dirtyFlags | 8L | 2048L;
                } else {
                    dirtyFlags = dirtyFlags | 4L | 1024L;
                }
            }
            boolean hasMovie = movie != null;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasMovie ? 32L : 16L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so only a finished movie shows the watched
            // icon and gets its content description.
            watchedVisibility = finished ? 0 : 8;
            watchedDescription = finished
                    ? this.watchedIcon.getResources().getString(com.softbox.iptv.R.string.content_description_watched)
                    : null;
            notFinished = !finished;
            // safeUnbox turns a null position into 0, and a position of 0 later keeps the progress
            // view hidden.
            playPosition = ViewDataBinding.safeUnbox(boxedPosition);
            favoriteDescription = favorite
                    ? this.favoriteIcon.getResources().getString(com.softbox.iptv.R.string.content_description_favorite)
                    : null;
            favoriteVisibility = favorite ? 0 : 8;
            // Duration and position are narrowed to int for the progress view, so values above
            // Integer.MAX_VALUE milliseconds, about 24.8 days, wrap.
            duration = (int) durationMs;
            loadingVisibility = hasMovie ? 8 : 0;
            if ((dirtyFlags & 3L) != 0L) {
                if (notFinished) {
                    dirtyFlags = dirtyFlags | 0x80L | 131072L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 65536L;
                }
            }
            position = (int) playPosition;
        } else {
            favoriteVisibility = 0;
            loadingVisibility = 0;
            notFinished = false;
            duration = 0;
            position = 0;
            watchedVisibility = 0;
            favoriteDescription = null;
            watchedDescription = null;
            playPosition = 0L;
            name = null;
            pictureUrl = null;
        }
        // Bit 0x80 is set only when finished is false, so the formatter runs only for an
        // unfinished or absent movie.
        String progressDescription = (dirtyFlags & 0x80L) != 0L
                ? MovieFormatter.getProgressDescription(this.getRoot().getContext(), movie)
                : null;
        // Progress needs an unfinished movie and a positive position. For example, an unfinished
        // movie at 90000 ms shows the bar at 90000 out of its duration, while position 0 keeps it
        // hidden.
        boolean showProgress = (0x20000L & dirtyFlags) != 0L && playPosition > 0L;
        long changed = dirtyFlags & 3L;
        int progressVisibility;
        if (changed != 0L) {
            // A finished movie gets neither progress text nor a visible progress view.
            if (!notFinished) {
                progressDescription = null;
            }
            if (!notFinished) {
                showProgress = false;
            }
            if (changed != 0L) {
                dirtyFlags |= showProgress ? 512L : 256L;
            }
            progressVisibility = !showProgress ? 8 : 0;
        } else {
            progressVisibility = 0;
            progressDescription = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.favoriteIcon.setVisibility(favoriteVisibility);
            this.progressView.setMax(duration);
            this.progressView.setPosition(position);
            this.progressView.setVisibility(progressVisibility);
            this.watchedIcon.setVisibility(watchedVisibility);
            this.progressBar.setVisibility(loadingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, name);
            this.movieImage.setPictureUrl(pictureUrl);
            // Hidden icons receive null descriptions, so accessibility services have nothing to
            // announce for them; the progress view gets a description only while the movie is not
            // finished.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.favoriteIcon.setContentDescription(favoriteDescription);
                this.progressView.setContentDescription(progressDescription);
                this.watchedIcon.setContentDescription(watchedDescription);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves bit 2 set.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the set rather than ORing into it, which drops a pending bit 1; bit 2
            // leads to the same full recomputation.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setMovie(MediaItem Movie) {
        this.movie = Movie;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // 108 is the same id that setVariable routes to setMovie.
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Returns false for any other id so the caller knows the variable does not belong here; a
        // value for 108 that is not a MediaItem throws ClassCastException.
        if (108 == variableId) {
            this.setMovie((MediaItem)variable);
        } else {
            handled = false;
        }

        return handled;
    }
}
