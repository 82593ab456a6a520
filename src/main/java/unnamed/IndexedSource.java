/*
 * Interface for a source that reports a count, width, start and end, and returns items by index.
 */
package unnamed;

public interface IndexedSource {
    int getCount();
    int getWidth();

    int getStart();
    int getEnd();

    Object getItem(int index);
}
