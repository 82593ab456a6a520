package unnamed

// Coroutine: part of LruReplacer
internal class ConsumeCoroutine(private val replacer: LruReplacer) {
    /**
     * Forwards each entry to the replacer and suspends until consume returns.
     */
    suspend operator fun invoke(entry: ReplacerEntry) {
        replacer.consume(entry)
    }

}
