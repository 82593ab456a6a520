/*
 * Supplies the duration on demand by casting the controller's player to ExoPlayer; the long result
 * is boxed as the Object return value.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.functions.Function0;

final public class ProviderLambda extends LambdaBase implements Function0 {
final  TimeshiftSeekController seekController;
public  ProviderLambda(TimeshiftSeekController controller) {
        super(0);
        this.seekController = controller;
        }

@Override
public final Object invoke() {
        // The player's duration (ExoPlayer's getDuration), read on the playback thread.
        return((ExoPlayer)seekController.player).getDuration();
        }
        }
