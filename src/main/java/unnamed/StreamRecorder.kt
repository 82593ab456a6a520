/*
 * Records a live TV channel through the player. startRecording creates a RecordingTask and stores
 * it as currentRecording. It makes sure the player plays the channel's stream, then runs an Rx
 * chain of task steps off the main thread and keeps that subscription in the task. Only one task
 * may be active, so a second start before release throws. onRecordingFinished releases the task,
 * stops the player's recording, tears down the file watcher, renames the temporary file to the
 * requested base name and completes the task with the resulting path. Errors go through
 * notifyStatus, which hands the current task to StopTaskAction.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.util.EnumSet
import java.util.Optional

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StreamRecorder(
    private val appContext: Context,
    @JvmField val player: PlayerManager,
    private val tvUtils: ExtendedListener,
    @JvmField val recordingConfig: RecordingConfig?,
    private val channelRepository: ChannelRepository
) : PlayerRecorder, RecordingListener {

    companion object {
        /**
         * File extensions treated as HLS playlists when deciding whether a recording start must be
         * delayed.
         */
        val HLS_EXTENSIONS: List<String> = listOf("m3u8")
    }

    /**
     * Set by startRecording and cleared by release; isRecording reads only whether it is null.
     */
    override var currentRecording: RecordingTask? = null

    /**
     * IO-dispatcher scope that runs the stop block after a recording has finished.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val fileWatcher = FileWatcher()

    /**
     * Logs any incoming error, then returns a Maybe that builds the start work only on
     * subscription and subscribes on the main thread.
     */
    fun deferStart(e: Throwable?, request: RequestStartPlayerRecording?): Maybe<Boolean> {
        if (e != null) {
            Log2.logger.error(e, "Error happened")
        }
        val maybe = Maybe.defer(DeferredStartSupplier(this, request))
            .subscribeOn(AndroidSchedulers.mainThread())
        return maybe
    }

    // Switches the player to its live TV output and starts the channel on the main thread.
    suspend fun prepareFileRecording(request: RequestStartPlayerRecording?): Boolean {
        // The player is already on the live TV output, so nothing is switched or started and the
        // method reports success.
        if (player.getPlayerType() === player.resolvePlayerId(StreamType.LIVE_TV)) {
            return true
        }

        player.onStateReasonChanged(PlayerSource.APP)
        val output = player.resolvePlayerId(StreamType.LIVE_TV)

        player.switchPlayer(output, StreamType.LIVE_TV, emptySet<PlaybackOption>())

        // The player has already been switched at this point, so a null request still leaves it on
        // the live TV output.
        if (request == null) {
            Log2.logger.warn("Request not set")
            return false
        }

        val channelId = request.channelId
        // A non-numeric real id becomes 0, which fails the check below unless the channel's own id
        // is 0.
        val channelRealId = request.channelRealId.toLongOrNull() ?: 0L
        val channel = channelRepository.getChannelById(channelId) ?: return false
        // A missing channel or one of another channel id stops the start.
        if (channel.channelId != channelRealId) return false

        val url = channelRepository.getStreamSource(request.channelId).url()
        // Suspends until StartRecordingBlock has run on the main thread with the channel and its
        // stream url.
        withContext(Dispatchers.Main, StartRecordingBlock(this, channel, url))
        return true
    }

    fun notifyListener(result: PlayerRecordingResult) {
        // Does nothing when there is no current recording or it has no listener.
        currentRecording?.listener?.accept(result) ?: return
    }

    override fun isRecording(): Boolean {
        return currentRecording != null
    }

    override fun onRecordingFinished(model: RecordingTask, errorCode: ErrorCode) {
        // Releasing first clears currentRecording, so isRecording already reports false while the
        // file is being finalized.
        release()
        // Stops the player's own recording only if it is still running, then runs the stop block
        // for this task on the IO scope.
        if (player.isRecording()) {
            player.toggleRecording()
            scope.launch(block = StopRecordingBlock(this, model))
        }

        // Drops the watcher's subscription and callback before stopping the observer, so no late
        // file event reaches the finished task.
        val watched = fileWatcher.current
        if (watched != null) {
            watched.disposable?.dispose()
            watched.disposable = null
            watched.callback = null
            watched.observer.stopWatching()
        }
        fileWatcher.current = null

        val tempFileName = model.label
        val path: Path?
        if (tempFileName != null) {
            // Rename the temporary file to the request's base file name
            val outputDir = model.outputDir
            val baseFileName = model.recordingRequest.baseFileName
            val fromFile = outputDir.resolve(tempFileName)
            // For example, a temporary file "rec.ts" gives "ts", so the target is baseFileName
            // plus ".ts"; with no extension found, ".mkv" is used.
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(fromFile.toFile()).toString())
            val extension = if (fileExtension.isNullOrEmpty()) {
                Log2.logger.warn("Cannot find extension")
                ".mkv"
            } else {
                ".".plus(fileExtension)
            }
            val target = outputDir.resolve(baseFileName + extension)
            // If the move fails, the error is logged and the path below falls back to the
            // temporary name, so the result still names the file that was kept.
            val storedFile: File? = try {
                Files.move(fromFile, target).toFile()
            } catch (e: IOException) {
                Log2.logger.error(e)
                null
            }
            path = model.outputDir.resolve(storedFile?.name ?: tempFileName)
        } else if (player.supportsFeature(PlayerFeature.RECORDING_STATIC_FILE_NAME)) {
            path = model.outputPath
        } else {
            Log2.logger.warn("temp file not found")
            path = null
        }

        val resultBuilder = PlayerRecordingResult.Recording.builder()
            .fileName(path?.toAbsolutePath()?.toString())
            .temporaryFileName(tempFileName)
        // The file name is null when no path was found; the temporary name is passed on as is.
        RecordingTasks.complete(model, errorCode, resultBuilder)
    }

    override fun onError(error: Throwable) {
        Log2.logger.error(error)
        // Every recorder error is reported as FAILED with RECORDER_DIED.
        notifyStatus(RecordingStatus2.FAILED, ErrorCode.RECORDER_DIED)
    }

    override fun startRecording(
        request: RequestStartPlayerRecording,
        playerEventCallback: Function1<in PlayerRecordingResult, Unit>
    ) {
        // A start while a task is still set throws IllegalStateException.
        if (currentRecording != null)
            error("Recording was not stopped")

        val model = RecordingTasks.create(appContext, request, playerEventCallback)
        // Assigned even when create returns null, which leaves no active task and ends the start
        // here.
        currentRecording = model
        if (model == null) {
            return
        }

        val streamSource = channelRepository.getStreamSource(request.channelId)

        val mediaContext = player.getPlayRequest()
        // Playback restarts from the request's stream url only when the player's current source
        // differs from the channel's stream source.
        val mediaSourceEquals = mediaContext.source.uri?.toString() == streamSource.url()
        if (!mediaSourceEquals) {
            request.streamUrl
            val mediaSource = PlayRequest(
                uri = Uri.parse(request.streamUrl),
                options = EnumSet.of(PlaybackFlag.REMOVE_RESTART_CALLBACK),
                source = PlaySource(streamSource.url()?.let(Uri::parse)),
                contentType = ContentType2.LIVE_TV
            )
            player.play(mediaSource)
        }

        val streamUrl = request.streamUrl
        val capabilities = player.getCapabilities()
        // True only when the player asks for an HLS delay, the current player is not the live TV
        // one and the url's extension is, for example, "m3u8".
        val delayedStart =
            if (capabilities.recordingFlags.contains(RecordingCapabilityFlags.M3U_DELAY_REQUIRED)) {
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(streamUrl)
                player.getPlayerType() !== player.resolvePlayerId(StreamType.LIVE_TV) &&
                    HLS_EXTENSIONS.contains(fileExtension)
            } else {
                false
            }

        // Step 0 runs on the calling thread; step 1 and both flatMap functions run on the IO
        // scheduler. Results are delivered on the main thread, errors are mapped through
        // RecordingFunction 1, and an empty result becomes false.
        val requestDisposable = Maybe.just(true)
            .doOnSuccess(RecordingTaskStep(this, model, 0))
            .observeOn(Schedulers.io())
            .doOnSuccess(RecordingTaskStep(this, model, 1))
            .flatMap(TmdbSearchFunction(2, this, model, delayedStart) as Function<Boolean, MaybeSource<Boolean>>)
            .flatMap(RecordingFunction(this, request, 0) as Function<Boolean, MaybeSource<Boolean>>)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(RecordingFunction(this, request, 1) as Function<Throwable, MaybeSource<Boolean>>)
            .defaultIfEmpty(false)
            .subscribe(RecordingResultConsumer(this, request, model), RequestErrorConsumer(this, request, 2))
        // Kept in the task so that release can cancel a start that is still running.
        model.startDisposable.set(requestDisposable)
    }

    fun release() {
        // Disposes the start, stop and timer subscriptions of the current task, then clears it;
        // does nothing when no task is set.
        val model = currentRecording
        if (model != null) {
            model.startDisposable.dispose()
            model.stopDisposable.dispose()
            model.timerDisposable.dispose()
            currentRecording = null
        }
    }

    fun notifyStatus(status: RecordingStatus2, errorCode: ErrorCode) {
        // StopTaskAction runs with the error code only when a recording is current.
        val optional = Optional.ofNullable(currentRecording)
        optional.ifPresent(StopTaskAction(this, errorCode))
    }
}
