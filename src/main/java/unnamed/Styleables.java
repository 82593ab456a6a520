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
    public static final int[] backupBigButton = R.styleable.BackupBigButton;

    /** PostProcessedImageView: 0 greyscale, 1 brightness, 2 contrast. */
    public static final int[] PostProcessedImageView = R.styleable.PostProcessedImageView;

    /**
     * EpgProgramRow: 0 background, 1 padding, 2 end icon, 3 its height, 4 its width, 5 start icon, 6 its height,
     * 7 its width, 8 text color, 9 text size, 10 width of 30 minutes.
     */
    public static final int[] EPG_PROGRAM_ROW = R.styleable.EpgProgramRow;

    /**
     * TimePositionTrackerWidget: 1 buffer end, 2 buffer start, 3 buffering colour, 4 max, 5 min, 6 track top,
     * 7 position, 8 radius, 9 buffer shown, 10 current time shown, 11 text colour, 12 text size, 13 track colour,
     * 14 track height, 15 progress colour, 16 24-hour format.
     */
    public static final int[] TimePositionTrackerWidget = R.styleable.TimePositionTrackerWidget;

    /** InfoBarTrackerPositionWidget: 0 track padded to the thumb, 1 thumb radius, 2 text margin, 3 text offset. */
    public static final int[] InfoBarTrackerPositionWidget = R.styleable.InfoBarTrackerPositionWidget;
}
