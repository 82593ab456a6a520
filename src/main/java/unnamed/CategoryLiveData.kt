package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

/** The view model of a portal's categories of one type, hidden ones too unless [visibleOnly]: follows the table. */
class CategoryLiveData(repository: CategoryRepository, portalId: Long, type: Int, visibleOnly: Boolean) : ViewModel() {
    val liveData: LiveData<List<Category>> =
        CategoryRepository.`observeCategories$default`(repository, portalId, type, null, visibleOnly, false, 0).asLiveData()
}

/** Makes the [CategoryLiveData] of [portalId]'s categories of [type] (OrganizeCategoriesActivity's). */
class CategoryViewModelFactory(
    private val repository: CategoryRepository,
    private val portalId: Long,
    private val type: Int,
    private val visibleOnly: Boolean,
) : ViewModelFactoryBase() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CategoryLiveData(repository, portalId, type, visibleOnly) as T
}
