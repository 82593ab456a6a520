package unnamed;

/**
 * Shared supplier of a constant log message.
 */
public final class ActivityRestartedMessage extends LambdaBase implements pf4 {
    public static final ActivityRestartedMessage INSTANCE = new ActivityRestartedMessage();

    public ActivityRestartedMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Activity restarted";
    }
}
