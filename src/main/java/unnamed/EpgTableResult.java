/*
 * Holds the "js" page data and "text" string that Jackson binds from JSON, with equality and
 * hashing over both fields. getJs hands back a default PageData in place of a null js, while the
 * field itself, equals and hashCode still see null.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.Intrinsics;

public final class EpgTableResult {
    public final PageData js;
    public final String text;

    @JsonCreator
    public EpgTableResult(@JsonProperty("js") PageData js, @JsonProperty("text") String text) {
        this.js = js;
        this.text = text;
    }

    @JsonCreator
    public EpgTableResult() {
        this(null, null);
    }

    public final PageData getJs() {
        if (this.js == null) {
            // A new default object is built on every call, so two getJs calls on the same empty
            // result return distinct instances.
            return new PageData(0, 0, 0, 1, java.util.Collections.emptyList());
        }
        return this.js;
    }

    public final EpgTableResult copy(@JsonProperty("js") PageData js, @JsonProperty("text") String text) {
        return new EpgTableResult(js, text);
    }

    @Override
    public final String toString() {
        return "SimpleDataTableResponse(js=" + this.js + ", text=" +
                this.text + ')';
    }

    @Override
    public final int hashCode() {
        PageData epgDataTable = this.js;
        // Null fields count as 0, so a result with both fields null hashes to 0 * 31 + 0 = 0.
        int result = (epgDataTable == null ? 0 : epgDataTable.hashCode()) * 31;
        String str = this.text;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof EpgTableResult)) {
                return false;
            }
            EpgTableResult epgTableResult = (EpgTableResult) other;
            return Intrinsics.areEqual(this.js, epgTableResult.js) && Intrinsics.areEqual(this.text, epgTableResult.text);
        }
        return true;
    }
}
