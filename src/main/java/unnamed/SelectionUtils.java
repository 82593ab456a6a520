package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/** Finds the selected item again in a new list. */
public final class SelectionUtils {
    private SelectionUtils() {
    }

    /** The item kept under id, when the new list still holds it. */
    public static Optional<Object> findById(Map<String, Object> items, String id, List<?> list) {
        Object selected = id == null ? null : items.get(id);
        return selected != null && list.contains(selected) ? Optional.of(selected) : Optional.empty();
    }
}
