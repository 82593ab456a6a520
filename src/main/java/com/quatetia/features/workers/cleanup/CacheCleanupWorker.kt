/*
 * Trims the app's cache directory as a WorkManager job. It walks every top-level entry except
 * those named epg and deletes files whose creation time is more than seven days old. Nested
 * directories left empty by this are removed, top-level directories are kept, and the total bytes
 * deleted is logged.
 */
package com.quatetia.features.workers.cleanup

import android.content.Context
import android.text.format.Formatter
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.FileFilter
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes
import java.time.Instant
import java.time.temporal.ChronoUnit

@HiltWorker
class CacheCleanupWorker
@AssistedInject
constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val cacheDir = applicationContext.cacheDir
        // For this cutoff, a file created 8 days ago is before it and is deleted, while one
        // created 6 days ago stays.
        val morethan7daysago = Instant.now().minus(7, ChronoUnit.DAYS)
        var totalBytesDeleted = 0L
        // listFiles returns null when the directory cannot be listed; the ?. call then skips the
        // loop, and 0 bytes are logged.
        cacheDir.listFiles(FileFilter { file -> file.name !in excludedNames })?.forEach {
            totalBytesDeleted += if (it.isFile) {
                deleteIfExpired(it, morethan7daysago)
            } else {
                // Top-level directories are passed with isRecursive false, so their files may be
                // deleted but the directories themselves stay.
                deleteExpiredFiles(it, morethan7daysago, false)
            }
        }
        Timber.d("deleted $totalBytesDeleted bytes! (${Formatter.formatFileSize(applicationContext, totalBytesDeleted)})")
        return Result.success()
    }

    // Sums the bytes deleted below file, recursing into each subdirectory with isRecursive true.
    private suspend fun deleteExpiredFiles(file: File, morethan7daysago: Instant, isRecursive: Boolean = false): Long {
        var count = 0L

        file.listFiles()?.forEach { fileInter ->
            count += if (fileInter.isFile) {
                deleteIfExpired(fileInter, morethan7daysago)
            } else if (fileInter.isDirectory) {
                deleteExpiredFiles(fileInter, morethan7daysago, true)
            } else {
                Timber.d("Whoa")
                0L
            }
        }
        // Subdirectories left empty after the cleanup are removed as well
        if (isRecursive && file.listFiles()?.isEmpty() == true) {
            file.delete()
        }
        return  count
    }
    
    private suspend fun deleteIfExpired(file: File, morethan7daysago: Instant): Long {
        val attrs = readFileAttributes(file)

        val bool = if (attrs.creationTime().toInstant().isBefore(morethan7daysago)) {
            Timber.d("expired file found")
            true
        } else {
            false
        }
        return if (bool) {
            // The byte count comes from attributes read before the delete call.
            val length = attrs.size()
            Timber.d("deleted %d bytes", length)
            file.delete()
            length
        } else {
            0L
        }
    }

    private val excludedNames = listOf("epg")

    // The read runs on the IO dispatcher; Files.readAttributes throws an IOException for a missing
    // or unreadable file, and that exception leaves doWork.
    private suspend fun readFileAttributes(file: File): BasicFileAttributes = withContext(Dispatchers.IO) {
        Files.readAttributes(file.toPath(), BasicFileAttributes::class.java)
    }

}
