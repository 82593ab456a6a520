/*
 * Reducer that folds context elements into one comma-separated string: the first element replaces
 * an empty accumulator, and later ones are appended after ", ". For example, "" with A gives "A",
 * then B gives "A, B".
 */
package unnamed;

public final class CommaJoiner extends Lambda2 implements JoinFunction {
    public static final CommaJoiner INSTANCE = new CommaJoiner();

    public CommaJoiner() {
        super(2);
    }

    @Override
    public final Object join(Object obj, Object obj2) {
        String acc = (String) obj;
        ContextElement element = (ContextElement) obj2;
        Intrinsics2.checkNotNullParameter(acc, "acc");
        Intrinsics2.checkNotNullParameter(element, "element");
        return acc.length() == 0 ? element.toString() : acc + ", " + element;
    }
}
