/*
 * Single-method interface that takes two strings and returns one, so a lambda can implement it.
 */
package unnamed;

public interface StringCombiner {
    String combine(String str1, String str2);
}
