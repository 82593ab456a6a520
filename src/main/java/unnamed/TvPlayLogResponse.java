/*
 * Value object for a JSON response with a nullable js string list and a nullable text, built
 * through Jackson creators. Its equals, hashCode and toString all cover both fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class TvPlayLogResponse {
    public final List js;
    public final String text;

    @JsonCreator
    public TvPlayLogResponse() {
        // The no-argument creator leaves both fields null.
        this(null, null);
    }

    @JsonCreator
    public TvPlayLogResponse(@JsonProperty("js") List<String> js, @JsonProperty("text") String text) {
        this.js = js;
        this.text = text;
    }

    public final TvPlayLogResponse copy(@JsonProperty("js") List<String> js, @JsonProperty("text") String text) {
        return new TvPlayLogResponse(js, text);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TvPlayLogResponse)) {
            return false;
        }
        TvPlayLogResponse tvPlayLogResponse = (TvPlayLogResponse) other;
        return Intrinsics2.areEqual(this.js, tvPlayLogResponse.js) && Intrinsics2.areEqual(this.text, tvPlayLogResponse.text);
    }

    @Override
    public final int hashCode() {
        List list = this.js;
        // Example: js null and text "ok" hash to 0 * 31 + "ok".hashCode().
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String str = this.text;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TvPlayLogResponse(js=" + this.js + ", text=" + this.text + ')';
    }
}
