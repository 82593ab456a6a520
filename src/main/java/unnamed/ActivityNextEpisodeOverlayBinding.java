package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_next_episode_overlay: the next episode's season/episode label and name, and the button that plays it now. */
public final class ActivityNextEpisodeOverlayBinding extends ViewDataBinding {
    public final TextView labelText;
    public final TextView nameText;
    public final Button nextButton;
    private EpisodeInfoWrapper nextEpisode;
    private long dirtyFlags = -1L;

    public ActivityNextEpisodeOverlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityNextEpisodeOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        labelText = (TextView) bindings[1];
        nameText = (TextView) bindings[2];
        nextButton = (Button) bindings[3];
        labelText.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public EpisodeInfoWrapper getNextEpisode() {
        return nextEpisode;
    }

    public void setNextEpisode(EpisodeInfoWrapper nextEpisode) {
        this.nextEpisode = nextEpisode;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value instanceof EpisodeInfoWrapper) {
            setNextEpisode((EpisodeInfoWrapper) value);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        EpisodeInfoWrapper next = nextEpisode;
        if (next == null) {
            labelText.setText(null);
            nameText.setText(null);
            return;
        }
        int season = next.season == null ? 0 : next.season.getNumber();
        labelText.setText(getRoot().getContext().getString(com.softbox.iptv.R.string.next_episode_label, season, next.episode.getNumber()));
        nameText.setText(next.episode.getName());
    }
}
