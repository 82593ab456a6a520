/*
 * Logger2 base class whose methods all do nothing, and whose isLoggable returns false for every
 * tag. Every member is final, so a subclass cannot override them.
 */
package unnamed;

import java.util.Map;

public abstract class NoOpLogger implements Logger2 {

    @Override
    public final void debug(String tag) {
    }

    @Override
    public final boolean isLoggable(String tag) {
        return false;
    }

    @Override
    public final void event(String tag, String message, Map map) {
    }

    @Override
    public final void info(String tag, String message) {
    }

    @Override
    public final void warn(String tag, String message) {
    }

    @Override
    public final void error(String tag, String message, Throwable t, Map map) {
    }
}
