package unnamed;

import java.util.Map;
import java.util.function.Predicate;

/**
 * One class holds several small predicates; the kind given at construction picks the branch of test.
 * Kind 0: one of the given values (an array), as MultiFunction matches the player's state.
 * Kind 3: the entry of ViewAnimationUtils' running animations whose animation is the given one.
 */
public final class UuidMatcher implements Predicate {

    public final Object value;
    public final int kind;

    public UuidMatcher(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return java.util.Arrays.asList((Object[]) this.value).contains(obj);
            default:
                return ((Map.Entry) obj).getValue() == this.value;
        }
    }
}
