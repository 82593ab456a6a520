package unnamed;

import com.softbox.iptv.R;

/** Attribute sets that the app's custom views read from their XML. */
public final class Styleables {
    private Styleables() {
    }

    /**
     * RowListView: 0 listDownTopLoop, 1 listItemCount, 2 listMaxRows, 3 listPivot, 4 listPreview,
     * 5 listRowOrientation, 6 listRowsGone, 7 listTopDownLoop.
     */
    public static final int[] MODERN_LIST = R.styleable.ModernList;
}
