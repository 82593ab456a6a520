package unnamed;

import java.util.function.BinaryOperator;

/** Joins two Integers; the kind picks how. Kind 1: bitwise or of repeat-mode flags. */
public final class IntCombiner implements BinaryOperator<Integer> {
    private final int kind;

    public IntCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer apply(Integer a, Integer b) {
        switch (kind) {
            case 1:
                return a | b;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
