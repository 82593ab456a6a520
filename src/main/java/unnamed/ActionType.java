package unnamed;

/** The choice made in the save-changes dialog of the category editors. */
public enum ActionType {
    SAVE,
    DISCARD,
    CANCEL
}
