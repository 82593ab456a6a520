package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatetia.core.module.vod.views.DownloadMovieButton;
import com.quatetia.core.module.vod.views.MovieImageView;
import com.quatetia.core.module.vod.views.VodBackdropImage;

/**
 * Binding of activity_movie_info (MovieInfoActivity). Slots: 0 the root, 1 the included header (in 13, the column), then the views by id.
 * The model shows the movie's poster and description, its favourite mark and which extra buttons (seasons, cast,
 * trailer) it has; stream, popupWindow and hideMovieName are kept for the screen's readers.
 */
public final class ActivityMovieInfoBinding extends ViewDataBinding {
    public static final RowTable sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CategoryHeaderBinding headerView;
    public final VodBackdropImage backdropView;
    public final MovieImageView posterView;
    public final TextView description;
    public final Button playButton;
    public final Button favoriteButton;
    public final Button trailerButton;
    public final Button castButton;
    public final Button seasonsButton;
    public final DownloadMovieButton downloadButton;
    public final RecyclerView seasonList;
    private FavoriteModel mModel;
    private StreamInfo mStream;
    private boolean mPopupWindow;
    private boolean mHideMovieName;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new RowTable(14);
        sIncludes.setRow(13, new String[]{"fragment_vod_header_modern"}, new int[]{1}, new int[]{com.softbox.iptv.R.layout.fragment_vod_header_modern});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.softbox.iptv.R.id.backdrop_view, 2);
        sViewsWithIds.put(com.softbox.iptv.R.id.poster_view, 3);
        sViewsWithIds.put(com.softbox.iptv.R.id.description, 4);
        sViewsWithIds.put(com.softbox.iptv.R.id.play_button, 5);
        sViewsWithIds.put(com.softbox.iptv.R.id.favorite_button, 6);
        sViewsWithIds.put(com.softbox.iptv.R.id.trailer_button, 7);
        sViewsWithIds.put(com.softbox.iptv.R.id.cast_button, 8);
        sViewsWithIds.put(com.softbox.iptv.R.id.seasons_button, 9);
        sViewsWithIds.put(com.softbox.iptv.R.id.download_button, 10);
        sViewsWithIds.put(com.softbox.iptv.R.id.season_list, 11);
        sViewsWithIds.put(com.softbox.iptv.R.id.extra_info_container, 12);
    }

    public ActivityMovieInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityMovieInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.headerView = (CategoryHeaderBinding) bindings[1];
        setContainedBinding(this.headerView);
        this.backdropView = (VodBackdropImage) bindings[2];
        this.posterView = (MovieImageView) bindings[3];
        this.description = (TextView) bindings[4];
        this.playButton = (Button) bindings[5];
        this.favoriteButton = (Button) bindings[6];
        this.trailerButton = (Button) bindings[7];
        this.castButton = (Button) bindings[8];
        this.seasonsButton = (Button) bindings[9];
        this.downloadButton = (DownloadMovieButton) bindings[10];
        this.seasonList = (RecyclerView) bindings[11];
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[13]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FavoriteModel getModel() {
        return mModel;
    }

    public void setModel(FavoriteModel model) {
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public StreamInfo getStream() {
        return mStream;
    }

    public void setStream(StreamInfo stream) {
        mStream = stream;
    }

    public boolean getPopupWindow() {
        return mPopupWindow;
    }

    public void setPopupWindow(boolean popupWindow) {
        mPopupWindow = popupWindow;
    }

    public boolean getHideMovieName() {
        return mHideMovieName;
    }

    public void setHideMovieName(boolean hideMovieName) {
        mHideMovieName = hideMovieName;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return headerView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FavoriteModel model = mModel;
        if ((dirtyFlags & 1L) != 0 && model != null) {
            MediaItem movie = model.getMovie();
            MovieExtras extras = model.getExtras();
            posterView.setPictureUrl(movie.getPictureUrl());
            description.setText(movie.getDescription());
            favoriteButton.setSelected(model.getFavorite());
            seasonsButton.setVisibility(extras.getHasSeasons() ? View.VISIBLE : View.GONE);
            castButton.setVisibility(extras.getHasCast() ? View.VISIBLE : View.GONE);
            trailerButton.setVisibility(extras.getHasTrailer() ? View.VISIBLE : View.GONE);
        }
        executeBindingsOn(headerView);
    }
}
