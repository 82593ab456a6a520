/*
 * Matches ASCII chars: char is unsigned, so c <= 127 covers codes 0 through 127.
 */
package unnamed;

public final class AsciiMatcher extends NamedCharMatcher {

  public static final AsciiMatcher INSTANCE = new AsciiMatcher();

  public AsciiMatcher() {
    super("CharMatcher.ascii()");
  }

  @Override
  public final boolean matches(char c) {
    return c <= 127;
  }
}
