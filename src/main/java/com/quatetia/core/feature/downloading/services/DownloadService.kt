/*
 * Runs file downloads as a started foreground service. Each start intent carries
 * DownloadServiceArgs; onStartCommand shows a low-importance notification, goes to the foreground,
 * then schedules downloadFile on the RxJava io scheduler. downloadFile marks the download PENDING,
 * performs a blocking OkHttp call whose network interceptor is the DownloadCallback, marks it
 * RUNNING on a successful response, and streams the body to the target file. Any failure marks the
 * download failed and cancels the callback's progress tracker. Per-download state is kept in two
 * LongSparseArrays keyed by download id, and the main-thread Handler carries UI work off the io
 * thread.
 */
package com.quatetia.core.feature.downloading.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.widget.Toast

import androidx.collection.LongSparseArray
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.softbox.iptv.R

import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.IOException
import java.io.InterruptedIOException
import java.lang.ref.WeakReference
import java.nio.file.Files
import java.nio.file.Path

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okio.buffer
import okio.sink

import unnamed.DownloadCallback
import unnamed.DownloadServiceArgs
import unnamed.DownloadStatus
import unnamed.FileDownloadRepository
import unnamed.Log2
import unnamed.MovieRepository
import unnamed.Injector

class DownloadService : Service() {

    /**
     * Holds the scheduled task's disposable for each download id, keeping only the first one
     * stored.
     */
    val foregroundDisposables = LongSparseArray<Any?>()

    /**
     * Holds a WeakReference to each download's OkHttp Call, so this map never keeps a finished
     * call alive.
     */
    val callReferences = LongSparseArray<Any?>()
    val mainHandler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var downloadRepository: FileDownloadRepository

    lateinit var downloadNotifier: MovieRepository

    fun downloadFile(downloadId: Long, url: String, targetFile: Path) {
        val dir = targetFile.parent

        val request = okhttp3.Request.Builder()
            .url(url)
            .build()
        val callback = DownloadCallback(
            handlerService = this@DownloadService,
            downloadId = downloadId,
        )

        downloadRepository.updateStatus(
            downloadId,
            DownloadStatus.PENDING,
        )
        // A new client is built per download so that the interceptor is tied to this download's
        // callback.
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor(Interceptor { chain -> callback.intercept(chain) })
            .build()
        val call = client.newCall(request)
        val callRef = WeakReference(call)

        callReferences.put(downloadId, callRef)

        var exception: Exception? = null

        try {
            // Создаём папку, если она не существует
            Files.createDirectories(dir)
            // Blocks the io thread until the response headers arrive.
            val resp = FirebasePerfOkHttpClient.execute(call)
            resp.use {
                // A non-2xx response is turned into an exception so it takes the same failure path
                // as network errors.
                if (!it.isSuccessful) throw IOException("Unexpected code $it")
                downloadRepository.updateStatus(downloadId, DownloadStatus.RUNNING)

                // With a null body nothing is written and no failure is recorded, so the status
                // stays RUNNING.
                it.body?.source()?.use { source ->
                    targetFile.toFile().sink()
                        .buffer()
                        .use { sink ->
                            // 8 * 1024
                            while (source.read(
                                    sink.buffer,
                                    8192L
                                ) != -1L
                            ) {
                                // Each read adds at most 8192 bytes, and emit flushes them to the
                                // file at once, so the buffer stays about one chunk in size until
                                // read returns -1 at end of stream.
                                sink.emit()
                            }
                        }
                }
            }
        } catch (e: Exception) {
            exception = e
        }

        if (exception != null) {
            val service = callback.handlerService
            service.downloadRepository.markFailed(callback.downloadId)
            callback.progressTracker.cancel()

            // SocketTimeoutException is a subclass of InterruptedIOException, so timeouts also
            // take this branch: the thread's interrupt flag is restored and no toast is shown.
            if (exception is InterruptedIOException) {
                Thread.currentThread().interrupt()
            } else {
                // Toast must be shown from the main thread, while this code runs on an io
                // scheduler thread.
                service.mainHandler.post {
                    Toast.makeText(service, R.string.download_error_stream_download_error, Toast.LENGTH_LONG).show()
                }
            }
        }

    }

    override fun onBind(intent: Intent): IBinder? {
        // Binding is unsupported; the service can only be started.
        throw UnsupportedOperationException()
    }

    override fun onCreate() {
        // Fields are injected before super.onCreate so the repository is set before any command
        // arrives.
        Injector.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("args", DownloadServiceArgs::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("args") as? DownloadServiceArgs
            }
            // Throws if the extra is missing or is not DownloadServiceArgs, because on older SDKs
            // the safe cast yields null.
            val args = parcelable as DownloadServiceArgs? ?: throw IllegalArgumentException("Arguments not set")

            val channel = NotificationChannel("buzz_download_channel", "Buzz TV download service", NotificationManager.IMPORTANCE_LOW)
            // Without a NotificationManager the service can't go foreground, so it stops this
            // start and asks not to be restarted.
            val notificationManager = this@DownloadService.getSystemService(NOTIFICATION_SERVICE) as NotificationManager? ?:
            run {
                Log2 {
                    error("systemService == null")
                }
                stopSelf(startId)

                return Service.START_NOT_STICKY
            }

            notificationManager.createNotificationChannel(channel)

            val notificationBuilder = NotificationCompat.Builder(this@DownloadService, "buzz_download_channel")
                .apply {
                    setContentTitle("Downloading ${args.movieName}")
                    setContentText(args.movieName)
                    setLargeIcon(
                        IconCompat.createWithResource(resources, packageName, R.drawable.logo_black_white)
                            .toIcon(this@DownloadService)
                    )
                }

            // Every download reuses notification id 999, so a later start replaces the shown
            // notification.
            this@DownloadService.startForeground(999, notificationBuilder.build())

            val downloadDisposable = SerialDisposable(
                Schedulers.io().scheduleDirect {
                    Log2 {
                        info("Start downloading ${args.url}")
                    }
                    downloadFile(
                        downloadId = args.downloadId,
                        targetFile = java.nio.file.Paths.get(args.outputFile),
                        url = args.url,
                    )
                }
            )

            // If a disposable is already stored for this id, the new one is not recorded, but its
            // download still runs.
            if (foregroundDisposables.get(args.downloadId, null) == null) {
                foregroundDisposables.put(args.downloadId, downloadDisposable)
            }
        }

        // Returns Service's default restart mode.
        return super.onStartCommand(intent, flags, startId)
    }
}
