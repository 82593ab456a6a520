/*
 * Binds one movie or episode list item: a picture, name, episode number, duration, play progress,
 * a watched marker and an optional season header. The Movie is observed, so its field changes
 * arrive through onFieldChange and onChangeModel as dirty bits; the season changes only through
 * setSeason. executeBindings takes and clears the bits under the lock and computes each value only
 * when its mask overlaps them. It then writes the views in one pass. Bits above 128 live only for
 * one pass and record which way a condition went; a few later steps read them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.module.vod.views.MovieProgressView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.softbox.iptv.R;

import java.time.format.DateTimeFormatter;

public final class MovieItemBinding extends MovieItemBindingBase {

    public final SimpleDraweeView pictureView;

    public final TextView seasonLabel;

    public final ImageView watchedIcon;

    public final MovieProgressView progressView;

    public final TextView nameText;

    public final TextView subtitleText;

    public final TextView durationLabel;

    public final TextView episodeText;

    public final TextView seasonTitleText;

    public final TextView durationText;

    /**
     * Bits: 1 model replaced, 2 season, 4, 8, 16, 32 and 64 for single model fields reported by
     * onChangeModel, 128 everything. The field is read and written only while holding this
     * object's lock.
     */
    public long dirtyFlags;

    /**
     * Gives each observed model field id its own bit, so only views that depend on that field are
     * refreshed. Unknown ids return false, so no rebind is scheduled. Id 0 sets bit 1, the same
     * bit as replacing the model.
     */
    private boolean onChangeModel(Movie movie, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 121) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i == 66) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i == 48) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i == 122) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i != 111) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Movie movie = this.model;
        SeriesHeader seriesHeader = this.season;
        // 8 is View.GONE; the 0 used for the visible cases below is View.VISIBLE.
        int hiddenVisibility = 8;
        String durationString;
        int durationVisibility;
        int durationMax;
        String pictureUrl;
        boolean notFinished;
        String name;
        int watchedVisibility;
        String watchedDescription;
        int position;
        long playPosition;
        String episodeString;
        // Mask 253 covers every bit except 2, so when only the season changed no model value is
        // read.
        if ((dirty & 253) != 0) {
            // The picture depends on mask 133: bit 1, bit 4 or a full refresh.
            if ((dirty & 133) != 0 && movie != null) {
                pictureUrl = movie.getPictureUrl();
            } else {
                pictureUrl = null;
            }
            if ((dirty & 129) != 0) {
                // A null model still formats the episode text, using number 0.
                int episodeNumber = movie != null ? movie.getEpisodeNumber() : 0;
                episodeString = this.episodeText.getResources().getString(R.string.movie_info_episode_number_short, Integer.valueOf(episodeNumber));
            } else {
                episodeString = null;
            }
            if ((dirty & 161) != 0) {
                playPosition = movie != null ? movie.getPlayPosition() : 0;
                // The position is narrowed to int for the progress view, while the long value is
                // kept for the showProgress check below.
                position = (int) playPosition;
            } else {
                playPosition = 0;
                position = 0;
            }
            long durationDirty = dirty & 145;
            if (durationDirty != 0) {
                long duration = movie != null ? movie.getDuration() : 0;
                Context context = getRoot().getContext();
                DateTimeFormatter dateTimeFormatter = DateFormats.formatter;
                Intrinsics2.checkNotNull(context, "context");
                // The duration is in milliseconds. For example, 5,400,000 ms divided by 60,000
                // gives 90.0, which is rounded to 90 minutes for the short text.
                durationString = context.getString(R.string.duration_as_string_minutes_short, Integer.valueOf(AppUtils.roundFloatToInt(((float) duration) / 60000)));
                Intrinsics2.checkNotNullExpressionValue(durationString, "context.getString(R.stri…roundMinutes(durationMs))");
                // A duration of 0 or less hides the duration views, but the progress maximum is
                // still set to that raw value.
                boolean hasDuration = duration > 0;
                durationMax = (int) duration;
                if (durationDirty != 0) {
                    if (hasDuration) {
                        dirty |= 8192;
                    } else {
                        dirty |= 4096;
                    }
                }
                durationVisibility = hasDuration ? 0 : 8;
            } else {
                durationVisibility = 0;
                durationMax = 0;
                durationString = null;
            }
            name = (dirty & 193) != 0 && movie != null ? movie.getName() : null;
            if ((dirty & 169) != 0) {
                // Mask 169 (bits 1, 8, 32, 128) drives the progress bar and mask 137 (bits 1, 8,
                // 128) drives the watched marker. A null model counts as not finished.
                boolean finished = movie != null ? movie.isFinished() : false;
                if ((dirty & 137) != 0) {
                    long flag;
                    if (finished) {
                        dirty |= 32768;
                        flag = 2097152;
                    } else {
                        dirty |= 16384;
                        flag = 1048576;
                    }
                    dirty |= flag;
                }
                notFinished = !finished;
                if ((dirty & 169) != 0) {
                    if (notFinished) {
                        // Bit 131072 is read below to decide whether showProgress is computed at
                        // all.
                        dirty |= 131072;
                    } else {
                        dirty |= 65536;
                    }
                }
                if ((dirty & 137) != 0) {
                    if (notFinished) {
                        // Bit 8388608 is read below so the watched content description is fetched
                        // only for an unfinished movie.
                        dirty |= 8388608;
                    } else {
                        dirty |= 4194304;
                    }
                }
                if ((dirty & 137) != 0) {
                    if (finished) {
                        watchedDescription = this.watchedIcon.getResources().getString(R.string.content_description_watched);
                    } else {
                        watchedDescription = null;
                    }
                    watchedVisibility = finished ? 0 : 8;
                } else {
                    watchedVisibility = 0;
                    watchedDescription = null;
                }
            } else {
                watchedVisibility = 0;
                notFinished = false;
                watchedDescription = null;
            }
        } else {
            durationVisibility = 0;
            durationMax = 0;
            position = 0;
            watchedVisibility = 0;
            notFinished = false;
            durationString = null;
            pictureUrl = null;
            episodeString = null;
            watchedDescription = null;
            playPosition = 0;
            name = null;
        }
        long seasonDirty = dirty & 130;
        boolean hasSeason;
        String seasonName;
        int seasonVisibility;
        if (seasonDirty != 0) {
            // Season mask 130 is bits 2 and 128. Bit 512, set just below when a header exists,
            // gates building the season label.
            hasSeason = seriesHeader != null;
            if (seasonDirty != 0) {
                long flag;
                if (hasSeason) {
                    dirty |= 512;
                    flag = 2048;
                } else {
                    dirty |= 256;
                    flag = 1024;
                }
                dirty |= flag;
            }
            if (seriesHeader != null) {
                seasonName = seriesHeader.seriesName;
            } else {
                seasonName = null;
            }
            seasonVisibility = hasSeason ? 0 : 8;
        } else {
            seasonVisibility = 0;
            hasSeason = false;
            seasonName = null;
        }
        // Progress is shown only for an unfinished movie with a play position above 0. For
        // example, an unfinished movie at 120000 is visible, while a finished one or one at
        // position 0 gets GONE. The position is re-read from the model because the local value is
        // 0 when bit 32 was not part of this pass.
        boolean showProgress = (dirty & 131072) != 0 && (movie != null ? movie.getPlayPosition() : playPosition) > 0;
        String seasonString;
        if ((dirty & 512) != 0 && seriesHeader != null) {
            Context context2 = getRoot().getContext();
            Intrinsics2.checkNotNull(context2, "context");
            Integer num = seriesHeader.seriesId;
            if (num != null) {
                // With a seriesId the label is the formatted season number; otherwise the header's
                // own name is shown unchanged.
                seasonString = context2.getString(R.string.movie_info_season_number_short, num);
                Intrinsics2.checkNotNullExpressionValue(seasonString, "{\n            context.ge…r\n            )\n        }");
            } else {
                seasonString = seriesHeader.name;
            }
        } else {
            seasonString = null;
        }
        String watchedContentDescription = (dirty & 8388608) != 0 && movie != null ? movie.getWatchedContentDescription(getRoot().getContext()) : null;
        // Forces the label to null when no header is set, so subtitleText gets null text along
        // with GONE visibility.
        if ((dirty & 130) == 0 || !hasSeason) {
            seasonString = null;
        }
        long progressDirty = dirty & 169;
        int progressVisibility;
        if (progressDirty != 0) {
            // A finished movie never shows progress, whatever its position.
            if (!notFinished) {
                showProgress = false;
            }
            if (progressDirty != 0) {
                if (showProgress) {
                    dirty |= 524288;
                } else {
                    dirty |= 262144;
                }
            }
            progressVisibility = showProgress ? 0 : hiddenVisibility;
        } else {
            progressVisibility = 0;
        }
        long watchedDirty = dirty & 137;
        // The progress view gets the movie's watched description only while the movie is
        // unfinished, and the watched icon gets its description only when it is finished, so at
        // most one of the two is set.
        String progressDescription = watchedDirty != 0 ? (notFinished ? watchedContentDescription : null) : null;
        if ((dirty & 133) != 0) {
            this.pictureView.setImageURI(pictureUrl);
        }
        if ((dirty & 145) != 0) {
            // The duration string and its visibility go to seasonLabel, and the same visibility
            // goes to durationText. The progress maximum is the raw duration value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonLabel, durationString);
            this.seasonLabel.setVisibility(durationVisibility);
            this.progressView.setMax(durationMax);
            this.durationText.setVisibility(durationVisibility);
        }
        if (watchedDirty != 0) {
            this.watchedIcon.setVisibility(watchedVisibility);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.watchedIcon.setContentDescription(watchedDescription);
                this.progressView.setContentDescription(progressDescription);
            }
        }
        if ((dirty & 161) != 0) {
            this.progressView.setPosition(position);
        }
        if ((dirty & 169) != 0) {
            this.progressView.setVisibility(progressVisibility);
        }
        if ((dirty & 193) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirty & 130) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, seasonString);
            // subtitleText and durationLabel share the season visibility and are both hidden when
            // no season header is set.
            this.subtitleText.setVisibility(seasonVisibility);
            this.durationLabel.setVisibility(seasonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonTitleText, seasonName);
        }
        if ((dirty & 129) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeText, episodeString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the Movie registered in setModel, is observed.
        if (i != 0) {
            return false;
        }
        return onChangeModel((Movie) obj, i2);
    }

    @Override
    public final void setModel(Movie movie) {
        // Registering the new Movie as local field 0 replaces any earlier registration, so its
        // changes reach onFieldChange. The season is not observed and has to be set again to
        // refresh.
        updateRegistration(0, movie);
        this.model = movie;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void setSeason(SeriesHeader seriesHeader) {
        this.season = seriesHeader;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    /**
     * Accepts only the model and season property ids; any other id returns false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (106 == i) {
            setModel((Movie) obj);
        } else if (148 != i) {
            return false;
        } else {
            setSeason((SeriesHeader) obj);
        }
        return true;
    }

    public MovieItemBinding(DataBindingComponent bindingComponent, View view) {
        // No id map is passed; the constructor takes slots 0 to 10 by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, null));
    }

    private MovieItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 1 is the count of observed local fields, matching the single registration made in
        // setModel.
        super(bindingComponent, view, 1);
        // All bits stay set until invalidateAll below replaces them with 128, which every mask
        // includes.
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        this.pictureView = (SimpleDraweeView) objArr[1];
        this.pictureView.setTag(null);
        this.seasonLabel = (TextView) objArr[10];
        this.seasonLabel.setTag(null);
        this.watchedIcon = (ImageView) objArr[2];
        this.watchedIcon.setTag(null);
        this.progressView = (MovieProgressView) objArr[3];
        this.progressView.setTag(null);
        this.nameText = (TextView) objArr[4];
        this.nameText.setTag(null);
        this.subtitleText = (TextView) objArr[5];
        this.subtitleText.setTag(null);
        this.durationLabel = (TextView) objArr[6];
        this.durationLabel.setTag(null);
        this.episodeText = (TextView) objArr[7];
        this.episodeText.setTag(null);
        this.seasonTitleText = (TextView) objArr[8];
        this.seasonTitleText.setTag(null);
        this.durationText = (TextView) objArr[9];
        this.durationText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
