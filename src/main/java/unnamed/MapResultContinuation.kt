/*
 * Stores the mapped input as the LiveData value, which setValue requires on the main thread.
 */
package unnamed

import java.util.function.Function

internal fun mapResult(result: androidx.lifecycle.MutableLiveData<Any?>, mapFunction: Function<Any?, Any?>, it: Any?) {
    result.value = mapFunction.apply(it)
}
