package unnamed

class ScopeRunLambda(
    private val fragment: EpgCatchUpFragment,
) {
    suspend operator fun invoke(): CategoryChannelTime? {
        // Delegates to the static builder, passing the captured fragment.
        return EpgCatchUpFragment.buildCatchUpArgs(fragment)
    }
}
