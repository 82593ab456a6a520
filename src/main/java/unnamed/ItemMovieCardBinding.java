/*
 * Android data binding class for the item_movie_card layout, exposing its title TextView, its
 * MovieImageView and a MediaItem variable. The bind and inflate overloads without a component
 * argument forward null to the deprecated ones. Those call ViewDataBinding with this layout's id
 * and cast the result. A subclass implements setMovie.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.module.vod.views.MovieImageView;
import com.softbox.iptv.R;

public abstract class ItemMovieCardBinding extends ViewDataBinding {

    public final MovieImageView movieImage;

    public final TextView title;

    public MediaItem movie;

    public static ItemMovieCardBinding bind(final View view) {
        final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return ItemMovieCardBinding.bind(view, null);
    }

    @Deprecated
    public static ItemMovieCardBinding bind(final View view, final Object o) {
        // The view must come from the item_movie_card layout for the cast to hold.
        return (ItemMovieCardBinding)ViewDataBinding.bind(o, view, R.layout.item_movie_card);
    }

    public static ItemMovieCardBinding inflate(final LayoutInflater layoutInflater) {
        final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return ItemMovieCardBinding.inflate(layoutInflater, null);
    }

    @Deprecated
    public static ItemMovieCardBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // viewGroup is the parent, and b decides whether the new view is attached to it.
        return (ItemMovieCardBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_movie_card, viewGroup, b, o);
    }

    public static ItemMovieCardBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return ItemMovieCardBinding.inflate(layoutInflater, viewGroup, b, null);
    }

    @Deprecated
    public static ItemMovieCardBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // Inflated with no parent and without attaching, so no container layout params are
        // applied.
        return (ItemMovieCardBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_movie_card, null, false, o);
    }

    public ItemMovieCardBinding(final Object o, final View view, final int n, final TextView title, final MovieImageView movieImage) {
        // n is ViewDataBinding's count of observed local fields.
        super(o, view, n);
        this.title = title;
        this.movieImage = movieImage;
    }

    public MediaItem getMovie() {
        // Null until movie is assigned.
        return this.movie;
    }

    public abstract void setMovie(final MediaItem p0);
}
