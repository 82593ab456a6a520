/*
 * Immutable position and length pair with a shared EMPTY at 0, 0; toString joins the simple class
 * name with both values.
 */
package unnamed;

public final class TextRange {
    public static final TextRange EMPTY = new TextRange(0, 0);

    public final int position;
    public final int length;

    public TextRange(int position, int length) {
        this.position = position;
        this.length = length;
    }

    @Override
    public final String toString() {
        return StringConcat.appendIntAndBuild(new StringBuilder().append(TextRange.class.getSimpleName())
                .append("[position = ").append(this.position)
                .append(", length = "), this.length, "]");
    }
}
