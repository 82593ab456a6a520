/*
 * Function that wraps each Entry, together with the EntryHandler given at construction, in a new
 * EntryTask whose first argument is 1; a null entry fails the check.
 */
package unnamed;

public final class EntryTransform extends LambdaBase implements Function1 {
    final EntryHandler $stream;

    public EntryTransform(EntryHandler entryHandler) {
        super(1);
        this.$stream = entryHandler;
    }

    @Override
    public final Object invoke(Object o) {
        Entry it = (Entry) o;
        Intrinsics2.checkNotNullParameter(it, "entry");
        EntryHandler entryHandler = this.$stream;
        return new EntryTask(1, entryHandler, it);
    }
}
