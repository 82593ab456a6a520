/*
 * Marks an lz9 type that can report a text label through getLabel.
 */
package unnamed;

public interface Labeled extends lz9 {
   String getLabel();
}
