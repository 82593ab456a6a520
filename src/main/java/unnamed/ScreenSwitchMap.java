/*
 * Maps each LaunchAction constant to a fixed number from 1 to 6 for switch code, independent of
 * the constants' ordinals.
 */
package unnamed;

public abstract class ScreenSwitchMap {
    public static final int[] $SwitchMap$unnamed$LaunchAction;

    // Each lookup tolerates constants missing from the enum at runtime.
    static {
        // Sized to the enum's constant count at load time, so every ordinal has a slot.
        int[] ordinals = new int[LaunchAction.values().length];
        try {
            ordinals[LaunchAction.EPG_GRID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LaunchAction.CHANNEL_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LaunchAction.LIVE_TV_FULL_SCREEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LaunchAction.DO_NOTHING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LaunchAction.HOME_SCREEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LaunchAction.LAUNCHER_PIP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot is filled; slots of unlisted or missing
        // constants stay 0.
        $SwitchMap$unnamed$LaunchAction = ordinals;
    }
}
