package unnamed;

/**
 * A title parser's result: the one part (TypedArgument: its type, the remaining name, the value split off).
 */
public final class ParsedTitle implements TitleParseResult {
    public final TypedArgument part;

    public ParsedTitle(TypedArgument part) {
        this.part = part;
    }
}
