/*
 * Immutable singly linked list. Each node holds a head, a tail and a size one greater than its
 * tail's, and removal returns a new list that shares the unchanged nodes.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentList<E> implements Iterable<E> {

    public static final PersistentList EMPTY = new PersistentList();
    public final int size;
    public final E head;
    public final PersistentList<E> tail;

    public PersistentList() {
        this.size = 0;
        this.head = null;
        this.tail = null;
    }

    @Override
    public final Iterator iterator() {
        return new TypedIterator(nodeAt(0), 3);
    }

    /**
     * Removes only the first element equal to e, and returns the same list if nothing matches.
     * Otherwise the nodes before the match are rebuilt and those after it are shared, so [a, b,
     * c].remove(b) gives a new a node over the existing c node.
     */
    public final PersistentList<E> remove(E e) {
        if (this.size == 0) {
            return this;
        }
        E first = this.head;
        if (first.equals(e)) {
            return this.tail;
        }
        PersistentList<E> rest = this.tail.remove(e);
        if (rest == this.tail) {
            return this;
        }
        return new PersistentList<>(first, rest);
    }

    public final PersistentList<E> nodeAt(int index) {
        // index may equal size, which returns the final empty node. Any index above that or below
        // zero throws.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException();
        }
        return index == 0 ? this : this.tail.nodeAt(index - 1);
    }

    public PersistentList(E e, PersistentList<E> tail) {
        this.head = e;
        this.tail = tail;
        this.size = tail.size + 1;
    }
}
