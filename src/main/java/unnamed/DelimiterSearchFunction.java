/*
 * Two-argument function that takes a character sequence and a start index and looks for the next
 * of the given delimiter characters, optionally ignoring case.
 */
package unnamed;

public final class DelimiterSearchFunction extends LambdaBase implements JoinFunction {
    final char[] delimiters;
    final boolean ignoreCase;

    public DelimiterSearchFunction(char[] delimiters, boolean ignoreCase) {
        super(2);
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public final Object join(Object p1, Object p2) {
        CharSequence sequence = (CharSequence) p1;
        int startIndex = ((Number) p2).intValue();
        Intrinsics2.checkNotNullParameter(sequence, "$this$$receiver");
        int index = StringUtils2.indexOfAny(startIndex, sequence, this.ignoreCase, this.delimiters);
        // A negative index means no delimiter was found and yields null; a hit is reported as its
        // index with a length of one.
        if (index < 0) {
            return null;
        }
        return new ReplaceWithSpec(Integer.valueOf(index), Integer.valueOf(1));
    }
}
