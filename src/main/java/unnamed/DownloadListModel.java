package unnamed;

/** The download list's state for its layout: whether the list is empty (the empty text shows then). */
public final class DownloadListModel extends androidx.databinding.BaseObservable {
    private boolean listEmpty = true;

    public boolean isListEmpty() {
        return listEmpty;
    }

    public void setListEmpty(boolean listEmpty) {
        this.listEmpty = listEmpty;
        notifyChange();
    }
}
