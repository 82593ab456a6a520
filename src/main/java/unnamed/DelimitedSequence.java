/*
 * Sequence over a character input bounded by start and end, with a transform function. Each call
 * to iterator() returns a new DelimitedIterator built from this object's fields.
 */
package unnamed;

import java.util.Iterator;

public final class DelimitedSequence implements Sequence {
    public final CharSequence input;
    public final JoinFunction transform;
    public final int start;
    public final int end;


    public DelimitedSequence(CharSequence input, int start, int end, JoinFunction transform) {
        Intrinsics.r(input, "input");
        this.input = input;
        this.start = start;
        this.end = end;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new DelimitedIterator(this);
    }
}
