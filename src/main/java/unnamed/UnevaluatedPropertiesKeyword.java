/*
 * Validates the JSON Schema unevaluatedProperties keyword. The constructor accepts only an object
 * or boolean schema and builds a subschema validator from it. validate collects the instance's
 * properties at this location and keeps those that UuidMatcher accepts. A true schema marks them
 * all evaluated, and a false schema reports those not yet evaluated. Any other schema hands each
 * remaining property to SwitchConsumer, and only if none fails are they all recorded as evaluated
 * in the current ErrorCollector, which is entered at the start and exited in finally.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class UnevaluatedPropertiesKeyword extends Keyword {
   public static final Logger3 logger = LoggerProvider.getLogger(UnevaluatedPropertiesKeyword.class);
   public static final Pattern EMPTY_PATTERN = Pattern.compile("");
   public final SchemaValidator subschema;

   public UnevaluatedPropertiesKeyword(String schemaPath, JsonNode schemaNode, SchemaValidator parentSchema, SchemaContext schemaContext) {
      super(schemaPath, schemaNode, parentSchema, SchemaType.UNEVALUATED_PROPERTIES, schemaContext);
      schemaContext.config().getClass();
      // Booleans count as schemas alongside objects, since true and false are valid JSON Schemas;
      // any other node type is rejected before a validator is built.
      if (!schemaNode.isObject() && !schemaNode.isBoolean()) {
         throw new IllegalArgumentException("The value of 'unevaluatedProperties' MUST be a valid JSON Schema.");
      } else {
         this.subschema = schemaContext.newValidator(schemaNode, parentSchema, schemaPath);
      }
   }

   @Override
   public Set validate(JsonNode node, JsonNode rootNode, String path) {
      Keyword.logDebug(logger, node, rootNode, path);
      ErrorCollector collector = ErrorCollector.current();
      // enter is paired with exit in the finally block, so the collector's scope is left even when
      // validation throws or returns early.
      collector.enter();

      try {
         SchemaLocation location = this.location;
         int mode = PropertyCollector.MODE;
         Collection properties = new ArrayList<>();
         PropertyCollector.collect(location, path, node, properties);
         Set unevaluated = (Set) properties.stream().filter(new UuidMatcher(this, 8)).collect(Collectors.toSet());
         // With schema true, every collected property is recorded as evaluated and no error is
         // produced.
         if (this.schemaNode.isBoolean() && this.schemaNode.asBoolean()) {
            collector.evaluatedProperties().addAll(unevaluated);
            return Collections.emptySet();
         }

         HashSet remaining = new HashSet<>(unevaluated);
         // Properties that the collector already lists as evaluated by other keywords are excluded
         // from the check.
         remaining.removeAll(ErrorCollector.current().evaluatedProperties());
         if (this.schemaNode.isBoolean() && !this.schemaNode.asBoolean() && !remaining.isEmpty()) {
            ArrayList sorted = new ArrayList<>(remaining);
            // HashSet order is unspecified, so the names are sorted to make the message stable;
            // for the set {b, A}, the message lists A, then a newline and two spaces, then b.
            sorted.sort(String.CASE_INSENSITIVE_ORDER);
            return Collections.singleton(this.buildMessage(String.join("\n  ", sorted)));
         }

         HashSet failures = new HashSet<>();
         remaining.forEach(new SwitchConsumer(2, this, rootNode, failures));
         // The whole filtered set, including properties evaluated earlier, is recorded only when
         // none fails; after any failure nothing is added.
         if (failures.isEmpty()) {
            collector.evaluatedProperties().addAll(unevaluated);
            return Collections.emptySet();
         }

         ArrayList sortedFailures = new ArrayList<>(failures);
         sortedFailures.sort(String.CASE_INSENSITIVE_ORDER);
         return Collections.singleton(this.buildMessage(String.join("\n  ", sortedFailures)));
      } finally {
         collector.exit();
      }
   }
}
