/*
 * Sends a sort request for the category's id and type and the chosen option to the controller's
 * launcher, which must already be set.
 */
package unnamed

class SortChannelsAction(
    private val outer: ChannelController,
    private val category: Category,
    private val sortBy: SortOption) : suspend (HasSource) -> Unit {

    override suspend fun invoke(scope: HasSource) {
        // A null launcher throws UninitializedPropertyAccessException rather than launching.
        val sortChannelsLauncher: SortChannelsLauncher = outer.sortChannelsLauncher
            ?: throw UninitializedPropertyAccessException("lateinit property sortChannelsLauncher has not been initialized")
        val selectedCategory = this.category
        val sortOption = this.sortBy
        sortChannelsLauncher.launch(SortChannelsRequest(selectedCategory.id, selectedCategory.type, sortOption, null))
    }
}
