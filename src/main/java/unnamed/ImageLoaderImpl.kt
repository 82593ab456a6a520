/*
 * Builds an image loader that adds mappers, keyers, fetchers and a decoder to an immutable
 * component registry, and places its own request interceptor ahead of the registered ones.
 * Requests run as coroutines on a supervisor scope on the main dispatcher. enqueue starts execute
 * asynchronously and, for view targets, ties the job to that view's shared request manager through
 * a disposable. execute binds the request to a delegate, applies the loader defaults, shows a
 * placeholder and runs the interceptor chain. It then passes the result to onSuccess or onError,
 * which update the target and call back on an object taken from the request.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper

import coil.request.BaseRequestDelegate
import coil.request.ViewTargetRequestDelegate
import coil.target.GenericViewTarget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

class ImageLoaderImpl(
    context: Context,
    val defaults: ImageOptions,
    val memoryCache: SynchronizedLazy,
    diskCache: SynchronizedLazy,
    callFactory: SynchronizedLazy,
    componentRegistry: ComponentRegistry,
    options: LoaderOptions,
    val logger: ImageLogger?,
) : ImageLoader {
    /**
     * SupervisorJob keeps one failing request from cancelling the scope or other requests,
     * Main.immediate runs work at once when already on the main thread, and uncaught errors go to
     * LoaderExceptionHandler.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + LoaderExceptionHandler(this)
    )
    val requestService: ChannelPath
    val components: ComponentRegistry
    val interceptors: List<Any?>

    /**
     * Order matters here: the callbacks are created before requestService, which takes them, and
     * are registered with the context only at the end, after every field is assigned.
     */
    init {
        val callbacks = ComponentCallbacksHandler(this, context, options.callbacksOption)
        requestService = ChannelPath(this, callbacks)

        // New entries are appended after those already in componentRegistry, and several share a
        // type (five fetchers accept Uri), so the order within each list is kept as written.
        val builder = ComponentRegistryBuilder(componentRegistry)
        builder.addMapper(BuiltInMapper(2), HttpAddress::class.java)
        builder.addMapper(BuiltInMapper(5), String::class.java)
        builder.addMapper(BuiltInMapper(1), Uri::class.java)
        builder.addMapper(BuiltInMapper(4), Uri::class.java)
        builder.addMapper(BuiltInMapper(3), Int::class.javaObjectType)
        builder.addMapper(BuiltInMapper(0), ByteArray::class.java)

        val keyers = builder.keyers
        keyers.add(Pair(UriKeyer(), Uri::class.java))
        keyers.add(Pair(FileKeyer(options.fileKeyOption), File::class.java))

        builder.addFetcher(NetworkFetcherFactory(callFactory, diskCache, options.networkOption), Uri::class.java)
        builder.addFetcher(BuiltInFetcherFactory(5), File::class.java)
        builder.addFetcher(BuiltInFetcherFactory(0), Uri::class.java)
        builder.addFetcher(BuiltInFetcherFactory(3), Uri::class.java)
        builder.addFetcher(BuiltInFetcherFactory(6), Uri::class.java)
        builder.addFetcher(BuiltInFetcherFactory(4), Drawable::class.java)
        builder.addFetcher(BuiltInFetcherFactory(1), Bitmap::class.java)
        builder.addFetcher(BuiltInFetcherFactory(2), ByteBuffer::class.java)

        val decoders = builder.decoders
        decoders.add(BuiltInDecoderFactory(options.decoderConfig, options.decoderFlags))

        // Snapshotted once so that components and interceptors see the same list, and later
        // builder changes reach neither.
        val registeredInterceptors = builder.interceptors.toImmutableList()
        components = ComponentRegistry(
            registeredInterceptors,
            builder.mappers.toImmutableList(),
            keyers.toImmutableList(),
            builder.fetchers.toImmutableList(),
            decoders.toImmutableList()
        )
        // The loader's own RequestInterceptor always comes first, followed by the registered
        // interceptors in their original order.
        interceptors = buildList {
            add(RequestInterceptor(this@ImageLoaderImpl, requestService, logger))
            addAll(registeredInterceptors)
        }
        AtomicBoolean(false)
        context.registerComponentCallbacks(callbacks)
    }

    fun enqueue(request: ImageRequest): Disposable {
        // The request starts on scope right away, and the returned disposable wraps this Deferred.
        val job = scope.async { execute(this@ImageLoaderImpl, request) }

        val target = request.c
        return if (target is GenericViewTarget<*>) {
            val manager = requestManagerFor(target.e())
            // Locking the manager keeps the reuse check and the swap of pending and current
            // disposables atomic when enqueue is called from several threads for the same view.
            synchronized(manager) {
                val current = manager.currentDisposable
                // Reuse the view's disposable when asked to on the main thread.
                if (current != null && Looper.myLooper() == Looper.getMainLooper() && manager.reuseDisposable) {
                    // Clearing the flag limits reuse to a single enqueue; that call gets the
                    // existing disposable, which now points to the new job.
                    manager.reuseDisposable = false
                    current.job = job
                    current
                } else {
                    // In every other case the manager's pending job is cancelled and dropped, and
                    // a fresh ViewDisposable becomes the current one.
                    manager.pendingJob?.cancel(null)
                    manager.pendingJob = null
                    val created = ViewDisposable(job)
                    manager.currentDisposable = created
                    created
                }
            }
        } else {
            // Targets without a view have no manager, so each call gets its own disposable.
            ViewDisposable(job)
        }
    }

    fun onError(result: ErrorResult, target: Target?, listener: ResultListener3) {
        val request = result.b
        // A non-view target, if not null, gets the value directly; for a view target, a
        // DirectTransition also means a direct set, and any other transition is run in place of
        // the set.
        if (target !is GenericViewTarget<*>) {
            target?.h(result.a)
        } else {
            val rh = result.b().m.b(target, result)
            if (rh is DirectTransition) {
                target.h(result.a)
            } else {
                rh.a()
            }
        }

        // The request's callback runs after the target has been handled, whichever branch was
        // taken.
        request.d?.onError(request, result)
    }

    /**
     * Follows the same dispatch as onError, but for a success result.
     */
    fun onSuccess(result: DrawableResult, target: Target?, listener: ResultListener3) {
        val request = result.b
        if (target !is GenericViewTarget<*>) {
            target?.h(result.a)
        } else {
            val rh = result.b().m.b(target, result)
            if (rh is DirectTransition) {
                target.h(result.a)
            } else {
                rh.a()
            }
        }

        request.d?.onSuccess(request, result)
    }

    companion object {
        /** Executes the image request. */
        suspend fun execute(loader: ImageLoaderImpl, initialRequest: ImageRequest): ImageResult {
            // The current job goes to the delegate, and the finally block always runs
            // requestDelegate.a(), whether the request succeeds, fails or is cancelled.
            val job = coroutineContext.job
            val requestService = loader.requestService
            val lifecycle = initialRequest.A
            val initialTarget = initialRequest.c
            val requestDelegate = if (initialTarget is GenericViewTarget<*>) {
                ViewTargetRequestDelegate(requestService.imageLoader, initialRequest, initialTarget, lifecycle, job)
            } else {
                BaseRequestDelegate(lifecycle, job)
            }
            requestDelegate.b()

            // The request is rebuilt with the loader's defaults and with resolvedValue cleared
            // before anything else uses it.
            val builder = ImageRequestBuilder(initialRequest, initialRequest.a)
            builder.defaults = loader.defaults
            builder.resolvedValue = null
            val request = builder.build()
            val eventListener = ResultListener3

            try {
                // Missing data fails at once; the catch below turns the exception into an error
                // result rather than letting it escape.
                if (request.b == NullRequestData) {
                    throw NullRequestDataException()
                }

                requestDelegate.start()
                // Waits for the lifecycle to reach the started state before the placeholder is
                // shown.
                awaitStarted(request.A)

                // Use a bitmap from the memory cache as placeholder when there is one.
                val memoryCacheStore = loader.memoryCache.value as MemoryCacheStore?
                val cachedBitmap = if (memoryCacheStore != null) {
                    val key = request.E
                    // Looks in the primary cache first, then the secondary one; a null key or a
                    // miss in both gives no bitmap.
                    val cached = if (key != null) {
                        memoryCacheStore.primaryCache.get(key) ?: memoryCacheStore.secondaryCache.get(key)
                    } else {
                        null
                    }
                    cached?.bitmap
                } else {
                    null
                }
                val placeholder = if (cachedBitmap != null) {
                    BitmapDrawable(request.a.resources, cachedBitmap)
                } else {
                    resolveDrawable(request, request.G, request.F, request.M.j)
                }
                request.c?.h(placeholder)
                request.d?.onStart()

                // The size is resolved before switching context; the chain then runs on the
                // request's context and gets the cached bitmap.
                val size = request.B.resolve()
                val result = withContext(request.w) {
                    runInterceptorChain(request, loader, size, eventListener, cachedBitmap)
                }
                // A result of any other type is returned without calling either callback.
                when (result) {
                    is DrawableResult -> loader.onSuccess(result, request.c, eventListener)
                    is ErrorResult -> loader.onError(result, request.c, eventListener)
                }
                return result
            } catch (throwable: Throwable) {
                // Cancellation is reported through onCancel and then rethrown so that the
                // coroutine still cancels; kotlinx's CancellationException is this same JVM type.
                if (throwable is CancellationException) {
                    request.d?.onCancel(request)
                    throw throwable
                }
                // Any other failure, including NullRequestDataException, becomes an error result
                // passed to onError, and execute returns normally.
                val result = requestService.errorResult(request, throwable)
                loader.onError(result, request.c, eventListener)
                return result
            } finally {
                requestDelegate.a()
            }
        }
    }
}
