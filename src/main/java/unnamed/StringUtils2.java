package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's CharSequence.indexOf/lastIndexOf as the code calls them with a defaults mask: bit 2 leaves the start
 * at its default (the start for indexOf, the last index for lastIndexOf), bit 4 keeps the search case-sensitive.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static int indexOf(CharSequence text, String other, int mask) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    public static int lastIndexOf(CharSequence text, char ch, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, ch, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }
}
