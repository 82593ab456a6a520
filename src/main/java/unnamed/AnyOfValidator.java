/*
 * Checks a JSON node against an anyOf list of subschemas, trying each branch's validator in array
 * order. A branch whose type check fails adds one type error and is not run. The shared
 * ErrorCollector is opened with begin and closed with end around the whole call and around each
 * branch. Collected state is merged back only for results with no errors.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

public final class AnyOfValidator extends Keyword {
    /**
     * Holds one validator per array element of the keyword value, so element i reports under the
     * path s + "/" + i.
     */
    public final ArrayList<SchemaValidator> validators;
    public static final Logger3 LOGGER;

    public AnyOfValidator(final String s, final JsonNode jsonNode, final SchemaValidator schemaValidator, final SchemaContext schemaContext) {
        super(s, jsonNode, schemaValidator, SchemaType.ANY_OF, schemaContext);
        this.validators = new ArrayList<SchemaValidator>();
        this.validationContext = schemaContext;

        for (int i = 0, size = jsonNode.size(); i < size; ++i) {
            this.validators.add(schemaContext.newValidator(jsonNode.get(i), schemaValidator, s + "/" + i));
        }

        // getClass() here only forces a NullPointerException if the context has no config.
        this.validationContext.getConfig().getClass();
    }

    @Override
    public final Set collectErrors(final JsonNode jsonNode, final JsonNode jsonNode2, final String s) {
        Keyword.debug(AnyOfValidator.LOGGER, jsonNode, jsonNode2, s);
        final ErrorCollector errorCollector = ErrorCollector.current();
        // The flags object is shared: enabled is read once here and written back before each
        // branch, so every branch starts from the caller's value.
        final FeatureFlags errorCollectorConfig = (FeatureFlags) errorCollector.getFlags();
        this.validationContext.getConfig().getClass();
        final boolean enabled = errorCollectorConfig.enabled;
        Set set = new LinkedHashSet();

        final ErrorState outerState = errorCollector.begin();
        try {
            int n = 0;
            for (final SchemaValidator schemaValidator : this.validators) {
                Set errors = Collections.emptySet();
                final ErrorState innerState = errorCollector.begin();
                try {
                    errorCollectorConfig.enabled = enabled;
                    final TypeValidator typeValidator = schemaValidator.typeValidator;
                    // A typed, non-union subschema that does not match the node gets a type error
                    // naming the type. errors stays empty, so the finally block below still merges
                    // this branch's state.
                    if (typeValidator != null && typeValidator.schemaType != JsonType.UNION && !typeValidator.matches(jsonNode)) {
                        set.add(this.createError(s, typeValidator.schemaType.toString()));
                    }
                    else {
                        if (!errorCollectorConfig.muted) {
                            errors = schemaValidator.validate(jsonNode, jsonNode2, s);
                        }
                        else {
                            errors = schemaValidator.walk(jsonNode, jsonNode2, s, true);
                        }
                        if (errors.isEmpty()) {
                            // With enabled off, a passing branch does not end the loop: later
                            // branches still run and set keeps the errors of the failing ones.
                            if (!errorCollectorConfig.enabled) {
                                continue;
                            }
                            ++n;
                        }
                        // Reached for a passing branch only when enabled is on. Earlier errors are
                        // dropped and the empty result is returned at once, while both finally
                        // blocks still close their scopes.
                        if (errors.isEmpty()) {
                            this.validationContext.getConfig().getClass();
                            set.clear();
                            return errors;
                        }
                        this.validationContext.getConfig().getClass();
                        set.addAll(errors);
                    }
                }
                finally {
                    // end() pairs with begin() even on return or continue; the branch's state is
                    // merged only when the branch produced no errors.
                    final ErrorState innerEnd = errorCollector.end();
                    if (errors.isEmpty()) {
                        innerState.merge(innerEnd);
                    }
                }
            }
            final Set filtered = (Set) set.stream().filter(new FilterPredicate(24)).collect(Collectors.toSet());
            if (n >= 1 && filtered.isEmpty()) {
                set = filtered;
            }
            this.validationContext.getConfig().getClass();
        }
        finally {
            this.validationContext.getConfig().getClass();
            final ErrorState outerEnd = errorCollector.end();
            // With no errors left, enabled is forced back to true and the outer state is merged.
            if (set.isEmpty()) {
                errorCollectorConfig.enabled = true;
                outerState.merge(outerEnd);
            }
        }
        return Collections.unmodifiableSet(set);
    }

    @Override
    public final Set collectWithFlag(final JsonNode jsonNode, final JsonNode jsonNode2, final String s, final boolean b) {
        // With b true the full error collection runs; otherwise each subschema is only walked with
        // false and an empty mutable set is returned.
        if (b) {
            return this.collectErrors(jsonNode, jsonNode2, s);
        }
        final Iterator<SchemaValidator> iterator = this.validators.iterator();
        while (iterator.hasNext()) {
            iterator.next().walk(jsonNode, jsonNode2, s, false);
        }
        return new LinkedHashSet();
    }

    static {
        LOGGER = LoggerFactory.getLogger(AnyOfLogTarget.class);
    }
}
