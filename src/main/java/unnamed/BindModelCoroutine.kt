package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Sets the [ProgramSlot2] model on the binding.
 */
internal class BindModelCoroutine(
    private val binding: ViewDataBindingBase, private val model: ProgramSlot2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Binds the model passed at construction, the same instance on every run.
        binding.setModel(model)
    }
}
