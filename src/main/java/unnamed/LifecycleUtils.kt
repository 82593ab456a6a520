package unnamed

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Lifecycle and view helpers the screens call by this name; each hands on to androidx's own. */
object LifecycleUtils {

    @JvmStatic fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** Runs block each time owner reaches state, cancelling it when the owner drops below. */
    suspend fun repeatOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(state, block)

    @JvmStatic fun <T : View> findChildViewById(rootView: View?, id: Int): T? =
        androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)

    /** Data binding's checked adapter: sets the state only when it changes, so no listener fires for nothing. */
    @JvmStatic fun bindChecked(view: CompoundButton, checked: Boolean) {
        if (view.isChecked != checked) view.isChecked = checked
    }
}
