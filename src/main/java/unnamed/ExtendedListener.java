package unnamed;

/**
 * Adds no members to Token.
 */
public interface ExtendedListener extends Token {
}
