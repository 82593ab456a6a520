/*
 * Implements a JSON schema NOT rule. The node is validated against a nested schema, and the rule
 * reports one error exactly when that nested validation finds none. The nested validator is built
 * once in the constructor from the rule's schema node. The three-argument form also brackets the
 * nested run with the error collector.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class NegatingValidationRule extends BaseValidationRule {
    public static final Logger3 LOGGER3 = LoggerFactory3.getLogger(ValidationRule.class);
    public final SchemaValidator schemaValidator;

    public NegatingValidationRule(String schemaPath, JsonNode schemaNode, SchemaValidator parentSchema, SchemaContext schemaContext) {
        super(schemaPath, schemaNode, parentSchema, SchemaType.NOT, schemaContext);
        this.schemaValidator = schemaContext.createValidator(schemaNode, parentSchema, schemaPath);
        // The error code comes from the NOT schema type's code key.
        initErrorCode(schemaType.getCodeKey());
    }

    @Override // unnamed.BaseValidationRule
    public final Set validate(JsonNode node, JsonNode rootNode, String path) {
        SchemaValidator schemaValidator = this.schemaValidator;
        ErrorCollector errorCollector = ErrorCollector.getInstance();
        // Starts empty, so the finally block treats a nested run that throws like one that found
        // no errors.
        Set errors = new HashSet();
        // Snapshot of the collector state before the nested run.
        ErrorState errorStateBegin = errorCollector.begin();
        try {
            logValidation(LOGGER3, node, rootNode, path);
            errors = schemaValidator.validate(node, rootNode, path);
            // The negated schema must fail for this rule to pass.
            if (errors.isEmpty()) {
                return Collections.singleton(createError(path, schemaValidator.toString()));
            }
            return Collections.emptySet();
        } finally {
            ErrorState errorStateEnd = errorCollector.end();
            // Only when the nested run found nothing, or threw, is the begin snapshot restored
            // against the end state; when it found errors, the collector keeps what it gathered.
            if (errors.isEmpty()) {
                errorStateBegin.restore(errorStateEnd);
            }
        }
    }

    @Override // unnamed.BaseValidationRule
    public final Set validate(JsonNode node, JsonNode rootNode, String path, boolean validateSchema) {
        // With schema validation requested, this defers to the three-argument form, which also
        // handles the error collector.
        if (validateSchema) {
            return validate(node, rootNode, path);
        }
        SchemaValidator schemaValidator = this.schemaValidator;
        // Otherwise the nested validator runs with no collector bookkeeping, and the same
        // inversion applies.
        if (schemaValidator.validate(node, rootNode, path, validateSchema).isEmpty()) {
            return Collections.singleton(createError(path, schemaValidator.toString()));
        }
        return Collections.emptySet();
    }
}
