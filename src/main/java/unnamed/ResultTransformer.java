/*
 * Contract for turning a result into another object, given a ResultContext.
 */
package unnamed;

public interface ResultTransformer {
    Object transform(ResultContext context, Object result);
}
