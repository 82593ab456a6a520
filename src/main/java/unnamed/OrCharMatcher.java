/*
 * Character matcher that accepts a char when either of two wrapped matchers does. It checks second
 * only when first fails.
 */
package unnamed;

import java.util.function.Predicate;

public final class OrCharMatcher extends CharSetMatcher {

    public final CharSetMatcher first;
    public final CharSetMatcher second;

    public OrCharMatcher(CharSetMatcher a, CharSetMatcher b) {
        // getClass() throws NullPointerException on a null matcher, so a null argument fails here
        // instead of at the first match.
        a.getClass();
        this.first = a;
        b.getClass();
        this.second = b;
    }

    @Override
    public final boolean apply(Object arg0) {
        // Unboxes the argument, so any input that is not a Character throws ClassCastException.
        return this.matches(((Character) arg0).charValue());
    }

    @Override
    public final boolean matches(char c) {
        return this.first.matches(c) || this.second.matches(c);
    }

    @Override
    public final Predicate negate() {
        return new NegatedCharSetMatcher((CharSetMatcher) this);
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.first);
        String str2 = String.valueOf(this.second);
        // The extra 18 covers the fixed text: "CharMatcher.or(" is 15, ", " is 2 and ")" is 1.
        StringBuilder builder = new StringBuilder(String.valueOf(str).length() + 18 + String.valueOf(str2).length());
        builder.append("CharMatcher.or(");
        builder.append(str);
        builder.append(", ");
        builder.append(str2);
        builder.append(")");
        return builder.toString();
    }
}
