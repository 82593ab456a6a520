package unnamed;

import java.util.Collections;
import java.util.List;

/** The app menu's items (TaggedConsumer kind 0 reads them; no first-commit file lists any). */
final class AppMenuItems {
    static final List DEFAULT_ITEMS = Collections.emptyList();

    private AppMenuItems() {
    }
}
