package unnamed;

/** How the organise lists (favourites, categories) take the OK key: pick rows, or move the picked group. */
public enum SelectionMode {
    NOT_SET,
    GROUP_MOVING
}
