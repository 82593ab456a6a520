/*
 * Immutable holder of one checked flag, equal to another CategoryState only when the flags match,
 * hashed as 1 for true and 0 for false, and printed as CategoryState(checked=...).
 */
package unnamed;

public final class CategoryState {
    public final boolean checked;

    public CategoryState(boolean z) {
        this.checked = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryState)) {
            return false;
        }
        return this.checked == ((CategoryState) obj).checked;
    }

    @Override
    public final int hashCode() {
        int value = this.checked ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    @Override
    public final String toString() {
        return "CategoryState(checked=" + this.checked + ")";
    }
}
