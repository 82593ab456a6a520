/*
 * Pairs a tag, checked non-null, with an unchecked value; the constructor takes the tag first.
 */
package unnamed;

public final class TaggedValue {
    public final String value;
    public final String tag;

    public TaggedValue(String tag, String value) {
        Intrinsics2.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
