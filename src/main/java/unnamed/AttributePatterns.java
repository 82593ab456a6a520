/*
 * Holds a shared root locale and a regex matching name=value attribute pairs, with double-quoted,
 * single-quoted or unquoted values.
 */
package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

public final class AttributePatterns {

    public static final Locale ROOT_LOCALE = Locale.ROOT;
    public static final Pattern ATTRIBUTE_PATTERN = Pattern.compile("(\\s*([A-z][A-z0-9\\-:]*)=(\".*?\"|'.*?'|\\S*)(?<!,))");

}
