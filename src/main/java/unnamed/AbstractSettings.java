/*
 * Declares an empty abstract subtype of BaseNavigator that adds no members of its own.
 */
package unnamed;

public abstract class AbstractSettings extends BaseNavigator {
}
