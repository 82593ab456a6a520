/*
 * Data binding for a movie tile. It records which parts of a MovieItemModel changed in a bit mask,
 * and executeBindings pushes the poster, title, metadata, play progress, watched state and focus
 * effects onto the views. setModel and the model's change callbacks set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock, derives values, and touches only the
 * view groups whose bits are set. 0x1 marks a new model or a general change, 0x2 a change to field
 * 67, and 0x4 a full invalidation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.module.vod.views.MovieProgressView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class MovieItemBinding2 extends MovieItemBindingBase2 {

    /**
     * It starts at -1, so every bit is set and a fresh binding counts as pending until the
     * constructor narrows it to 0x4 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views the base class does not expose; the constructor takes them from the mapped array and
     * clears their tags.
     */
    public final MovieProgressView progressView;
    public final ImageView watchedIcon;
    public final TextView metadataView;

    public MovieItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's 7 bound views into an array by binding index, and the
        // private constructor reads indexes 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, null));
    }

    private MovieItemBinding2(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The FrameLayout, TextView and SimpleDraweeView at indexes 1, 5 and 2 go to the base
        // class, together with a count of one observable local field, the model in slot 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[1]
                , (TextView) bindings[5]
                , (SimpleDraweeView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressView = (MovieProgressView) bindings[3];
        this.progressView.setTag(null);
        this.watchedIcon = (ImageView) bindings[4];
        this.watchedIcon.setTag(null);
        this.metadataView = (TextView) bindings[6];
        this.metadataView.setTag(null);
        posterFrame.setTag(null);
        titleView.setTag(null);
        posterView.setTag(null);
        // The root is tied to this binding. invalidateAll then sets 0x4, which opens both the data
        // block and the focus block, so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field id 0 is a general change and sets 0x1, so every model-derived value is refreshed.
     * Field id 67 sets only 0x2, which reruns the focus values (scale, corner radius, title
     * margin) but not the data values. Any other id returns false, so no rebind follows.
     */
    private boolean onChangeModel(MovieItemModel modelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MovieItemModel model = mModel;
        // Any of the three bits rereads focus, so a new model or a full invalidation also
        // recomputes the focus values.
        long focusDirtyFlags = dirtyFlags & 0x7L;
        String progressContentDescription = null;
        int progressVisibility = View.VISIBLE;
        float scale;
        String modelName;
        long modelPlayPosition;
        int position;
        int duration;
        boolean modelIsUnwatched;
        String watchedIconContentDescription;
        int watchedIconVisibility;
        int posterFrameVisibility;
        float titleMarginTop;
        float posterRadius;
        String modelMetadata;
        String modelPoster;
        // The data branch breaks out of this labelled block early. Falling through to its end
        // instead resets all data locals to defaults. That happens when only 0x2 is set or when no
        // focus bit is set.
        readModel:
        {
            // Focused tiles use scale 1.15, so a 200 px frame draws at 230 px, along with the
            // scaled corner radius and title margin dimensions; unfocused tiles use scale 1 and
            // the normal dimensions.
            if (focusDirtyFlags != 0L) {
                boolean modelIsFocused;
                if (model != null) {
                    // read model.focused
                    modelIsFocused = model.isFocused();
                } else {
                    // A null model counts as unfocused.
                    modelIsFocused = false;
                }
                if (focusDirtyFlags != 0L) {
                    if (modelIsFocused) {
                        // Bits above 0x7 record which branch was taken. They live only in this
                        // call's local copy and are never written back to mDirtyFlags; later code
                        // reads only 0x100 and 0x100000.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // read focused ? 1.15f : 1f
                scale = modelIsFocused ? 1.15f : 1f;
                // read focused ? launcher_fav_row_movie_poster_scaled_border_radius : launcher_fav_row_movie_poster_border_radius
                posterRadius = posterView.getResources().getDimension(modelIsFocused
                        ? com.softbox.iptv.R.dimen.launcher_fav_row_movie_poster_scaled_border_radius
                        : com.softbox.iptv.R.dimen.launcher_fav_row_movie_poster_border_radius);
                // read focused ? launcher_fav_row_movie_name_scaled_margin_top : launcher_fav_row_movie_name_margin_top
                titleMarginTop = modelIsFocused
                        ? titleView.getResources().getDimension(com.softbox.iptv.R.dimen.launcher_fav_row_movie_name_scaled_margin_top)
                        : titleView.getResources().getDimension(com.softbox.iptv.R.dimen.launcher_fav_row_movie_name_margin_top);

                // Model data is read again only for 0x1 or 0x4, never for a change to field 67
                // alone.
                long modelDirtyFlags = dirtyFlags & 0x5L;
                if (modelDirtyFlags != 0L) {
                    boolean modelIsFinished;
                    long modelDuration;
                    if (model != null) {
                        // read model.playPosition
                        modelPlayPosition = model.getPlayPosition();
                        // read model.duration
                        modelDuration = model.getDuration();
                        // read model.name
                        modelName = model.getName();
                        // read model.finished
                        modelIsFinished = model.isFinished();
                        // read model.metadata
                        modelMetadata = model.getMetadata();
                        // read model.poster
                        modelPoster = model.getPoster();
                    } else {
                        // With no model, progress is zero, the texts and poster URI are null, and
                        // the poster frame is later set to GONE.
                        modelPlayPosition = 0L;
                        modelDuration = 0L;
                        modelName = null;
                        modelMetadata = null;
                        modelPoster = null;
                        modelIsFinished = false;
                    }
                    if (modelDirtyFlags != 0L) {
                        if (modelIsFinished) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    boolean hasModel = model != null;
                    if ((dirtyFlags & 0x5L) != 0L) {
                        if (hasModel) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }

                    // Position and duration are cast to int for the progress view; values above
                    // Integer.MAX_VALUE wrap, e.g. 2147483648 becomes -2147483648.
                    position = (int) modelPlayPosition;
                    duration = (int) modelDuration;
                    // read !model.finished
                    modelIsUnwatched = !modelIsFinished;
                    // read model.finished ? content_description_watched : null
                    watchedIconContentDescription = modelIsFinished
                            ? watchedIcon.getResources().getString(com.softbox.iptv.R.string.content_description_watched)
                            : null;
                    // read model.finished ? View.VISIBLE : View.GONE
                    watchedIconVisibility = modelIsFinished ? View.VISIBLE : View.GONE;
                    // read model != null ? View.VISIBLE : View.GONE
                    posterFrameVisibility = hasModel ? View.VISIBLE : View.GONE;
                    if ((dirtyFlags & 0x5L) != 0L) {
                        if (modelIsUnwatched) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                        }
                    }
                    break readModel;
                }
            } else {
                // No focus bit is set here, so the 0x7 block at the end is skipped and these zeros
                // are never applied.
                scale = 0f;
                posterRadius = 0f;
                titleMarginTop = 0f;
            }
            // These defaults satisfy definite assignment only. On every path that reaches here the
            // 0x5 bits are clear, so none of them is written to a view.
            modelPoster = null;
            watchedIconContentDescription = null;
            modelMetadata = null;
            modelName = null;
            position = 0;
            duration = 0;
            posterFrameVisibility = 0;
            modelIsUnwatched = false;
            watchedIconVisibility = 0;
            modelPlayPosition = 0L;
        }
        // read !model.finished && model.playPosition > 0
        boolean modelIsInProgress = (dirtyFlags & 0x100L) != 0L && modelPlayPosition > 0L;
        // read model.getWatchedContentDescription(getRoot().context)
        String modelWatchedContentDescription = (dirtyFlags & 0x100000L) != 0L && model != null
                ? model.getWatchedContentDescription(getRoot().getContext())
                : null;
        // The progress bar shows only for an unwatched item with a positive play position. For
        // example, finished=false with playPosition=120000 makes it VISIBLE, while finished=true
        // or playPosition=0 makes it GONE. Its content description comes from the model only while
        // the item is unwatched.
        long bindDirtyFlags = dirtyFlags & 0x5L;
        if (bindDirtyFlags != 0L) {
            if (!modelIsUnwatched) {
                modelIsInProgress = false;
            }
            if (modelIsUnwatched) {
                progressContentDescription = modelWatchedContentDescription;
            }
            if (bindDirtyFlags != 0L) {
                if (modelIsInProgress) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if (!modelIsInProgress) {
                progressVisibility = View.GONE;
            }
        }

        // Every data-driven view is updated in this one block, so text, poster, progress and
        // watched icon all reflect the same model snapshot.
        if ((dirtyFlags & 0x5L) != 0L) {
            progressView.setMax(duration);
            progressView.setPosition(position);
            progressView.setVisibility(progressVisibility);
            watchedIcon.setVisibility(watchedIconVisibility);
            // read model.metadata
            androidx.databinding.adapters.TextViewBindingAdapter.setText(metadataView, modelMetadata);
            posterFrame.setVisibility(posterFrameVisibility);
            // read model.name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, modelName);
            // read model.poster
            posterView.setImageURI(modelPoster);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                progressView.setContentDescription(progressContentDescription);
                watchedIcon.setContentDescription(watchedIconContentDescription);
            }
        }
        // Runs for any of the three bits, so a new model also reapplies scale, title margin and
        // corner radius.
        if ((dirtyFlags & 0x7L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                posterFrame.setScaleX(scale);
                posterFrame.setScaleY(scale);
            }
            // The margin goes into the existing params only if they support margins, but
            // setLayoutParams is always called so the view is laid out again.
            View title = this.titleView;
            ViewGroup.LayoutParams layoutParams = title.getLayoutParams();
            // The float dimension is truncated, e.g. 12.7 becomes 12.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = (int) titleMarginTop;
            }
            title.setLayoutParams(layoutParams);
            ImageBindingAdapters.setCornerRadius(posterView, posterRadius);
        }
    }

    /**
     * Any set bit counts as pending, including the initial -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone opens both the data and focus blocks and
            // any earlier bits would add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setModel, is observed.
        switch (localFieldId) {
            case 0:
                return onChangeModel((MovieItemModel) object
                        , fieldId);
        }
        return false;
    }

    @Override
    public void setModel(MovieItemModel model) {
        // Makes the new model observable field 0 in place of the previous one, so its change
        // callbacks reach onFieldChange.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 106 is the variable id that setVariable routes to setModel.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Any other variable id is reported as not handled.
        if (106 == variableId) {
            setModel((MovieItemModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
