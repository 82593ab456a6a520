/*
 * Coroutine body that sets the weather model on the fragment's binding and ignores the scope it
 * receives.
 */
package unnamed

import com.valneza.launcher.weather.WeatherFragment
import kotlinx.coroutines.CoroutineScope

class SetModelCoroutine(private val fragment: WeatherFragment, private val model: WeatherModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.setModel(model)
    }
}
