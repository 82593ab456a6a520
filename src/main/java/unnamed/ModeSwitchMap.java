package unnamed;

// Maps SectionMode constants to the case indices used by switch statements.
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SectionMode = new int[SectionMode.values().length];

    static {
        // A constant missing at run time throws NoSuchFieldError. Its slot stays 0, the default
        // case.
        try {
            $SwitchMap$unnamed$SectionMode[SectionMode.HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SectionMode[SectionMode.BODY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
