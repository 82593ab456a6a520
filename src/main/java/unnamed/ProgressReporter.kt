package unnamed

private suspend fun reportProgress(
    onProgressChanged: suspend (BackupProgress) -> Unit,
    totalItems: Int,
    startIndex: Int,
    index: Int
) {
    logProgressIndex(index, Log2)
    // Position is offset by startIndex: startIndex 10 and index 5 report item 15 of totalItems.
    onProgressChanged(
        BackupProgress(
            percentage = ProgressPercent.progressPercent(
                total = totalItems, current = startIndex + index
            ),
            stage = BackupStage.SERVERS,
            status = BackupStatus.WORKING
        )
    )
}
