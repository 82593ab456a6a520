/*
 * Reports whether the wrapped ScrollState can move: it must be scrollable and have a positive
 * range on either axis, or a nested state that can scroll.
 */
package unnamed;

public final class CanScrollCheck extends BooleanCheck {
    public final ScrollState root;

    public CanScrollCheck(ScrollState root) {
        this.root = root;
    }

    @Override
    public final boolean check() {
        ScrollState root = this.root;
        // hasNested() is tested first, so nested() is only called when a nested state exists.
        return root.isScrollable()
                && (root.horizontalRange() > 0 || root.verticalRange() > 0 || (root.hasNested() && root.nested().canScroll()));
    }
}
