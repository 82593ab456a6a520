/*
 * Collects upstream into an ExceptionTransparentFlow wrapping transform and collector; it never
 * returns normally.
 */
package unnamed

class DelegatingFlowCollector(
    val upstream: ChannelSource2,
    val transform: LoadAndEmitCoroutine,
) : PlaybackMarker {
    override suspend fun collect(collector: qu3<Any?>): Nothing {
        upstream.collect(ExceptionTransparentFlow(transform, collector))
    }
}
