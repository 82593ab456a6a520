/*
 * A Consumer that handles one kind of PVR message for the PvrManagerImpl it holds, with the kind
 * fixed at construction. Kind 0 ignores its message, 1 pushes a list to the manager's subject, 2
 * answers a stream URL request, 3 starts a player recording, 4 stops a recording and 5 deletes a
 * file. Any other kind answers a program-data request. Replies go out through
 * pvrSettings.sendMessage on the manager's messenger, and asynchronous subscriptions are added to
 * a disposables collection.
 */
package unnamed;

import com.quatetia.common.PvrManagerImpl;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx3.RxMaybeKt;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Optional;
import java.util.function.Consumer;

public final class RecordingEventHandler implements Consumer {
    public final int kind;
    public final PvrManagerImpl settings;

    public RecordingEventHandler(PvrManagerImpl pvrSettings, int i) {
        this.kind = i;
        this.settings = pvrSettings;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        PvrManagerImpl pvrSettings = this.settings;
        switch (i) {
            case 0:
                PvrStatusMessage eventMessage = (PvrStatusMessage) obj;
                pvrSettings.getClass();

                return;
            case 1:
                pvrSettings.subject.onNext((ArrayList) obj);
                return;
            case 2:
                StreamUrlRequest streamUrlRequest = (StreamUrlRequest) obj;
                pvrSettings.getClass();
                long portalId = streamUrlRequest.getPortalId();
                ApiResolver apiResolver2 = pvrSettings.resolver;
                // A portal id of 0 is replaced by the resolver's getRefreshInterval value. The
                // resolver must be an ApiManager for the casts here.
                if (portalId == 0) {
                    portalId = ((ApiManager) apiResolver2).getRefreshInterval();
                }
                // The same builder serves the early error reply, the updater and the finisher, so
                // every reply carries the request's task id.
                StreamUrlResponseBuilder builder = StreamUrlResponse.builder().taskId(streamUrlRequest.getTaskId());
                ApiManager apiManager = ((ApiManager) apiResolver2);
                Optional ofNullable = Optional.ofNullable(apiManager.getCurrentPortal());
                Intrinsics2.checkNotNullExpressionValue(ofNullable, "ofNullable(currentPortal)");
                boolean isPresent = ofNullable.isPresent();
                Maybe maybe;
                // With a current portal whose id differs, an immediate NOT_CONNECTED_TO_PORTAL
                // reply is sent with an empty protocol, url and params, and no asynchronous work
                // starts. A matching id simply continues with TRUE.
                if (isPresent) {
                    EpgSettings foundPortal = (EpgSettings) ofNullable.get();
                    if (foundPortal.id != portalId) {
                        MessageType responseType = MessageType.MSG_STREAM_URL_RESPONSE;
                        StreamUrlResponse response = builder.protocol("").url("").params(new String[0]).recorder(Recorder.FFMPEG).errorCode(ErrorCode.NOT_CONNECTED_TO_PORTAL).errorMessage("Not connected to portal").build();
                        RouterCallback callback = new RouterCallback(11);

                        pvrSettings.sendMessage(pvrSettings.messenger, responseType, response, callback);
                        return;
                    }
                    maybe = Maybe.just(Boolean.TRUE);
                } else {
                    Maybe mapToBoolean;
                    try {
                        // portalId is reassigned above, so it is not effectively final; this copy
                        // lets the lambda capture it.
                        long connectId = portalId;
                        Function2 maybeAwaitCoroutine = (scope, continuation) -> new RecordingFetchCoroutine(apiManager, connectId).invoke((Continuation) continuation);
                        // With no current portal, RecordingFetchCoroutine runs on the IO
                        // dispatcher. A throw while building the Maybe becomes an error Maybe
                        // instead of escaping accept.
                        mapToBoolean = RxMaybeKt.rxMaybe(Dispatchers.getIO(), maybeAwaitCoroutine);
                    } catch (Throwable th) {
                        mapToBoolean = Maybe.error(th);
                        Intrinsics2.checkNotNullExpressionValue(mapToBoolean, "error(throwable)");
                    }

                    maybe = mapToBoolean.map(new MaybeIdentity(1)).flatMap(new OwnerCallback(pvrSettings, 1));
                }

                // RecordingStartAction runs after the portal check, and the later steps are
                // observed on the Android main thread.
                Maybe observed = maybe.flatMap(new RecordingStartAction(pvrSettings, streamUrlRequest)).observeOn(AndroidSchedulers.mainThread());

                ResponseBuilderUpdater updater = new ResponseBuilderUpdater(pvrSettings, builder, streamUrlRequest);
                Maybe updated = observed.map(updater);
                ResponseBuilderFinisher finalizer = new ResponseBuilderFinisher(builder);
                // If the chain completes empty, ResponseBuilderFinisher supplies the reply from
                // the builder instead.
                Maybe finished = updated.switchIfEmpty(Maybe.fromSupplier(finalizer));

                ResponseConsumer responseConsumer = new ResponseConsumer(pvrSettings, 3);
                ErrorLogger errorLogger = new ErrorLogger(2);

                // Success goes to ResponseConsumer and errors to ErrorLogger; the subscription is
                // kept in pvrSettings.disposables.
                Disposable subscribe = finished.subscribe(responseConsumer, errorLogger);
                pvrSettings.disposables.add(subscribe);

                return;
            case 3:
                RequestStartPlayerRecording requestStartPlayerRecording = (RequestStartPlayerRecording) obj;
                RecordingSession recordingSession = pvrSettings.recordingSessions;


                // A task id that is already recording is only logged, so a duplicate request
                // starts nothing.
                if (recordingSession.isRecording(requestStartPlayerRecording.getTaskId())) {
                    Object[] args = {requestStartPlayerRecording.getTaskId()};
                    Log2.logger.log("Player is already recording task %s", args);
                } else {
                    // Assigned before scheduling, since the io scheduler may start the task at
                    // once on another thread.
                    recordingSession.cancelHandler = new DispatchFunction(pvrSettings, 3);

                    RecordingTaskRunnable runnable = new RecordingTaskRunnable(pvrSettings, requestStartPlayerRecording);
                    // The work runs on the io scheduler, and its Disposable is kept in the
                    // session's disposables.
                    Disposable subscribe1 = Schedulers.io().scheduleDirect(new DispatchRunnable2(7, recordingSession, requestStartPlayerRecording, runnable));


                    recordingSession.disposables.add(subscribe1);
                }
                return;
            case 4:
                RecordingStatusRequest stopRecordingRequest = (RecordingStatusRequest) obj;
                pvrSettings.getClass();
                pvrSettings.stopRecording(stopRecordingRequest.getTaskId());
                return;
            case 5:
                RequestStopPlayerRecording deleteFileRequest = (RequestStopPlayerRecording) obj;
                pvrSettings.getClass();
                deleteFileRequest.getFileName();
                try {
                    // deleteIfExists makes a missing file a no-op; an IOException is logged and
                    // swallowed.
                    Files.deleteIfExists(Paths.get(deleteFileRequest.getFileName()));
                    deleteFileRequest.getFileName();
                } catch (IOException e) {
                    Log2.logException(e);
                }
                return;
            default:
                RequestScheduleList programRequest = (RequestScheduleList) obj;
                EpgDataManager epgDataManager = (EpgDataManager) pvrSettings.epgManagers.get();
                long channelId = programRequest.getChannelId();
                LocalDateTime time = programRequest.getTime();
                DateTimeFormatter formatter = DateFormats.formatter;
                // The program id is the request time's epoch seconds as text; an instant 90
                // seconds after the epoch gives "90".
                String programId = String.valueOf(PvrUtils.toInstant2(time).getEpochSecond());
                Intrinsics2.checkNotNullParameter(programId, "programId");
                Function2 programIdLookupCoroutine = (scope, continuation) -> epgDataManager.fetchChannelEpg(channelId, programId, (Continuation) continuation);
                // Blocks the calling thread until the EPG lookup returns.
                Object objBlocking = CoroutineUtils.runBlocking(programIdLookupCoroutine);
                ProgramResult programResult = (ProgramResult) objBlocking;
                RecordingProgramInfo.RecordingProgramInfoBuilder builder2 = RecordingProgramInfo.builder().taskId(programRequest.getTaskId());
                ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
                // A null result sends a reply that carries only the task id.
                if (programResult != null) {
                    // Start and end instants are turned into local date-times in the system
                    // default zone.
                    builder2.programName(programResult.getName()).programDescription(programResult.getDescription()).starts(LocalDateTime.ofInstant(programResult.getStart(), zoneIdSystemDefault)).ends(LocalDateTime.ofInstant(programResult.getEnd(), zoneIdSystemDefault));
                }
                MessageType responseType2 = MessageType.MSG_GET_PROGRAM_DATA_FOR_RECORDING;
                RecordingProgramInfo response2 = builder2.build();
                RouterCallback callback2 = new RouterCallback(12);
                pvrSettings.sendMessage(pvrSettings.messenger, responseType2, response2, callback2);
                return;
        }

    }
}
