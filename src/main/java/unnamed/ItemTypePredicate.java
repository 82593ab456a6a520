/*
 * Function1 that returns true when its argument, an Item, is a SourceSpec. A null argument throws,
 * and a non-Item throws ClassCastException.
 */
package unnamed;

/** Checks whether an item is a {@link SourceSpec}. */
public final class ItemTypePredicate extends LambdaBase implements Function1 {
    public static final ItemTypePredicate INSTANCE = new ItemTypePredicate();

    public ItemTypePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Item item = (Item) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        return item instanceof SourceSpec;
    }
}
