package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.infobar.PlayerController;

/**
 * Binding of activity_movie_playback (MoviePlaybackActivity, the vod mapper's ActivityMoviePlaybackBinding). Slots: 0 the
 * root, 1 the included info bar. Its model: the player's controller and the movie shown, both handed on to the bar.
 */
public final class ActivityMoviePlaybackBinding extends ViewDataBinding {
    public static final RowTable sIncludes;
    public final ViewBindingBase infoBar;
    private PlayerController controller;
    private PlaybackMovieInfo movie;

    static {
        sIncludes = new RowTable(2);
        sIncludes.setRow(0, new String[]{"fragment_vod_playback_infobar"}, new int[]{1}, new int[]{com.softbox.iptv.R.layout.fragment_vod_playback_infobar});
    }

    public ActivityMoviePlaybackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ActivityMoviePlaybackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.infoBar = (ViewBindingBase) bindings[1];
        setContainedBinding(this.infoBar);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PlayerController getController() {
        return controller;
    }

    public void setController(PlayerController controller) {
        this.controller = controller;
        requestRebind();
    }

    public PlaybackMovieInfo getMovie() {
        return movie;
    }

    public void setMovie(PlaybackMovieInfo movie) {
        this.movie = movie;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        infoBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return infoBar.hasPendingBindings();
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
        infoBar.setController(controller);
        infoBar.setMovie(movie);
        executeBindingsOn(infoBar);
    }
}
