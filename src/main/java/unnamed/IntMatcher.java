package unnamed;

import java.util.function.Predicate;

/**
 * Tests an item against a captured int; the kind picks the test. Kind 9: a RepeatMode whose bit is
 * set in the captured value (TaskRepeatMode.fromValue).
 */
public final class IntMatcher implements Predicate<Object> {
    private final int value;
    private final int kind;

    public IntMatcher(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 9:
                return (value & ((RepeatMode) obj).getValue()) != 0;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
