package unnamed;

import java.util.List;

/** The options a row of option buttons shows: up to four labels, which one is in use, and an optional title. */
public interface OptionSet {
    /** The label of option index, or null past the items. */
    String getLabel(int index);

    boolean isSelected(int index);

    List<?> getItems();

    /** The title's string id, or null for no title. */
    Integer getTitleRes();
}
