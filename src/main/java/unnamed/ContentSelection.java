package unnamed;

import java.util.Map;

/** The selected item of a content list: its id, and the list's items by id. */
public final class ContentSelection {
    public String id;
    public Map<String, Object> items;
}
