package unnamed;

/** The live info bar's marks of the channel playing: its favourite flag. */
public final class ChannelExtras extends androidx.databinding.BaseObservable {
    public boolean favorite;

    public final boolean getFavorite() {
        return this.favorite;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
        this.notifyPropertyChanged(65);
    }
}
