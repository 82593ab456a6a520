/*
 * Base for single-character predicates; every bulk string operation here is derived from the one
 * abstract matches test.
 */
package unnamed;

public abstract class CharSetMatcher implements CharPredicate {
    public boolean matchesAllOf(String str) {
        // Scans from the last character back and stops at the first miss, so an empty string gives
        // true.
        for (int index = str.length() - 1; index >= 0; index--) {
            if (!matches(str.charAt(index))) {
                return false;
            }
        }
        return true;
    }

    public abstract boolean matches(char c);

    public int indexIn(int start, CharSequence sequence) {
        int length = sequence.length();
        Intrinsics.checkPositionIndex(start, length);
        while (start < length) {
            if (matches(sequence.charAt(start))) {
                return start;
            }
            start++;
        }
        return -1;
    }

    public int indexIn(String str) {
        return indexIn(0, str);
    }

    public boolean matchesNoneOf(String str) {
        return indexIn(str) == -1;
    }

    public String removeFrom(CharSequence sequence) {
        String text = sequence.toString();
        int first = indexIn(text);
        if (first == -1) {
            return text;
        }
        char[] chars = text.toCharArray();
        // Compacts in place, shifting each kept character left by the number removed so far. With
        // '-' matched, "a-b-c" gives first 1. 'b' moves to index 1, 'c' moves to index 2, and the
        // length is 5 - 2 = 3, giving "abc".
        int removed = 1;
        int pos = first + 1;
        while (pos != chars.length) {
            if (matches(chars[pos])) {
                removed++;
            } else {
                chars[pos - removed] = chars[pos];
            }
            pos++;
        }
        return new String(chars, 0, pos - removed);
    }

    public String replaceWithDot(CharSequence sequence) {
        String text = sequence.toString();
        int first = indexIn(text);
        if (first == -1) {
            return text;
        }
        char[] chars = text.toCharArray();
        // Characters before the first match stay unchanged, and every match from there on becomes
        // '.'.
        chars[first] = '.';
        for (int pos = first + 1; pos < chars.length; pos++) {
            if (matches(chars[pos])) {
                chars[pos] = '.';
            }
        }
        return new String(chars);
    }

    public static String toHexString(char c) {
        char[] chars = {'\\', 'u', 0, 0, 0, 0};
        // Fills the digits from the lowest nibble, right to left. 'A' (0x41) yields a backslash,
        // 'u', then 0041.
        for (int i = 0; i < 4; i++) {
            chars[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        return String.copyValueOf(chars);
    }

    public static CharSetMatcher fromChars(String str) {
        int length = str.length();
        // Picks a matcher by length: an empty string gives the shared NoneMatcher, one char gives
        // IsMatcher, two give IsEitherMatcher, and three or more give AnyOfMatcher.
        return length != 0 ? length != 1 ? length != 2 ? new AnyOfMatcher(str) : new IsEitherMatcher(str.charAt(0), str.charAt(1), 1) : new IsMatcher(str.charAt(0), 0) : NoneMatcher.INSTANCE;
    }
}
