/*
 * Mutable holder of parsed item fields, with -1 marking unset numeric positions and empty strings
 * or an empty set as text defaults.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ParserState {
    public boolean expanded;
    public boolean selected;
    public String subtitle;
    public String summary;
    public Set tags;
    public String title;
    public int count = -1;
    public int position = -1;
    public int rank = -1;
    public int sequence = -1;
    public final int unsetId = -1;
    public boolean loaded = false;
    public float weight = 0.0f;
    public int offset = -1;
    public int endIndex = 0;
    public int startIndex = 0;
    public String imageUrl = null;

    public ParserState() {
        Set emptySet = Collections.emptySet();
        this.title = "";
        this.subtitle = "";
        this.tags = emptySet;
        this.summary = "";
        this.expanded = false;
        this.selected = false;
    }

    /**
     * An empty value or an index of -1 is returned as given. Otherwise a match shifts the index
     * and a mismatch gives -1; for example, "ab", 3, "ab", 2 returns 5.
     */
    public static int matchOffset(String value, int index, String expected, int shift) {
        if (!value.isEmpty() && index != -1) {
            return value.equals(expected) ? index + shift : -1;
        }
        return index;
    }
}
