/*
 * A no-argument Kotlin function whose invoke returns a fixed log message text; INSTANCE is the
 * shared instance.
 */
package unnamed;

public final class NewActivityIntentLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NewActivityIntentLogger INSTANCE = new NewActivityIntentLogger();

    public NewActivityIntentLogger() {
        super(0);
    }

    public final Object invoke() {
        return "New activity intent started";
    }
}
