/*
 * Immutable holder for a Jackson-deserialized EPG reply: the required list comes from the "js"
 * property and the optional text from "text". equals and hashCode both use list and text.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class EpgResponse {
    public final String text;
    public final List<EpgProgram2> list;

    @JsonCreator
    public EpgResponse(@JsonProperty("js") List<EpgProgram2> list, @JsonProperty("text") String text) {
        // A missing "js" array fails here, at construction.
        Checks.checkNotNull(list, "list");
        this.list = list;
        this.text = text;
    }

    /**
     * Builds a new instance entirely from the arguments; nothing is taken from this instance.
     */
    public final EpgResponse copy(@JsonProperty("js") List<EpgProgram2> list, @JsonProperty("text") String str) {
        Checks.checkNotNull(list, "list");
        return new EpgResponse(list, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgResponse)) {
            return false;
        }
        EpgResponse epgResponse = (EpgResponse) obj;
        return Intrinsics2.areEqual(this.list, epgResponse.list) && Intrinsics2.areEqual(this.text, epgResponse.text);
    }

    @Override
    public final int hashCode() {
        // hashCode is list.hashCode() * 31 plus the text hash, or plus 0 when text is null.
        int hashCode = this.list.hashCode() * 31;
        String str = this.text;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "EpgResponse(list=" + this.list + ", text=" + this.text + ')';
    }
}
