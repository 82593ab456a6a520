package unnamed;

import android.content.Context;

/**
 * The model of a launcher favourite movie card (MovieItemBinding2): what the card shows, and whether it is focused
 * (property 67, which rescales the card without rereading the rest).
 */
public abstract class MovieItemModel extends androidx.databinding.BaseObservable {
    private boolean focused;

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
        notifyPropertyChanged(67);
    }

    public abstract String getName();

    public abstract String getPoster();

    public abstract String getMetadata();

    /** Position reached in playback, in milliseconds. */
    public abstract long getPlayPosition();

    /** Length in milliseconds. */
    public abstract long getDuration();

    public abstract boolean isFinished();

    public abstract String getWatchedContentDescription(Context context);
}
