/*
 * Gives value semantics to an element paired with a count: equality needs both parts equal, the
 * hash combines them, and the text shows the count only when it is not 1.
 */
package unnamed;

public abstract class ElementCount {
    public abstract Object element();

    public abstract int count();

    public final boolean equals(Object obj) {
        if (!(obj instanceof ElementCount)) {
            return (boolean) false;
        }
        ElementCount entry = (ElementCount) obj;
        if (this.count() == entry.count() && Intrinsics2.areEqual(this.element(), entry.element())) {
            return (boolean) true;
        }
        else return (boolean) false;
    }

    public final int hashCode() {
        Object e = this.element();
        // A null element adds 0, so the hash is just the count; count 3 with a null element hashes
        // to 3.
        if (e == null) return this.count() ^ 0;
        return this.count() ^ e.hashCode();
    }

    public final String toString() {
        String text = String.valueOf(this.element());
        int n = this.count();
        // A count of 1 prints the bare element; element "a" with count 3 prints "a x 3".
        if (n == 1) return text;
        return new StringBuilder(text.length() + 14).append(text).append(" x ").append(n).toString();
    }
}
