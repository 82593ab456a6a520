package unnamed;

/** The case numbers MenuLabelFormatter's subtitle size labels switch on: SMALL 1, MEDIUM 2, LARGE 3. */
public final class QualitySwitchMap {
    public static final int[] $SwitchMap$unnamed$Quality;

    static {
        int[] cases = new int[Quality.values().length];
        cases[Quality.SMALL.ordinal()] = 1;
        cases[Quality.MEDIUM.ordinal()] = 2;
        cases[Quality.LARGE.ordinal()] = 3;
        $SwitchMap$unnamed$Quality = cases;
    }

    private QualitySwitchMap() {
    }
}
