/*
 * A FrameLayout card that inflates its item layout through a data binding and hands a movie or a
 * season header on to that binding. In the layout editor it inflates the plain layout instead and
 * leaves binding unset, so both setters return early there and never touch it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.softbox.iptv.R;

public final class EpisodeCardView extends FrameLayout {
    public MovieItemBindingBase binding;

    public EpisodeCardView(Context context) {
        super(context, null, 0);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        // Edit mode skips the binding class, so binding stays null for the life of this view.
        if (isInEditMode()) {
            View.inflate(context, R.layout.item_playback_episode_card, this);
            return;
        }
        // attachToRoot true makes this FrameLayout the parent of the inflated layout.
        MovieItemBindingBase movieItemBinding = MovieItemBindingBase.inflate(layoutInflaterFrom, this, true);
        Intrinsics2.checkNotNullValue(movieItemBinding, "inflate(inflater, this, true)");
        this.binding = movieItemBinding;
    }

    public final void setModel(Movie movie) {
        Log2.instance.getClass();
        if (isInEditMode()) {
            return;
        }
        MovieItemBindingBase movieItemBindingBase = this.binding;
        if (movieItemBindingBase != null) {
            movieItemBindingBase.setModel(movie);
        } else {
            // Outside edit mode binding is set in the constructor, so this branch is reached only
            // if that did not happen; throwUninitialized names the field, and the throw null after
            // it keeps the branch from falling through.
            Intrinsics2.throwUninitialized("binding");
            throw null;
        }
    }

    public final void setSeason(SeriesHeader seriesHeader) {
        // Like setModel, edit mode has no binding, so this returns before touching it.
        if (isInEditMode()) {
            return;
        }
        MovieItemBindingBase movieItemBindingBase = this.binding;
        if (movieItemBindingBase != null) {
            movieItemBindingBase.setSeason(seriesHeader);
        } else {
            Intrinsics2.throwUninitialized("binding");
            throw null;
        }
    }
}
