package unnamed;

import java.util.Collections;
import java.util.List;

public final class ContentSection {
    public static final int NO_FLAGS = 0;

    static {
        // Creates the list source for its side effects; the wrapped list is not kept.
        Collections.unmodifiableList((List) new ListSource(7).values);
    }

    public final SectionHeader header;
    public final List items;
    public final SectionSource source;
    public final String title;

    /**
     * Stores the caller's items list itself, so later changes to that list show through.
     */
    public ContentSection(SectionHeader header, List items, SectionSource source, String title) {
        this.header = header;
        this.items = items;
        this.source = source;
        this.title = title;
    }
}
