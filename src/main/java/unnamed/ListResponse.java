package unnamed;

import java.util.List;

/** A list response: MultiFunction kinds 11 and 14 take its content, kind 12 the content's entries. */
public final class ListResponse {
    public final Content content;

    public ListResponse(Content content) {
        this.content = content;
    }

    public static final class Content {
        public final List entries;

        public Content(List entries) {
            this.entries = entries;
        }
    }
}
