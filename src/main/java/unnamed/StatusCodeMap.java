/*
 * Maps each ResponseStatus ordinal to a case number from 1 to 5, and any status not listed keeps
 * 0.
 */
package unnamed;

public abstract class StatusCodeMap {
	public static final int[] $SwitchMap$unnamed$ResponseStatus;

	static {
		int[] is = new int[ResponseStatus.values().length];
		// Each entry catches NoSuchFieldError, so a constant absent at run time leaves its slot 0
		// instead of failing class setup.
		try {
			is[ResponseStatus.OK.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[ResponseStatus.UNKNOWN_ERROR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[ResponseStatus.SERVER_ERROR.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is[ResponseStatus.AUTH_ERROR.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			is[ResponseStatus.UNRECOGNIZED.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$ResponseStatus = is;
	}
}
