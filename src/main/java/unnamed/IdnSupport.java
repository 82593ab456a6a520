/*
 * Evaluated once at class load: whether IDN.toASCII returns "a." with its trailing dot intact.
 */
package unnamed;

import java.net.IDN;

public abstract class IdnSupport {
    public static final boolean idnAsciiWorks = "a.".equals(IDN.toASCII("a."));
}
