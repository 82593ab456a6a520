/*
 * Matches only the identical captured state instance, and only while that state is neither a
 * DataStoreValue nor a DataStoreFailure.
 */
package unnamed

class DownstreamStateMatcher(private val currentDownStreamFlowState: DataStoreState) {
    suspend operator fun invoke(downStreamFlowState: DataStoreState): Boolean =
        currentDownStreamFlowState !is DataStoreValue && currentDownStreamFlowState !is DataStoreFailure &&
            downStreamFlowState === currentDownStreamFlowState
}
