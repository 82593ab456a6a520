package unnamed;

/** A content list: what it shows comes from its source. */
public final class ContentListModel {
    public Object source;
}
