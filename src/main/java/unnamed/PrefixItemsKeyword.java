/*
 * Implements the JSON Schema "prefixItems" keyword. The constructor requires a non-empty array and
 * compiles each element, in order, into a vh5 validator through the schema context. a() checks
 * each element of an array instance against the validator at the same index and merges their error
 * messages. It records the location of each element that passes in the collection from
 * mf1.f().d(). Non-array instances produce no messages, and b() always returns an empty set.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PrefixItemsKeyword extends se0
{
    public static final n66 LOG = p66.b(PrefixItemsKeyword.class);
    /**
     * The validator at index i applies to element i of the instance array; list order matches the
     * schema array order.
     */
    public final ArrayList itemSchemas;

    public PrefixItemsKeyword(final String keyword,
        final JsonNode schema, final vh5 parentSchema, final g9b schemaContext)
    {
        super(keyword, schema, parentSchema, k9b.PREFIX_ITEMS, schemaContext);
        itemSchemas = new ArrayList();
        // A non-array value or an empty array rejects the keyword at construction, before any
        // sub-schema is compiled.
        if ((!(schema instanceof ArrayNode)) || schema.size() <= 0)
        {
            throw new IllegalArgumentException(
                "The value of 'prefixItems' MUST be a non-empty array of valid JSON Schemas.");
        }
        for (final JsonNode itemNode : schema)
        {
            // Each sub-schema is compiled with the same parent schema and keyword name.
            itemSchemas.add(schemaContext.b(itemNode, parentSchema, keyword));
        }
        new yj2(schemaContext.a().i, 0);
        this.g = schemaContext;
        i(e.f());
    }

    @Override
    public final Set a(final JsonNode instance,
        final JsonNode rootNode,
        final String at)
    {
        // g() receives the instance and location before any check; this runs even for non-array
        // instances.
        g(LOG, instance, rootNode, at);
        Set validationMessages = new LinkedHashSet();
        if (instance.isArray())
        {
            final Collection evaluatedItems = mf1.f().d();
            int idx;
            // only the leading items that have a schema of their own are checked
            for (idx = 0; idx < Math.min(instance.size(), itemSchemas.size()); idx++)
            {
                final String instanceLocation = c(idx, at);
                final vh5 validator = (vh5) itemSchemas.get(idx);
                final Set errors = validator.a(instance.get(idx), rootNode, instanceLocation);
                if (errors.isEmpty())
                {
                    // Only items with no errors are recorded as evaluated; failing items add their
                    // messages instead.
                    evaluatedItems.add(instanceLocation);
                }
                else
                {
                    validationMessages.addAll(errors);
                }
            }
        }
        // LinkedHashSet keeps messages in item order without duplicates, and the caller gets a
        // read-only view.
        return Collections.unmodifiableSet(validationMessages);
    }

    @Override
    public final Set b(JsonNode instance, JsonNode rootNode, String instanceLocation, boolean z)
    {
        // Returns a new empty set whatever the arguments or the flag are.
        Set validationMessages = new LinkedHashSet();
        h.getClass();
        return validationMessages;
    }
}
