/*
 * Logical AND over a list of predicates. apply tests the input against each component in list
 * order and returns false at the first rejection, so later components are never called. An empty
 * list accepts every input.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements w28, Serializable
{
    private static final long serialVersionUID = 0L;
    private final List<? extends w28> components;
    
    @Override
    public final boolean apply(final Object o) {
        for (int i = 0; i < this.components.size(); i++) {
            if (!this.components.get(i).apply(o)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equality compares the component lists, so order counts: and(p, q) does not equal and(q,
        // p).
        if (o instanceof AndPredicate) {
            return this.components.equals(((AndPredicate)o).components);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.components.hashCode() + 306654252;
    }
    
    @Override
    public final String toString() {
        // With components p and q this yields Predicates.and(p,q), using each component's own
        // toString.
        final StringBuilder builder = new StringBuilder("Predicates.and(");
        boolean first = true;
        for (final Object component : this.components) {
            if (!first) {
                builder.append(',');
            }
            builder.append(component);
            first = false;
        }
        return builder.append(')').toString();
    }
    
    public AndPredicate(final List list) {
        this.components = list;
    }
}
