/*
 * Wraps transform in a TransformLambda and returns this element's transformed result.
 */
package unnamed

public suspend inline fun ChainedElement.transformEvent(noinline transform: (Any?) -> Any?): Any? {
    return this.transform(TransformLambda(transform, null));
}
