package unnamed

/** Percent done after the item at zero-based [index] of [total]. */
object ProgressMath {
    fun percent(total: Int, index: Int): Int = if (total == 0) 100 else (index + 1) * 100 / total
}

/** Reports the restore of the selected server at position i as item [offset] + i of [totalItems]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ServerRestoreProgress(onProgressChanged: suspend (BackupProgress) -> Unit, totalItems: Int, offset: Int, completion: Any?): suspend (Int) -> Unit =
    { onProgressChanged(BackupProgress(ProgressMath.percent(totalItems, offset + it), BackupStage.SERVERS, BackupStatus.WORKING)) }
