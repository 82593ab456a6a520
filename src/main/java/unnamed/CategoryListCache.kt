package unnamed

import androidx.collection.LongSparseArray

/**
 * A map from long keys (category ids, download ids) to values, without boxing the keys:
 * androidx's LongSparseArray under the name its users give it.
 */
class CategoryListCache : LongSparseArray<Any?>()
