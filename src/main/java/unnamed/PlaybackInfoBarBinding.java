/*
 * Binds the playback info bar layout to four variables: movie details, a player controller, an
 * info bar state holder and a playback tracker. Setters and observed-field callbacks only OR bits
 * into dirtyFlags under the instance lock and then request a rebind. executeBindings later takes
 * and clears those bits, recomputes only the values whose input bits are set, and pushes them to
 * the views. The controller, state holder and tracker are observed in registration slots 0, 1 and
 * 2, while the movie is not observed and changes only through setMovie. Bit 0x800 marks a full
 * invalidation and is part of every view-update mask.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.InfoBarTrackerPositionWidget;
import com.quatetia.core.ui.views.TimePositionTrackerWidget;
import com.quatetia.core.ui.views.ViewModernClock;
import com.quatetia.core.ui.views.playback.PlaybackTracker;
import com.quatetia.core.ui.infobar.PlayerController;

import java.time.Duration;

public final class PlaybackInfoBarBinding extends ViewBindingBase {

    // Untagged views, mapped from their id to their index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1/0x2/0x4/0x8 mean a whole variable
     * was replaced, 0x10–0x400 mean a single observed property changed, and 0x800 means everything
     * is stale. Starts at -1 (all bits set) until the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout infoContainer;
    public final TextView remainingTimeText;
    public final FrameLayout progressContainer;
    public final TextView seasonBadge;
    public final ViewModernClock clock;
    public final TextView titleText;
    public final LinearLayout detailsContainer;
    public final TextView seasonText;
    public final TextView nameText;
    public final TextView episodeText;
    public final TextView endTimeText;
    public final TextView positionText;

    static {
        // Views without a binding tag get fixed slots 17–19 in the 20-entry bindings array that
        // mapBindings fills.
        viewIdToIndex.put(com.softbox.iptv.R.id.btn_previous, 17);
        viewIdToIndex.put(com.softbox.iptv.R.id.btn_next, 18);
        viewIdToIndex.put(com.softbox.iptv.R.id.btn_options, 19);
    }

    public PlaybackInfoBarBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // mapBindings walks the view tree under root and fills the 20 slots by tag or by the id
        // map above.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdToIndex)
        );
    }

    private PlaybackInfoBarBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // The superclass takes the shared views from their slots. The 3 is the count of observable
        // local fields, matching registration slots 0–2.
        super(
                bindingComponent,
                root,
                3,
                (ImageView) bindings[18],
                (ImageView) bindings[19],
                (ImageView) bindings[14],
                (ImageView) bindings[17],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (InfoBarTrackerPositionWidget) bindings[8]
        );
        // Clearing each layout tag after mapBindings has located the view keeps those tags off the
        // live views.
        this.playPauseButton.setTag(null);
        this.subtitlesButton.setTag(null);
        this.resolutionText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.infoContainer = (LinearLayout) bindings[1];
        this.infoContainer.setTag(null);
        this.remainingTimeText = (TextView) bindings[10];
        this.remainingTimeText.setTag(null);
        this.progressContainer = (FrameLayout) bindings[11];
        this.progressContainer.setTag(null);
        this.seasonBadge = (TextView) bindings[15];
        this.seasonBadge.setTag(null);
        this.clock = (ViewModernClock) bindings[16];
        this.clock.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.detailsContainer = (LinearLayout) bindings[3];
        this.detailsContainer.setTag(null);
        this.seasonText = (TextView) bindings[4];
        this.seasonText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.episodeText = (TextView) bindings[6];
        this.episodeText.setTag(null);
        this.endTimeText = (TextView) bindings[7];
        this.endTimeText.setTag(null);
        this.positionText = (TextView) bindings[9];
        this.positionText.setTag(null);
        this.positionTracker.setTag(null);
        // invalidateAll replaces the initial -1 with 0x800, so the first executeBindings fills
        // every view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Maps controller changes to bits: field 0 (the whole object) to 0x1, 192 to 0x10 (resolution
     * text, mask 0x811), 82 to 0x20 (subtitles button, mask 0x821), and 124 to 0x40 (play/pause,
     * mask 0x841). Any other field id returns false and causes no rebind.
     */
    private boolean onChangeController(final PlayerController controller, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 192) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 82) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 124) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0 marks 0x2, and field 168 marks 0x80. Both feed mask 0x882, which drives the
     * state-dependent visibilities and the transition.
     */
    private boolean onChangeInfoBarState(final InfoBarStateHolder infoBarState, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 168) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0 marks 0x4, 51 marks 0x100 (end, used by the end time, remaining time and range), 165
     * marks 0x200 (start, range only), and 126 marks 0x400 (position, used by the position text
     * and remaining time).
     */
    private boolean onChangeTracker(final PlaybackTracker tracker, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 51) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 165) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        if (fieldId == 126) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in sections, one per input group: each section checks its mask and calls getters only
     * when a relevant bit is set. A final series of guarded setters applies the results. Values
     * whose section did not run keep defaults but are never applied, because the apply masks match
     * the compute masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock means a change arriving during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each variable is read once into a local so that one pass sees a consistent set, even if
        // a setter runs meanwhile.
        PlaybackMovieInfo movie = this.movie;
        PlayerController controller = this.controller;
        InfoBarStateHolder infoBarState = this.infoBarState;
        PlaybackTracker tracker = this.tracker;
        // Movie values are recomputed on 0x8 (new movie) or 0x800. A null movie yields a
        // non-series with no title, season or episode.
        long movieDirty = dirtyFlags & 0x808L;
        String episodeTextValue = null;
        boolean isSeries;
        int episodeNumber;
        boolean notSeries;
        int hasEpisodeNumber;
        String seasonName;
        String seasonNumberText;
        String title;
        int seasonBadgeVisibility;
        if (movieDirty != 0L) {
            int seasonNumber;
            if (movie != null) {
                EpisodeContract season = movie.seasonInfo;
                // A missing season or episode counts as number 0.
                seasonNumber = season != null ? season.getNumber() : 0;
                isSeries = movie.isSeries;
                EpisodeContract episode = movie.episodeData;
                if (episode != null) {
                    episodeNumber = episode.getNumber();
                } else {
                    episodeNumber = 0;
                }
                EpisodeContract seasonForName = movie.seasonInfo;
                if (seasonForName != null) {
                    seasonName = seasonForName.getName();
                } else {
                    seasonName = null;
                }
                title = movie.title;
            } else {
                episodeNumber = 0;
                seasonNumber = 0;
                isSeries = false;
                seasonName = null;
                title = null;
            }
            if (movieDirty != 0L) {
                long seriesFlags;
                long seriesExtraFlags;
                // These high bits only record which branch was taken. Of them, 0x200000000
                // (series) is later tested to gate the season-zero lookup.
                if (isSeries) {
                    seriesFlags = dirtyFlags | 0x80000L | 0x200000000L;
                    seriesExtraFlags = 137438953472L;
                } else {
                    seriesFlags = dirtyFlags | 0x40000L | 0x100000000L;
                    seriesExtraFlags = 68719476736L;
                }
                dirtyFlags = seriesFlags | seriesExtraFlags;
            }
            seasonNumberText = seasonText.getResources()
                    .getString(com.softbox.iptv.R.string.movie_info_season_number_short, Integer.valueOf(seasonNumber));
            notSeries = !isSeries;
            // View visibility constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. The season
            // badge shows only for series.
            if (isSeries) {
                seasonBadgeVisibility = 0;
            } else {
                seasonBadgeVisibility = 8;
            }
            // A number of 0 or more counts as present, including the 0 substituted for a missing
            // episode. For example, -1 gives 0, and the episode text stays unformatted and hidden.
            if (episodeNumber >= 0) {
                hasEpisodeNumber = 1;
            } else {
                hasEpisodeNumber = 0;
            }
            if ((dirtyFlags & 0x808L) != 0L) {
                dirtyFlags |= notSeries ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x808L) != 0L) {
                // 0x200000 is the only flag that lets the episode-number string be formatted
                // further down.
                if (hasEpisodeNumber != 0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            episodeNumber = 0;
            notSeries = false;
            seasonBadgeVisibility = 0;
            isSeries = false;
            hasEpisodeNumber = 0;
            seasonName = null;
            title = null;
            seasonNumberText = null;
        }
        String playPauseDescription;
        Drawable playPauseDrawable;
        boolean hasSubtitles;
        String videoResolution;
        // 0x871 is the union of the three controller masks, so the controller is consulted only
        // when at least one controller output is stale.
        if ((dirtyFlags & 0x871L) != 0L) {
            videoResolution = (dirtyFlags & 0x811L) != 0L && controller != null ? controller.getVideoResolution() : null;
            long playingDirty = dirtyFlags & 0x841L;
            if (playingDirty != 0L) {
                boolean playing;
                if (controller != null) {
                    playing = controller.isPlaying();
                } else {
                    playing = false;
                }
                if (playingDirty != 0L) {
                    long playingFlags;
                    long playingExtraFlags;
                    // Playing selects the pause icon and description; a paused or null controller
                    // selects the play variants.
                    if (playing) {
                        playingFlags = dirtyFlags | 0x8000L;
                        playingExtraFlags = 2147483648L;
                    } else {
                        playingFlags = dirtyFlags | 0x4000L;
                        playingExtraFlags = 1073741824L;
                    }
                    dirtyFlags = playingFlags | playingExtraFlags;
                }
                playPauseDescription = playing
                        ? playPauseButton.getResources().getString(com.softbox.iptv.R.string.btn_description_pause)
                        : playPauseButton.getResources().getString(com.softbox.iptv.R.string.btn_description_play);
                playPauseDrawable = AppCompatResources.getDrawable(playPauseButton.getContext(),
                        playing ? com.softbox.iptv.R.drawable.ic_playback_pause
                        : com.softbox.iptv.R.drawable.ic_playback_play);
            } else {
                playPauseDrawable = null;
                playPauseDescription = null;
            }
            // A null controller yields false, which disables the subtitles button.
            hasSubtitles = (dirtyFlags & 0x821L) != 0L && controller != null ? controller.getHasSubtitles() : false;
        } else {
            videoResolution = null;
            playPauseDrawable = null;
            playPauseDescription = null;
            hasSubtitles = false;
        }
        long infoBarDirty = dirtyFlags & 0x882L;
        TransitionParams infoTransition;
        int clockVisibility;
        int detailsVisibility;
        if (infoBarDirty != 0L) {
            ControlsVisibility state;
            if (infoBarState != null) {
                state = infoBarState.getState();
            } else {
                state = null;
            }
            boolean isSeeking;
            int isOnlyVisible;
            boolean isVisible;
            // A null state holder or null state makes every flag false. That hides the details
            // (4), removes the clock (8) and uses the non-seeking transition.
            if (state != null) {
                isSeeking = state.isAtLeast(ControlsVisibility.SEEKING);
                ControlsVisibility visibleState = ControlsVisibility.VISIBLE;
                // The clock needs exactly VISIBLE, whereas the details need only
                // isAtLeast(VISIBLE). For example, state VISIBLE gives clock 0 and details 0.
                if (state == visibleState) {
                    isOnlyVisible = 1;
                } else {
                    isOnlyVisible = 0;
                }
                isVisible = state.isAtLeast(visibleState);
            } else {
                isVisible = false;
                isOnlyVisible = 0;
                isSeeking = false;
            }
            if (infoBarDirty != 0L) {
                dirtyFlags |= isSeeking ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x882L) != 0L) {
                dirtyFlags |= isOnlyVisible != 0 ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x882L) != 0L) {
                dirtyFlags |= isVisible ? 34359738368L : 17179869184L;
            }
            // Seeking gets TransitionParams(0, 0) and any other state (8, 500). The result is
            // applied to infoContainer.
            if (isSeeking) {
                infoTransition = new TransitionParams(0, 0);
            } else {
                infoTransition = new TransitionParams(8, 500);
            }
            clockVisibility = isOnlyVisible != 0 ? 0 : 8;
            detailsVisibility = isVisible ? 0 : 4;
        } else {
            infoTransition = null;
            clockVisibility = 0;
            detailsVisibility = 0;
        }
        String remainingText;
        long start;
        long position;
        long end;
        String positionTextValue;
        String endTimeTextValue;
        int endTimeVisibility;
        // 0xf04 is the union of all tracker-driven masks. A null tracker makes start, end and
        // position 0.
        if ((dirtyFlags & 0xf04L) != 0L) {
            // start is read only when the range mask 0xb04 is dirty. end is always read here
            // because both the end time and the remaining time need it.
            if ((dirtyFlags & 0xb04L) != 0L && tracker != null) {
                start = tracker.getStart();
            } else {
                start = 0L;
            }
            if (tracker != null) {
                end = tracker.getEnd();
            } else {
                end = 0L;
            }
            long endDirty = dirtyFlags & 0x904L;
            if (endDirty != 0L) {
                Context context = getRoot().getContext();
                endTimeTextValue = PvrUtils.formatDurationMinutes(context, end);
                int hasEnd;
                // An end of 0 or less makes the end time INVISIBLE, so it keeps its space in the
                // layout.
                if (end > 0L) {
                    hasEnd = 1;
                } else {
                    hasEnd = 0;
                }
                if (endDirty != 0L) {
                    dirtyFlags |= hasEnd != 0 ? 8192L : 4096L;
                }
                if (hasEnd == 0) {
                    endTimeVisibility = 4;
                } else {
                    endTimeVisibility = 0;
                }
            } else {
                endTimeTextValue = null;
                endTimeVisibility = 0;
            }
            if ((dirtyFlags & 0xd04L) != 0L) {
                if (tracker != null) {
                    position = tracker.getPosition();
                } else {
                    position = 0L;
                }
                // One second is added before formatting. For example, end 90000 and position 30000
                // give 61000 ms, shown after a leading "-". With no tracker, 0 and 0 give 1000 ms.
                Duration remaining = Duration.ofMillis(end - position + 1000);
                remainingText = "-".concat(PvrUtils.formatDuration(remaining));
                // When only the end changed (0x100), the remaining time updates, but the position
                // text and tracker position are neither recomputed nor applied.
                if ((dirtyFlags & 0xc04L) != 0L) {
                    Duration elapsed = Duration.ofMillis(position);
                    positionTextValue = PvrUtils.formatDuration(elapsed);
                } else {
                    positionTextValue = null;
                }
            } else {
                remainingText = null;
                positionTextValue = null;
                position = 0L;
            }
        } else {
            remainingText = null;
            positionTextValue = null;
            endTimeTextValue = null;
            position = 0L;
            start = 0L;
            end = 0L;
            endTimeVisibility = 0;
        }
        String episodeNumberText;
        if ((dirtyFlags & 0x200000L) != 0L) {
            episodeNumberText = episodeText.getResources()
                    .getString(com.softbox.iptv.R.string.movie_info_episode_number_short, Integer.valueOf(episodeNumber));
        } else {
            episodeNumberText = null;
        }
        EpisodeContract zeroCheckSeason;
        int seasonIsZero;
        // The season-number lookup runs only for series, via the series bits. It needs a non-null
        // seasonInfo whose number is exactly 0.
        if ((0x4200000000L & dirtyFlags) != 0L && movie != null && (zeroCheckSeason = movie.seasonInfo) != null
                && zeroCheckSeason.getNumber() == 0) {
            seasonIsZero = 1;
        } else {
            seasonIsZero = 0;
        }
        long episodeDirty = dirtyFlags & 0x808L;
        int episodeVisibility;
        if (episodeDirty != 0L) {
            int showEpisode;
            // Episode text shows only for a series with a present number; movies always hide it
            // (8).
            if (isSeries) {
                showEpisode = hasEpisodeNumber;
            } else {
                showEpisode = 0;
            }
            if (episodeDirty != 0L) {
                dirtyFlags |= showEpisode != 0 ? 33554432L : 16777216L;
            }
            if (showEpisode == 0) {
                episodeVisibility = 8;
            } else {
                episodeVisibility = 0;
            }
        } else {
            episodeVisibility = 0;
        }
        long seasonDirty = dirtyFlags & 0x808L;
        int seasonNameVisibility;
        int seasonTextVisibility;
        if (seasonDirty != 0L) {
            // For a series, the season name shows only when the season number is 0, and the number
            // text then hides. For example, season 2 shows the number text and hides the name.
            // Movies hide both.
            if (hasEpisodeNumber != 0) {
                episodeTextValue = episodeNumberText;
            }
            int showSeasonName;
            if (isSeries) {
                showSeasonName = seasonIsZero;
            } else {
                showSeasonName = 0;
            }
            // movies hide the season number as well
            if (notSeries) {
                seasonIsZero = 1;
            }
            if (seasonDirty != 0L) {
                dirtyFlags |= showSeasonName != 0 ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x808L) != 0L) {
                dirtyFlags |= seasonIsZero != 0 ? 134217728L : 67108864L;
            }
            seasonNameVisibility = showSeasonName != 0 ? 0 : 8;
            seasonTextVisibility = seasonIsZero != 0 ? 8 : 0;
        } else {
            episodeTextValue = null;
            seasonTextVisibility = 0;
            seasonNameVisibility = 0;
        }
        // The apply steps below each use the same mask as the value they push.
        if ((dirtyFlags & 0x841L) != 0L) {
            this.playPauseButton.setImageDrawable(playPauseDrawable);
            // The content description is set only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.playPauseButton.setContentDescription(playPauseDescription);
            }
        }
        if ((dirtyFlags & 0x821L) != 0L) {
            this.subtitlesButton.setEnabled(hasSubtitles);
        }
        if ((dirtyFlags & 0x811L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resolutionText, videoResolution);
        }
        // The progress area, title and details share one visibility, while the clock follows its
        // own stricter rule.
        if ((dirtyFlags & 0x882L) != 0L) {
            TransitionBindingAdapter.applyTransition(this.infoContainer, infoTransition);
            this.progressContainer.setVisibility(detailsVisibility);
            this.clock.setVisibility(clockVisibility);
            this.titleText.setVisibility(detailsVisibility);
            this.detailsContainer.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0xd04L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTimeText, remainingText);
        }
        // All movie-driven text and visibility is reapplied together whenever the movie or 0x800
        // is dirty.
        if ((0x808L & dirtyFlags) != 0L) {
            this.seasonBadge.setVisibility(seasonBadgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonText, seasonNumberText);
            this.seasonText.setVisibility(seasonTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, seasonName);
            this.nameText.setVisibility(seasonNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeText, episodeTextValue);
            this.episodeText.setVisibility(episodeVisibility);
        }
        if ((dirtyFlags & 0x904L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, endTimeTextValue);
            this.endTimeText.setVisibility(endTimeVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, positionTextValue);
            this.positionTracker.setPosition(position);
        }
        // The 24-hour preference is read only on a full invalidation, not on individual property
        // changes.
        if ((0x800L & dirtyFlags) != 0L) {
            TimePositionTrackerWidget trackerWidget = this.positionTracker;
            Context context = getRoot().getContext();
            trackerWidget.setUse24hFormat(DateFormat.is24HourFormat(context));
        }
        if ((dirtyFlags & 0xb04L) != 0L) {
            // Range uses both start and end, so it reruns when either changes (0x200 or 0x100).
            TimePositionTrackerWidget.setRange(this.positionTracker, start, end);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones initial value.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: finer bits are redundant because 0x800 is part of every
            // apply mask.
            this.dirtyFlags = 0x800L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot indices match the updateRegistration calls: 0 is the controller, 1 the state holder
        // and 2 the tracker. Unknown slots report no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeTracker((PlaybackTracker) object, fieldId);
            }
            return onChangeInfoBarState((InfoBarStateHolder) object, fieldId);
        }
        return onChangeController((PlayerController) object, fieldId);
    }

    @Override
    public void setController(final PlayerController controller) {
        // Re-registering slot 0 moves change listening to the new controller before it is stored
        // and marked dirty.
        this.updateRegistration(0, controller);
        this.controller = controller;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setInfoBarState(final InfoBarStateHolder infoBarState) {
        this.updateRegistration(1, infoBarState);
        this.infoBarState = infoBarState;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setMovie(final PlaybackMovieInfo movie) {
        this.movie = movie;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setTracker(final PlaybackTracker tracker) {
        this.updateRegistration(2, tracker);
        this.tracker = tracker;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (108 == variableId) {
            this.setMovie((PlaybackMovieInfo) variable);
        } else if (32 == variableId) {
            this.setController((PlayerController) variable);
        } else if (92 == variableId) {
            this.setInfoBarState((InfoBarStateHolder) variable);
        } else {
            if (187 != variableId) {
                return false;
            }
            this.setTracker((PlaybackTracker) variable);
        }
        return true;
    }
}
