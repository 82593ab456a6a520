/*
 * Applies the transform and sets the result's flag; the result must be a TransformItemImpl or the
 * cast throws.
 */
package unnamed

class MarkFlagAfterTransformContinuation(
    private val transform: suspend (TransformItem) -> TransformItem
) {
    suspend fun run(item: TransformItem): TransformItem {
        val transformedItem = transform(item)
        (transformedItem as TransformItemImpl).flag.set(true)
        return transformedItem
    }
}
