/*
 * Builds the draft-06 schema description: a builder keyed by the draft-06 URI uses "$id" for
 * identifiers, takes the shared formats and the version-6 keywords, then adds seven plain
 * property-name keywords before building.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class Draft06SchemaFactory extends SchemaFactory {
    @Override // unnamed.SchemaFactory
    public final Schema createSchema() {
        SchemaBuilder builder = new SchemaBuilder("https://json-schema.org/draft-06/schema");
        builder.idKeyword = "$id";
        builder.formats(SchemaFactory.COMMON_FORMATS);
        builder.keywords(SchemaType.keywordsFor(DraftVersion.V6));
        builder.keywords((List) Arrays.asList(new PropertyName("$schema"), new PropertyName("$id"), new PropertyName("title"), new PropertyName("description"), new PropertyName("default"), new PropertyName("additionalItems"), new PropertyName("definitions")));
        return builder.build();
    }
}
