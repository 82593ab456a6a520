package unnamed

// Coroutine: part of TvScreenFragment
internal class FlagResetCoroutine(private val fragment: TvScreenFragment) {
    operator fun invoke() {
        // Always sets the flag to true; nothing here sets it false.
        fragment.setCategoriesExpanded(true)
    }
}
