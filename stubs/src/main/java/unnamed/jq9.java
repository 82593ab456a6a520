package unnamed;

/**
 * Stand-in for the library class that R8 renamed jq9 (not in the first commit and not identified): only
 * Defaults.defaultInstance makes one, and nothing reads it.
 */
public class jq9 {
}
