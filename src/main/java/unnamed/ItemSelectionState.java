package unnamed;

/** A row's state in the organise lists: whether it is picked, and whether the picked rows are being moved. */
public final class ItemSelectionState {
    public final boolean selected;
    public final boolean editMode;

    public ItemSelectionState(boolean selected, boolean editMode) {
        this.selected = selected;
        this.editMode = editMode;
    }
}
