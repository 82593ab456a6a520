/*
 * Implements the JSON Schema items keyword together with the parent's additionalItems. The
 * constructor picks one of two modes. An object or boolean node gives a single validator for every
 * array element. An array node gives one validator per position, and the parent's additionalItems,
 * as a boolean or a schema, governs positions beyond that list. validate walks the array through
 * validateItem and returns an unmodifiable set, and non-array input yields no errors. validateAll
 * walks through collectItem, which wraps each child run in the collector's before and after hooks.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ItemsValidator extends Keyword {

    public static final Logger LOGGER = LoggerFactory.getLogger(ItemsValidator.class);

    /**
     * Set only in single-schema mode; null when the keyword holds an array of schemas.
     */
    public final SchemaValidator itemSchema;

    /**
     * Holds the per-position validators in array mode and stays empty in single-schema mode.
     */
    public final ArrayList<SchemaValidator> itemSchemas = new ArrayList<>();

    public final SchemaValidator additionalItemsSchema;

    /**
     * Null unless the parent's additionalItems is a boolean; it is consulted only for indexes past
     * itemSchemas.
     */
    public Boolean additionalItems;

    /**
     * Receives before and after callbacks around each child validation in collectWithSchema and is
     * built from the config's listener.
     */
    public final ErrorCollector2 collector;

    public ItemsValidator(String schemaPath, JsonNode schemaNode, SchemaValidator parentSchema, SchemaContext schemaContext) {
        super(schemaPath, schemaNode, parentSchema, SchemaType.ITEMS, schemaContext);

        SchemaValidator itemSchema = null;
        SchemaValidator additionalItemsSchema = null;

        // A boolean schema such as true or false also counts as one schema applied to every item,
        // not as a tuple.
        if (schemaNode.isObject() || schemaNode.isBoolean()) {
            itemSchema = schemaContext.createValidator(schemaNode, parentSchema, schemaPath);
        } else {
            for (JsonNode n : schemaNode) {
                itemSchemas.add(schemaContext.createValidator(n, parentSchema, schemaPath));
            }
            // additionalItems sits beside items in the parent schema, so it is read from the
            // parent's node. A boolean sets the flag, an object becomes a schema with path "#",
            // and any other type is ignored.
            JsonNode additionalItemsNode = this.parentSchema.schemaNode.get("additionalItems");
            if (additionalItemsNode != null) {
                if (additionalItemsNode.isBoolean()) {
                    additionalItems = additionalItemsNode.asBoolean();
                } else if (additionalItemsNode.isObject()) {
                    additionalItemsSchema = schemaContext.createValidator(additionalItemsNode, parentSchema, "#");
                }
            }
        }
        this.collector = new ErrorCollector2(schemaContext.getConfig().listener, 0);
        this.schemaContext = schemaContext;
        setFormat(Formats.getDefaultFormats());
        this.itemSchema = itemSchema;
        this.additionalItemsSchema = additionalItemsSchema;
    }

    @Override
    public final Set validate(JsonNode node, JsonNode rootNode, String schemaPath) {
        logValidation(LOGGER, node, rootNode, schemaPath);
        LinkedHashSet errors = new LinkedHashSet<>();
        // Non-array instances pass, because items constrains only arrays.
        if (!node.isArray()) {
            schemaContext.getConfig().getClass();
            return errors;
        }
        if (node.isArray()) {
            // Indexes count from 0 and feed both the child path and any extra-item error.
            int idx = 0;
            for (JsonNode item : node) {
                validateItem(errors, idx++, item, rootNode, schemaPath);
            }
        } else {
            validateItem(errors, 0, node, rootNode, schemaPath);
        }
        return Collections.unmodifiableSet(errors);
    }

    @Override
    public final Set validateAll(JsonNode node, JsonNode rootNode, String schemaPath, boolean cap) {
        LinkedHashSet errors = new LinkedHashSet<>();
        if (node instanceof ArrayNode) {
            ArrayNode arrayNode = (ArrayNode) node;
            validationMode.getClass();
            int idx = 0;
            for (JsonNode item : arrayNode) {
                collectItem(errors, idx++, item, rootNode, schemaPath, cap);
            }
        } else {
            collectItem(errors, 0, node, rootNode, schemaPath, cap);
        }
        return errors;
    }

    public final void validateItem(LinkedHashSet errors, int idx, JsonNode targetNode, JsonNode rootNode, String schemaPath) {
        // Paths of items that validate cleanly are added to the shared ErrorCollector collection;
        // failing items add their errors instead.
        Collection<String> pathStack = ErrorCollector.getInstance().getCollection();
        String path = childPath(idx, schemaPath);
        // In single-schema mode every item is checked against the same validator.
        if (itemSchema != null) {
            Set childErrors = itemSchema.validate(targetNode, rootNode, path);
            if(childErrors.isEmpty()) {
                pathStack.add(path);
            } else {
                errors.addAll(childErrors);
            }
        } else if (itemSchemas != null) {
            // In tuple mode, index i uses itemSchemas[i]; with two schemas, for example, item 2
            // falls to the additionalItems rules below.
            if (idx < itemSchemas.size()) {
                SchemaValidator schema = itemSchemas.get(idx);
                Set childErrors = schema.validate(targetNode, rootNode, path);
                if(childErrors.isEmpty()) {
                    pathStack.add(path);
                } else {
                    errors.addAll(childErrors);
                }
            } else {
                if (additionalItemsSchema != null) {
                    Set childErrors = additionalItemsSchema.validate(targetNode, rootNode, path);
                    if(childErrors.isEmpty()) {
                        pathStack.add(path);
                    } else {
                        errors.addAll(childErrors);
                    }
                } else if (additionalItems != null) {
                    if(additionalItems) {
                        pathStack.add(path);
                    } else {
                        // additionalItems false turns each extra item into one error that names
                        // its index.
                        errors.add(buildError(schemaPath, Strings.formatIndex("", idx)));
                    }
                }
            }
        }
    }

    public final void collectItem(LinkedHashSet errors, int idx, JsonNode targetNode, JsonNode rootNode, String schemaPath, boolean cap) {
        // Works like validateItem but runs each child through collectWithSchema so the collector
        // sees it.
        if (itemSchema != null) {
            collectWithSchema(targetNode, rootNode, itemSchema, childPath(idx, schemaPath), errors, cap);
        }
        if (itemSchemas != null) {
            if (idx < itemSchemas.size()) {
                SchemaValidator schema = itemSchemas.get(idx);
                collectWithSchema(targetNode, rootNode, schema, childPath(idx, schemaPath), errors, cap);
            } else {
                if (additionalItemsSchema != null) {
                    collectWithSchema(targetNode, rootNode, additionalItemsSchema, childPath(idx, schemaPath),
                            errors, cap);
                } else if (cap && additionalItems != null && !additionalItems) {
                    errors.add(buildError(schemaPath, Strings.formatIndex("", idx)));
                }
            }
        }
    }

    public final void collectWithSchema(JsonNode targetNode, JsonNode rootNode, SchemaValidator schemaValidator, String path,
                                   final Set errors, boolean cap) {
        // beforeCollect and afterCollect bracket the child run with the same context; afterCollect
        // also gets the error set, which by then holds this child's errors along with any gathered
        // earlier.
        collector.beforeCollect(
                SchemaType.ITEMS.getValue(),
                targetNode,
                rootNode,
                path,
                schemaValidator.schemaPath,
                schemaValidator.schemaNode,
                schemaValidator.parentSchema,
                schemaContext,
                schemaContext.schemaDraft
        );
        errors.addAll(schemaValidator.validateAll(targetNode, rootNode, path, cap));
        collector.afterCollect(
                SchemaType.ITEMS.getValue(),
                targetNode,
                rootNode,
                path,
                schemaValidator.schemaPath,
                schemaValidator.schemaNode,
                schemaValidator.parentSchema,
                schemaContext,
                schemaContext.schemaDraft,
                errors
        );
    }
}
