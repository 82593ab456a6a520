/*
 * Immutable o05 list holding exactly one non-null element. Its size is fixed at 1, and get and
 * subList check bounds through ry helpers. Iteration goes through a tc5 built from the element.
 * toString prints the element in square brackets.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Spliterator;

public final class SingletonImmutableList extends o05 {

    final transient Object element;

    public SingletonImmutableList(Object element) {

        // A null element is rejected with NullPointerException at construction.
        element.getClass();

        this.element = element;
    }

    @Override
    public final boolean K() {
        return false;
    }

    @Override
    public final p5b L_2() {

        Object el = this.element;

        return new tc5(el);

    }

    @Override
    public final o05 subList(int fromIndex, int toIndex) {

        int size = 1;

        // After ry.v checks the range against size 1, an empty range returns dr8.EMPTY and any
        // other range returns this list itself.
        ry.v(fromIndex, toIndex, size);

        if (fromIndex == toIndex) {

            return dr8.EMPTY;
        }

        return this;
    }

    @Override
    public final Object get(int index) {
        ry.j(index, 1);
        return this.element;
    }

    @Override
    public final Iterator iterator() {
        return this.L_2();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Spliterator spliterator() {

        // The spliterator comes from a one-element set holding the same element.
        return Collections.singleton(this.element).spliterator();
    }

    @Override
    public final String toString() {

        String string = this.element.toString();

        // The capacity is the text length plus two for the brackets, and String.valueOf covers a
        // null string. For example, element "a" gives capacity 3 and the result "[a]".
        int capacity = String.valueOf(string).length();

        capacity += 2;

        StringBuilder stringBuilder = new StringBuilder(capacity);

        stringBuilder.append('[');

        stringBuilder.append(string);

        stringBuilder.append(']');

        string = stringBuilder.toString();

        return string;

    }
}
