/*
 * Wraps one of two PlayerStateUtils predicates as a Kotlin function reference, choosing between
 * them by id. Id 1 is named isRestartRequired and takes a playback state; any other id is named
 * isStreamFailed. invoke evaluates the predicate on the matching argument type and returns a
 * Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlayerStateChecker extends ProxyFunctionReference implements Function1 {
    public final int id;

    public PlayerStateChecker(int i) {
        // The name and signature strings describe the referenced function for reflection and
        // equality of references; they are not used to compute the result.
        super(1, PlayerStateUtils.INSTANCE, PlayerStateUtils.class, i != 1 ? "isStreamFailed" : "isRestartRequired", i != 1 ? "isStreamFailed(Lcom/quatetia/core/player/api/PlayerState;)Z" : "isRestartRequired(Lcom/quatetia/core/player/api/PlaybackState;)Z");
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts as false, so each branch only needs to set it when the predicate holds.
        boolean z = false;
        switch (this.id) {
            case 0:
                PlayerStateInfo playerState = (PlayerStateInfo) obj;
                Intrinsics2.checkNotNullParameter(playerState, "p0");
                // Checks in a fixed order. A restart request or an EOF reason counts as failed;
                // otherwise the stream counts as failed only when there is an error and the reason
                // is not PLAY. For example, an error with reason PLAY gives false.
                if (playerState.getState() == PlayerState.RESTART_REQUESTED) {
                    AppLog.Logger kLogger = Log2.logger;
                    kLogger.getClass();
                    z = true;
                } else {
                    if (playerState.getReason() == PlayerSource.EOF) {
                        AppLog.Logger kLogger2 = Log2.logger;
                        kLogger2.getClass();
                        z = true;
                    } else {
                        if (playerState.getError() == PlayerError.NO_ERROR) {
                            AppLog.Logger kLogger3 = Log2.logger;
                            kLogger3.getClass();
                        } else {
                            if (playerState.getReason() == PlayerSource.PLAY) {
                                AppLog.Logger kLogger4 = Log2.logger;
                                kLogger4.getClass();
                            } else {
                                z = true;
                            }
                        }
                    }
                }
                AppLog.Logger kLogger5 = Log2.logger;
                kLogger5.getClass();
                return Boolean.valueOf(z);
            default:
                PlayerState playbackState = (PlayerState) obj;
                Intrinsics2.checkNotNullParameter(playbackState, "p0");
                // A playback state of STOPPED, ERROR or RESTART_REQUESTED gives true; every other
                // state gives false.
                switch (playbackState) {
                    case STOPPED:
                    case ERROR:
                    case RESTART_REQUESTED:
                        z = true;
                        break;
                    default:
                        break;
                }
                AppLog.Logger kLogger6 = Log2.logger;
                kLogger6.getClass();
                return Boolean.valueOf(z);
        }
    }
}
