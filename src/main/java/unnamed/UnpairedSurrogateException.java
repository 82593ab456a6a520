/*
 * IllegalArgumentException whose message is built from the index of an unpaired surrogate and the
 * length of the text.
 */
package unnamed;

public final class UnpairedSurrogateException
        extends IllegalArgumentException {

    public UnpairedSurrogateException(final int index, final int length) {
        super(StringConcat.concatIntPair("Unpaired surrogate at index ", index, " of ", length));
    }
}
