/*
 * A zero-argument function object, shared through INSTANCE, whose invoke returns the constant text
 * "Activity restarted" on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActivityRestartedMessage extends LambdaBase implements Function0 {
    public static final ActivityRestartedMessage INSTANCE = new ActivityRestartedMessage();

    public ActivityRestartedMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Activity restarted";
    }
}
