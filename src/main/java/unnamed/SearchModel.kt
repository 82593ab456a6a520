package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The search screen's model: what is searched ([type], in [category], from SearchArgs) and the text typed so far;
 * [queries] gives each text to search for. A change of [type] runs [onTypeChanged] (the screen tells the connection).
 */
class SearchModel(type: Int, val category: Long?, private val onTypeChanged: () -> Unit) {
    var type: Int = type
        set(value) {
            if (field != value) {
                field = value
                onTypeChanged()
            }
        }

    val queries = MutableStateFlow("")

    /** SearchQueryRunner's names: the category searched in and the search type. */
    val categoryType: Long? get() = category
    val searchType: Int get() = type

    fun setQuery(text: String) {
        queries.value = text
    }
}
