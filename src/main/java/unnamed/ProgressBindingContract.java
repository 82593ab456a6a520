/*
 * Marker interface that adds nothing to BindingContract and only narrows its type.
 */
package unnamed;

public interface ProgressBindingContract extends BindingContract {
}
