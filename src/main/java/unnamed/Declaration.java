/*
 * A named member with annotations, writable and read-only forms, and evaluation against a context
 * and receiver.
 */
package unnamed;

public interface Declaration extends HasAnnotations {
    MemberName getName();

    Declaration asWritable();

    Declaration asReadOnly();

    Object evaluate(EvaluationContext context, Object thisObject);
}
