/*
 * Reports server-stage progress using the position startIndex plus index, so 1 and 2 give 3 out of
 * totalItems.
 */
package unnamed

private suspend fun reportProgress(
    onProgressChanged: suspend (BackupProgress) -> Unit,
    totalItems: Int,
    startIndex: Int,
    index: Int
) {
    Log2.v("Progress index %d", index)
    onProgressChanged(
        BackupProgress(
            ProgressMath.percent(totalItems, startIndex + index),
            BackupStage.SERVERS,
            BackupStatus.WORKING
        )
    )
}
