/*
 * Acts as a two-argument fold step over context elements, keeping a running count of marker
 * elements in the accumulator.
 */
package unnamed;

public final class CountAccumulator extends LambdaBase implements Function2 {
    public final static CountAccumulator INSTANCE = new CountAccumulator();

    public CountAccumulator() {
        super(2);
    }

    // counts marker elements; a count of zero yields the element itself
    @Override
    public final Object invoke(Object acc, Object item) {
        ContextElement element = (ContextElement) item;
        if (element instanceof ItemMarker) {
            // Any accumulator that is not an Integer, such as an initial null, counts as 1, so the
            // first marker gives 2 and the next gives 3. Non-marker items return acc unchanged.
            Integer count = acc instanceof Integer ? (Integer) acc : null;
            int value = count != null ? count : 1;
            if (value == 0) {
                acc = element;
            } else {
                acc = value + 1;
            }
        }
        return acc;
    }

}
