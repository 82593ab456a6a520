/*
 * Resolves each value of the owner's source entries map into a scope through the scope resolver.
 * The non-null results are returned as an array, in the map's iteration order.
 */
package unnamed

class MapValuesToArrayFunction(
    private val owner: SourceHolder
) : Function0<Array<ResolvedScope>> {
    override fun invoke(): Array<ResolvedScope> {
        val resolvedMap = AppUtils.invokeBlock(owner.source.entriesValue, PropertyKeys.properties[0])
        val list = ArrayList<ResolvedScope>()
        for (value in resolvedMap.values) {
            val scope =
                owner.context.components.scopeResolver.resolve(owner.source, value)
            if (scope != null) {
                list.add(scope)
            }
        }
        return list.toList().toTypedArray()
    }
}
