/*
 * Predicate that is tested against a caption together with its style.
 */
package unnamed;

public interface ItemFilter {

    boolean matches(Caption caption, CaptionStyle style);
}
