/*
 * Maps each TriState ordinal to a case number from 1 to 3 for switch lookups. A constant missing
 * at run time is skipped, and any unassigned slot stays 0.
 */
package unnamed;

public abstract class EraSwitchMap {
	public static final int[] $SwitchMap$unnamed$TriState = new int[TriState.values().length];

	static {
		try {
			$SwitchMap$unnamed$TriState[TriState.YES.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$TriState[TriState.NO.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$TriState[TriState.UNSET.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
	}
}
