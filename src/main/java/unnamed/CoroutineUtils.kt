@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.withTransaction
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine entry points for Kotlin and Java callers. A block is a suspend lambda (`suspend CoroutineScope.() -> T`),
 * given either as a Kotlin lambda or as one of the app's coroutine classes.
 */
object CoroutineUtils {

    private fun <T> asBlock(block: Any): suspend CoroutineScope.() -> T = block as suspend CoroutineScope.() -> T

    /**
     * Starts a coroutine in the scope. The mask marks the arguments left at their defaults: bit 1 the
     * context (none added), bit 2 the start mode (started at once).
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            asBlock<Unit>(block),
        )

    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, block = block)

    @JvmStatic
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchRequest(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /** Runs the block in the context and returns its result (kotlinx withContext). */
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    suspend fun <T> withContext(context: CoroutineContext, block: Any): T =
        kotlinx.coroutines.withContext(context, asBlock(block))

    /** withContext for Java callers: returns the result, or COROUTINE_SUSPENDED and resumes the continuation later. */
    @JvmStatic
    fun withContext(continuation: Continuation<*>, context: CoroutineContext, block: Any): Any? {
        val call: suspend () -> Any? = { kotlinx.coroutines.withContext(context, asBlock<Any?>(block)) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    @JvmStatic
    fun executeWith(continuation: Continuation<*>, context: CoroutineContext, block: Any): Any? =
        withContext(continuation, context, block)

    suspend fun <T> execute(context: CoroutineContext, block: Any): T = withContext(context, block)

    suspend fun <T> switchContext(context: CoroutineContext, block: Any): T = withContext(context, block)

    suspend fun <T> switchContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    suspend fun <T> runInContext(context: CoroutineContext, block: Any): T = withContext(context, block)

    suspend fun <T> runWithContext(context: CoroutineContext, block: Any): T = withContext(context, block)

    /** Runs the block to its end on the calling thread (kotlinx runBlocking). */
    @JvmStatic
    fun runBlocking(block: Any): Any? = kotlinx.coroutines.runBlocking(EmptyCoroutineContext, asBlock<Any?>(block))

    /** Runs the block in a child scope that ends when all its children end (kotlinx coroutineScope). */
    suspend fun <T> runScoped(block: Any): T = coroutineScope(asBlock<T>(block))

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** A provider that creates its value once, on first get. */
    @JvmStatic
    fun <T> memoize(provider: Provider<T>): Provider<T> = DoubleCheck.provider(provider)

    /** Runs the block in a transaction of the Room database, off the caller's thread as Room does. */
    suspend fun <T> withTransaction(db: SqlDatabase, block: suspend () -> T): T = db.withTransaction(block)

    /** Runs a Room query callable on the database's query executor, cancellable through signal. */
    suspend fun <T> execute(db: SqlDatabase, inTransaction: Boolean, signal: android.os.CancellationSignal, callable: java.util.concurrent.Callable<T>): T =
        androidx.room.CoroutinesRoom.execute(db, inTransaction, signal, callable)

    /** Runs a Room write callable in a transaction on the database's executor. */
    suspend fun <T> execute(db: SqlDatabase, callable: java.util.concurrent.Callable<T>): T =
        androidx.room.CoroutinesRoom.execute(db, true, callable)
}
