/*
 * Builds a ContentInfo from the content field and refuses to build while content is null.
 */
package unnamed;

public final class ContentDataBuilder extends ValueSource2 {
    public String content;

    @Override
    public final ContentInfo get() {
        StringBuilder missing = new StringBuilder();
        if (this.content == null) {
            missing.append(" content");
        }

        // With content null, the message reads "Missing required properties: content".
        if (!missing.toString().isEmpty()) throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
        else {
            return new ContentInfo(this.content);
        }
    }
}
