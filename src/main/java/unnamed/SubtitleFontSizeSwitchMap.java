package unnamed;

/** The case numbers MenuLabelFormatter's subtitle size labels switch on: SMALL 1, MEDIUM 2, LARGE 3. */
public final class SubtitleFontSizeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SubtitleFontSize;

    static {
        int[] cases = new int[SubtitleFontSize.values().length];
        cases[SubtitleFontSize.SMALL.ordinal()] = 1;
        cases[SubtitleFontSize.MEDIUM.ordinal()] = 2;
        cases[SubtitleFontSize.LARGE.ordinal()] = 3;
        $SwitchMap$unnamed$SubtitleFontSize = cases;
    }

    private SubtitleFontSizeSwitchMap() {
    }
}
