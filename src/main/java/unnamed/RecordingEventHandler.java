package unnamed;

import com.quatetia.common.PvrManagerImpl;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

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
                if (portalId == 0) {
                    portalId = ((ApiManager) apiResolver2).getRefreshInterval();
                }
                StreamUrlResponseBuilder builder = StreamUrlResponse.builder().taskId(streamUrlRequest.getTaskId());
                ApiManager apiManager = ((ApiManager) apiResolver2);
                Optional ofNullable = Optional.ofNullable(apiManager.getCurrentPortal());
                Intrinsics2.checkNotNullExpressionValue(ofNullable, "ofNullable(currentPortal)");
                boolean isPresent = ofNullable.isPresent();
                Maybe maybe;
                if (isPresent) {
                    EpgSettings foundPortal = (EpgSettings) ofNullable.get();
                    if (foundPortal.id != portalId) {
                        MessageType responseType = MessageType.MSG_STREAM_URL_RESPONSE;
                        StreamUrlResponse response = builder.protocol("").url("").params(new String[0]).recorder(Recorder.FFMPEG).errorCode(ErrorCode.NOT_CONNECTED_TO_PORTAL).errorMessage("Not connected to portal").build();
                        ResultCallback callback = new ResultCallback(11);

                        pvrSettings.dispatch(pvrSettings.executor, responseType, response, callback);
                        return;
                    }
                    maybe = Maybe.just(Boolean.TRUE);
                } else {
                    Maybe mapToBoolean;
                    try {
                        MaybeAwaitCoroutine maybeAwaitCoroutine = new MaybeAwaitCoroutine(CoroutineUtils.launch(apiManager.scope, null, new RecordingFetchCoroutine(apiManager, portalId, null), 3), null);
                        mapToBoolean = RxAwait.awaitMaybe(Dispatchers.IO, maybeAwaitCoroutine);
                    } catch (Throwable th) {
                        mapToBoolean = Maybe.error(th);
                        Intrinsics2.checkNotNullExpressionValue(mapToBoolean, "error(throwable)");
                    }

                    maybe = mapToBoolean.t(new MaybeIdentity(1)).q(new OwnerCallback(pvrSettings, 1));
                }

                Maybe observed = maybe.q(new RecordingStartAction(pvrSettings, streamUrlRequest)).v(AndroidSchedulers.mainThread());

                ResponseBuilderUpdater updater = new ResponseBuilderUpdater(pvrSettings, builder, streamUrlRequest);
                Maybe updated = observed.t(updater);
                ResponseBuilderFinisher finalizer = new ResponseBuilderFinisher(builder);
                Maybe finished = updated.H(finalizer);

                ResponseConsumer responseConsumer = new ResponseConsumer(pvrSettings, 3);
                ErrorLogger errorLogger = new ErrorLogger(2);

                Disposable subscribe = finished.subscribe(responseConsumer, errorLogger);
                pvrSettings.disposables.add(subscribe);

                return;
            case 3:
                RequestStartPlayerRecording requestStartPlayerRecording = (RequestStartPlayerRecording) obj;
                RecordingSession recordingSession = (RecordingSession) pvrSettings.recordingSessions.get();


                if (recordingSession.isRecording(requestStartPlayerRecording.getTaskId())) {
                    Object[] args = {requestStartPlayerRecording.getTaskId()};
                    Log2.logger.log("Player is already recording task %s", args);
                } else {
                    recordingSession.cancelHandler = new DispatchFunction(pvrSettings, 3);

                    RecordingTaskRunnable runnable = new RecordingTaskRunnable(pvrSettings, requestStartPlayerRecording);
                    Disposable subscribe1 = Schedulers.c.scheduleDirect(new DispatchRunnable2(7, recordingSession, requestStartPlayerRecording, runnable));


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
                String programId = String.valueOf(PvrUtils.toInstant2(time).getEpochSecond());
                EpgLoader epgLoader = (EpgLoader) epgDataManager;
                epgLoader.getClass();
                Intrinsics2.checkNotNullParameter(programId, "programId");
                Object objBlocking = CoroutineUtils.runBlocking(new ProgramIdLookupCoroutine(epgLoader, channelId, programId, null));
                ProgramResult programResult = (ProgramResult) objBlocking;
                RecordingProgramInfo.RecordingProgramInfoBuilder builder2 = RecordingProgramInfo.builder().taskId(programRequest.getTaskId());
                ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
                if (programResult != null) {
                    builder2.programName(programResult.name).programDescription(programResult.description).starts(LocalDateTime.ofInstant(programResult.start, zoneIdSystemDefault)).ends(LocalDateTime.ofInstant(programResult.end, zoneIdSystemDefault));
                }
                MessageType responseType2 = MessageType.MSG_GET_PROGRAM_DATA_FOR_RECORDING;
                RecordingProgramInfo response2 = builder2.build();
                ResultCallback callback2 = new ResultCallback(12);
                pvrSettings.dispatch(pvrSettings.executor, responseType2, response2, callback2);
                return;
        }

    }
}
