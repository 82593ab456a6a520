/*
 * Builds one static table turning each PlayerError constant's ordinal into a case number from 1 to
 * 17, in the order listed. The array is sized from PlayerError.values().length, so an unlisted
 * constant keeps 0. Each assignment has its own try, so a constant missing at runtime throws a
 * NoSuchFieldError that is caught, leaving that slot 0 rather than failing class initialization.
 */
package unnamed;

public abstract class PlayerErrorMapping {
    public static final int[] $SwitchMap$unnamed$PlayerErrorType;

    static {
        int[] iArr = new int[PlayerError.values().length];
        try {
            // For example, the slot at UNKNOWN_STREAM_ERROR's ordinal holds 1 and SERVER_DIED's
            // holds 7, whatever their actual ordinals are.
            iArr[PlayerError.UNKNOWN_STREAM_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayerError.STREAM_NOT_AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayerError.IO_EXCEPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayerError.FORMAT_NOT_SUPPORTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayerError.NOTHING_TO_PLAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayerError.PLAYER_NOT_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayerError.SERVER_DIED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayerError.NETWORK_TIMEOUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayerError.MALFORMED_URL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayerError.PROGRESSIVE_PLAYBACK_NOT_SUPPORTED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayerError.FAILED_TO_INITIALIZE_DECODER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayerError.UNKNOWN_FORMAT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayerError.CORRUPTED_STREAM.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayerError.DECODING_FAILED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayerError.SSL_PEER_UNVERIFIED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            // NO_ERROR maps to 16 and UNKNOWN to 17, so neither shares a number with the constants
            // above.
            iArr[PlayerError.NO_ERROR.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PlayerError.UNKNOWN.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$PlayerErrorType = iArr;
    }
}
