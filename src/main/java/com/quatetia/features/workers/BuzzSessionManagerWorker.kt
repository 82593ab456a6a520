/*
 * Runs as a WorkManager job that asks the lazily provided session manager to start a session and
 * maps the outcome to a work result. A token becomes output data, an API failure asks for a retry,
 * and any other result fails with an error message.
 */
package com.quatetia.features.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quatetia.getbuzz.core.grpc.impl.IBuzzSessionManager
import unnamed.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import unnamed.ApiFailure
import unnamed.TokenSuccess

@HiltWorker
class BuzzSessionManagerWorker
@AssistedInject
constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val sessionManagerLazy: Lazy<IBuzzSessionManager>,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        Timber.d("fetching session")
        return with(sessionManagerLazy.get().startSession()) {
            when (this) {
                is TokenSuccess -> {
                    // The output carries the keys success and token, which observers of this work
                    // read from its output data.
                    Result.success(
                        workDataOf(
                            "success" to true,
                            "token" to token
                        )
                    )
                }

                is ApiFailure -> {
                    Timber.d("session fetch failed")
                    // Retry has WorkManager run the work again under its backoff policy instead of
                    // ending it.
                    Result.retry()
                }

                else -> {
                    // Failure ends this work; the error string is its only output.
                    Result.failure(
                        workDataOf(
                            "error" to "Unknown result"
                        )
                    )
                }
            }
        }
    }

}
