/*
 * Opens a session with the remote service over gRPC, then pings it and publishes the session state
 * that comes back. startSession wraps the callback-based start call in a suspending call and
 * records the returned session id in sessionId. After a successful start it runs pingSession on
 * the IO dispatcher, which sends that id. The ping reply's status is emitted on sessionEvents,
 * saved to the settings repository, and its feature list is passed to the configuration manager.
 * If the ping fails, the last saved state is emitted instead.
 */
package unnamed

import android.os.Build

import com.quatetia.getbuzz.core.grpc.impl.IBuzzSessionManager

import unnamed.Lazy

import io.grpc.CallOptions
import io.grpc.ClientInterceptors
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ClientCalls
import io.grpc.stub.MetadataUtils
import io.grpc.stub.StreamObserver

import io.reactivex.rxjava3.subjects.PublishSubject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Starts the BuzzEngine session over gRPC, pings it and publishes the resulting session state.
 */
class BuzzSessionManager(
    private val rpcManagerLazy: Lazy<IBuzzRpcManager>,
    private val settingsRepository: Lazy<ConfigurationState>,
    private val appConfigurationManagerLazy: Lazy<IAppConfigurationManager>,
) : IBuzzSessionManager {

    /**
     * A PublishSubject keeps no history, so subscribers receive only the states emitted after they
     * subscribe.
     */
    private val sessionEvents = PublishSubject.create<SessionState>()

    // Attaches the "ping" header to every ping call
    private val pingMetadata = MetadataUtils.newAttachHeadersInterceptor(
        Metadata().apply {
            // Only the ping call is wrapped with this header interceptor; the start call goes out
            // on the plain channel.
            put(IBuzzRpcManager.REQUEST_KEY, "ping")
        }
    )
    /**
     * Written by startSession's onNext and read by pingSession when it builds the request.
     */
    var sessionId: String? = null
    var pendingRequest: kotlinx.coroutines.Job? = null

    override fun getSessionEvents(): PublishSubject<SessionState> = sessionEvents

    /**
     * Returns the start result itself, since also hands back its receiver; a failed ping changes
     * nothing in what the caller gets.
     */
    override suspend fun startSession(): ApiResult<*> {
        return try {
            // Every path resumes the continuation: onNext with the id, onError with the failure,
            // or the missing-channel branch.
            suspendCoroutine<ApiResult<*>> { cont ->
                rpcManagerLazy.get().channel?.let { channel ->
                    val callOptions = CallOptions.DEFAULT
                    val clientCall = SessionStub(channel, callOptions)

                    val startBuilder = StartRequest.newBuilder()
                    startBuilder.setClientId(rpcManagerLazy.get().clientId)
                    startBuilder.setDeviceModel(Build.MODEL)

                    val osBuilder = BuildInfo.newBuilder()
                    osBuilder.setBuildTime(Build.TIME)
                    osBuilder.setBuildId(Build.ID)
                    startBuilder.setBuildInfo(osBuilder.build())
                    startBuilder.setPlatform()

                    val request = startBuilder.build()

                    clientCall.start(request, object : StreamObserver<StartResponse> {
                        override fun onNext(value: StartResponse) {
                            // Stored before resuming, so the pingSession call that follows already
                            // sees the new id.
                            sessionId = value.sessionId
                            cont.resume(TokenSuccess(value.sessionId))
                        }

                        override fun onError(t: Throwable) {
                            cont.resume(ApiFailure(t))
                        }

                        // Completion is ignored because onNext has already resumed the caller.
                        override fun onCompleted() = Unit
                    })
                } ?: cont.resume(ApiFailure(IllegalStateException("No service address set")))
            }
        } catch (t: Throwable) {
            // Catches exceptions thrown synchronously while the request is built or the call is
            // started.
            ApiFailure(t)
        }.also { result ->
            when (result) {
                is TokenSuccess -> {
                    // startSession stays suspended until this ping has finished, including its
                    // fallback path.
                    withContext(Dispatchers.IO) {
                        pingSession()
                    }
                }

                else -> Unit
            }
        }
    }

    suspend fun pingSession() {
        // Turns the observer callbacks into a value that can be awaited below; passing null means
        // it has no parent job.
        val deferred = CompletableDeferred<PingResponse>(null)

        rpcManagerLazy.get().channel?.let { channel ->
            val callOptions = CallOptions.DEFAULT
            val interceptedChannel = ClientInterceptors.intercept(channel, pingMetadata)

            val requestBuilder = PingRequest.newBuilder()
            requestBuilder.setClientId(rpcManagerLazy.get().clientId)
            requestBuilder.setSessionId(sessionId ?: "")
            requestBuilder.setTimestamp(System.currentTimeMillis())
            requestBuilder.setPlatform()

            val request = requestBuilder.build()

            val observer = object : StreamObserver<PingResponse> {
                override fun onNext(value: PingResponse) {
                    deferred.complete(value)
                }

                override fun onError(t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onCompleted() = Unit
            }

            // Ping method descriptor, built once and cached
            val descriptor = SessionGrpc.pingMethod ?: synchronized(SessionGrpc::class.java) {
                // The second check inside the lock keeps two threads that both saw null from each
                // building and storing a descriptor.
                SessionGrpc.pingMethod ?: MethodDescriptor.newBuilder<PingRequest, PingResponse>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(
                        MethodDescriptor.generateFullMethodName("com.valneza.getbuzz.proto.app.session.Session", "ping")
                    )
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(PingRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(PingResponse.getDefaultInstance()))
                    .build()
                    .also { SessionGrpc.pingMethod = it }
            }

            // Returns at once; the reply reaches the observer, which completes or fails the
            // deferred.
            ClientCalls.asyncUnaryCall(interceptedChannel.newCall(descriptor, callOptions), request, observer)
        } ?: deferred.completeExceptionally(IllegalStateException("No service address set"))

        try {
            // Rethrows the observer's error or the missing-channel exception, so both end in the
            // catch branch.
            val pong = deferred.await()

            // Emit result on session events stream + persist it in the settings
            val sessionState = SessionState.fromNumber(pong.sessionStatus.number)
            sessionEvents.onNext(sessionState)
            Timber.tag("[rpc:buzz-sess-manager]")
            // Saved so that a later failed ping can re-emit this state from the catch branch.
            settingsRepository.get().saveSessionState(sessionState)

            // Update app capability entries from feature list
            val appConfigurationManager = appConfigurationManagerLazy.get()
            // A feature whose status is FEATURE_STATUS_DISABLED maps to an entry with the flag
            // false; every other status maps to true. The raw status number is stored alongside
            // the key name.
            val entities = pong.appFeaturesList.map { feature ->
                AppFeatureConfig(
                    feature.key.name,
                    feature.status.number,
                    feature.status != FeatureStatus.FEATURE_STATUS_DISABLED
                )
            }
            // Reached only after a successful ping, so a failed ping leaves the feature
            // configuration untouched.
            appConfigurationManager.setFeatures(entities)
        } catch (e: Throwable) {
            // Fall back to the last stored session state
            val sessionState = settingsRepository.get().loadSessionState()
            // Subscribers receive a state after every ping, either fresh from the server or the
            // stored one.
            sessionEvents.onNext(sessionState)
        }
    }

    companion object {
        val RETRY_DELAY = 1.toDuration(DurationUnit.MINUTES)
        val PING_INTERVAL = 15.toDuration(DurationUnit.MINUTES)
    }
}
