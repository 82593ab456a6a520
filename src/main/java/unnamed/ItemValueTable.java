/*
 * Declares a table of float values keyed by ItemKey, readable by index or key, with a default
 * value, reset and clear, and setters with or without a notify flag.
 */
package unnamed;

public interface ItemValueTable {

    void setDefault(float f);

    void reset();

    int size();

    ItemKey getItemAt(final int index);

    float getValueAt(final int index);

    float getValue(final ItemKey item);

    boolean hasItem(final ItemKey item);

    float getValueOf(final ValueSource src, final boolean apply);

    float getValueFor(final ItemKey item, final boolean ignoreDefault);

    void setValue(final ItemKey item, final float value, final boolean notify);

    void setValueOnly(final ItemKey item, final float value);

    void clear();
}
