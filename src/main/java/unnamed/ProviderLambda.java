package unnamed;

final public class ProviderLambda extends LambdaBase implements Function0 {
final  TimeshiftSeekController seekController;
public  ProviderLambda(TimeshiftSeekController controller) {
        super(0);
        this.seekController = controller;
        }

@Override
public final Object invoke() {
        // The player must be a PlaybackController, or the cast throws ClassCastException.
        return((PlaybackController)seekController.player).getPlayerInstance();
        }
        }
