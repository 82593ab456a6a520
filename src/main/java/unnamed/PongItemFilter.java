package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

/** Which changed items of a pong are taken: those that are there. */
public final class PongItemFilter implements Predicate<Object> {
    public static final PongItemFilter INSTANCE = new PongItemFilter();

    @Override
    public boolean test(Object item) {
        return Objects.nonNull(item);
    }
}
