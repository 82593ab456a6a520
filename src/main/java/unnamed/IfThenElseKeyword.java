/*
 * Evaluates a JSON Schema if/then/else keyword, in which the if sub-schema decides whether then or
 * else validates the instance. The constructor builds one validator for each keyword from the
 * parent schema node, and evaluate runs them inside an error-collector frame. Reported errors come
 * only from the chosen branch, because the if result only steers the choice. dryRun either
 * delegates to evaluate or walks the present sub-schemas and reports nothing.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class IfThenElseKeyword
extends Keyword {
    public static final Logger3 LOG = LoggerProvider.create(IfThenElseKeyword.class);
    public static final ArrayList KEYWORDS = new ArrayList(Arrays.asList("if", "then", "else"));
    public final SchemaValidator ifSchema;
    public final SchemaValidator thenSchema;
    public final SchemaValidator elseSchema;

    public IfThenElseKeyword(String value, JsonNode parentSchema, SchemaValidator schema, SchemaContext context) {
        super(value, parentSchema, schema, SchemaType.IF_THEN_ELSE, context);
        SchemaValidator ifSchemaValidator = null;
        SchemaValidator thenSchemaValidator = null;
        SchemaValidator elseSchemaValidator = null;
        Iterator<String> keywordIterator = IfThenElseKeyword.KEYWORDS.iterator();
        while (true) {
            if (!keywordIterator.hasNext()) {
                this.ifSchema = ifSchemaValidator;
                this.thenSchema = thenSchemaValidator;
                this.elseSchema = elseSchemaValidator;
                return;
            }
            String keyword = keywordIterator.next();
            JsonNode nodeCtx = parentSchema.get(keyword);
            // Each child path extends the parent's path; for example, schemaPath #/properties/a
            // gives #/properties/a/then.
            String evaluationPath = schema.schemaPath + "/" + keyword;
            if (keyword.equals("if")) {
                // The if validator is requested without a presence check, whereas then and else
                // stay null when their keyword is absent.
                ifSchemaValidator = context.newSchema(nodeCtx, schema, evaluationPath);
                continue;
            }
            if (keyword.equals("then") && nodeCtx != null) {
                thenSchemaValidator = context.newSchema(nodeCtx, schema, evaluationPath);
                continue;
            }
            if (!keyword.equals("else") || nodeCtx == null) continue;
            elseSchemaValidator = context.newSchema(nodeCtx, schema, evaluationPath);
        }
    }

    @Override
    public final Set evaluate(JsonNode node, JsonNode instance, String instanceLocation) {
        Keyword.debug(LOG, node, instance, instanceLocation);
        ErrorCollector collector = ErrorCollector.getInstance();
        Set results = new LinkedHashSet();
        ErrorState state = collector.enter();
        try {
            boolean ifResult = false;
            try {
                // The condition holds exactly when the if validator reports no errors.
                ifResult = this.ifSchema.evaluate(node, instance, instanceLocation).isEmpty();
            }
            catch (ValidationException ve) {
                // A ValidationException from the if sub-schema counts as the condition failing,
                // which sends evaluation to else.
                ifResult = false;
            }
            // If the condition holds and then is absent, or it fails and else is absent, the
            // result is empty.
            if (ifResult && this.thenSchema != null) {
                results.addAll(this.thenSchema.evaluate(node, instance, instanceLocation));
            } else if (!ifResult && this.elseSchema != null) {
                // The state returned by this exit is not kept, and the exit in finally closes the
                // frame opened next, so only what else records can reach the merge.
                collector.exit();
                collector.enter();
                results.addAll(this.elseSchema.evaluate(node, instance, instanceLocation));
            }
        }
        finally {
            ErrorState collectedState = collector.exit();
            // The collected state joins the outer frame only when the chosen branch produced no
            // errors.
            if (results.isEmpty()) {
                state.merge(collectedState);
            }
        }
        return Collections.unmodifiableSet(results);
    }

    @Override
    public final Set dryRun(JsonNode node, JsonNode instance, String instanceLocation, boolean shouldValidateSchema) {
        if (shouldValidateSchema) {
            return this.evaluate(node, instance, instanceLocation);
        }
        // Without validation, each present sub-schema is dry-run, its results are ignored, and an
        // empty set is returned.
        if (this.ifSchema != null) {
            this.ifSchema.dryRun(node, instance, instanceLocation, false);
        }
        if (this.thenSchema != null) {
            this.thenSchema.dryRun(node, instance, instanceLocation, false);
        }
        if (this.elseSchema != null) {
            this.elseSchema.dryRun(node, instance, instanceLocation, false);
        }
        return Collections.emptySet();
    }
}
