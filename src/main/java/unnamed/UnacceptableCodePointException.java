/*
 * Reader exception for a rejected code point. It keeps the code point and its position, and
 * toString shows both along with the fixed source name.
 */
package unnamed;

public final class UnacceptableCodePointException extends ReaderException {
    private static final long serialVersionUID = 8710781187529689083L;
    private final String name;
    private final int codePoint;
    private final int position;

    public UnacceptableCodePointException(int position, int codePoint) {
        super("special characters are not allowed");
        this.name = "'reader'";
        this.codePoint = codePoint;
        this.position = position;
    }

    @Override
    public final String toString() {
        // Character.toChars throws IllegalArgumentException for an invalid code point; the hex is
        // upper-cased, so 171 prints as AB.
        StringBuilder builder = StringBuilders.newBuilder("unacceptable code point '", new String(Character.toChars(this.codePoint)), "' (0x");
        builder.append(Integer.toHexString(this.codePoint).toUpperCase());
        builder.append(") ");
        builder.append(getMessage());
        builder.append("\nin \"");
        builder.append(this.name);
        builder.append("\", position ");
        builder.append(this.position);
        return builder.toString();
    }
}
