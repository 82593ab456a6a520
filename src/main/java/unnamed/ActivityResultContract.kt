package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.text.TextUtils
import android.util.Base64
import android.util.SparseArray
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.activity.a
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList

/**
 * An abstract specification for an [Activity][android.app.Activity] result
 * flow. Each contract defines three main elements:
 *
 * 1. The input required to launch the flow, of type `I`.
 * 1. The output from the flow, of type `O`.
 * 1. The intent transformation logic.
 */
public abstract class ActivityResultContract<in I, out O> {
    /**
     * Creates an intent from the provided context and input.
     *
     * @param context the context that you can use to create an intent.
     * @param input the input passed in when launching the flow.
     *
     * @return the [Intent] that will start the flow.
     */
    public abstract fun createIntent(context: a, input: I): Intent

    /**
     * Convert result obtained from
     * [Activity.onActivityResult][android.app.Activity.onActivityResult] to
     * the output type.
     *
     * @param intent the `intent` returned by the flow.
     * @param resultCode the numeric `resultCode` returned by the flow.
     *
     * @return the output type.
     */
    public abstract fun parseResult(intent: Intent?, resultCode: Int): O

    /**
     * Attempts to map the input to a result without launching the flow.
     *
     * @param context the context that you can use.
     * @param input the input passed in when launching the flow.
     *
     * @return a [SyncResult] with the output for the given input already
     * prepared, or null if the input still needs to be processed.
     */
    @Suppress("UNUSED_PARAMETER")
    public open fun getSynchronousResult(context: a, input: I
    ): SyncResult<O>? = null

    /**
     * The checks run before the decode-only test, so even decode-only input must carry a suitable
     * buffer.
     */
    public open fun decode(input: DecodeInput): DecodeResult? {
        // A null data buffer throws NullPointerException here.
        val data = input.data!!
        // The buffer must sit at position 0 and expose its backing array with zero offset.
        SqlStatementUtils.check(
            data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        // Decode-only input returns null without calling decodeFrames.
        return if (input.isDecodeOnly()) null else
            decodeFrames(input, data)
    }

    public abstract fun decodeFrames(
        input: DecodeInput, data: ByteBuffer): DecodeResult?


    public companion object {
        @JvmStatic
        public fun keysFor(key: UriHandler): ArrayList<String> {
            try {
                return ArrayList<String>(1).apply {
                    // The list always holds exactly one key: the name itself when enabled,
                    // otherwise its SHA-1 form.
                    add(if (key.isEnabled) key.name else sha1Key(key))
                }
            } catch (e: UnsupportedEncodingException) {
                // sha1Key declares UnsupportedEncodingException; it is rethrown unchecked so
                // callers need not handle it.
                throw RuntimeException(e)
            }
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        public fun sha1Key(key: UriHandler): String {
            // Kotlin's toByteArray encodes as UTF-8, so equal names always give equal digests.
            val message = key.name.toByteArray()
            val digest = try {
                MessageDigest.getInstance("SHA-1").apply {
                    update(message, 0, message.size)
                }
            } catch (ex: NoSuchAlgorithmException) {
                // Should never happen. All Java environments must support SHA-1.
                throw RuntimeException(ex)
            }
            // URL-safe, with no padding or line breaks: the 20-byte SHA-1 digest becomes 27
            // characters.
            return Base64.encodeToString(digest.digest(), Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
        }

        // Volatile so an instance set on one thread is visible to the others.
        @Volatile
        @JvmField
        public var instance: ResultRegistry? = null

        /** Outline providers cached by corner radius. */
        @JvmField
        public var outlineProviders: SparseArray<ViewOutlineProvider>? = null

        // Zero-length, so one shared instance can be handed out freely.
        @JvmField
        public val EMPTY_INTS: IntArray = IntArray(0)

        @JvmField
        public val EMPTY_LONGS: LongArray = LongArray(0)

        @JvmField
        public val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)

        @JvmField
        public val DEFAULT_LAMBDA: IndexedLambda = IndexedLambda(2)

        @JvmField
        public val DEFAULT_CALLBACK: IndexedCallback = IndexedCallback(13)

        /**
         * Binary search over the first [size] elements of [array]. Returns the index of [value],
         * or the inverted insertion point if it is absent.
         */
        @JvmStatic
        public fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
            // The first size elements must be sorted ascending; a size of 0 returns -1.
            var hi = size - 1
            var lo = 0
            while (lo <= hi) {
                // ushr keeps the midpoint non-negative even if lo + hi overflows Int.
                val mid = (lo + hi) ushr 1
                val midValue = array[mid]
                when {
                    midValue < value -> lo = mid + 1
                    midValue > value -> hi = mid - 1
                    else -> return mid
                }
            }
            // When absent, returns the inverted insertion point: searching 5 in [1, 3, 7] ends
            // with lo 2 and returns -3.
            return lo.inv()
        }

        /**
         * Binary search over the first [size] elements of [array]. Returns the index of [value],
         * or the inverted insertion point if it is absent.
         */
        @JvmStatic
        public fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
            // Same contract as binarySearchInts, with the array as the first argument.
            var hi = size - 1
            var lo = 0
            while (lo <= hi) {
                val mid = (lo + hi) ushr 1
                val midValue = array[mid]
                when {
                    midValue < value -> lo = mid + 1
                    midValue > value -> hi = mid - 1
                    else -> return mid
                }
            }
            return lo.inv()
        }

        /** Request for an unsuspended internet connection over ethernet or Wi-Fi. */
        @JvmStatic
        public fun networkRequest(): NetworkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

        // Uses the application context, so the manager is not tied to a shorter-lived context.
        @JvmStatic
        public fun connectivityManager(context: Context): ConnectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Checks direct children only; TextUtils.equals compares content, and null matches only a
        // null text.
        @JvmStatic
        public fun findTextViewsWithText(toolbar: Toolbar, text: CharSequence?): ArrayList<TextView> {
            val result = ArrayList<TextView>()
            for (i in 0 until toolbar.childCount) {
                val child = toolbar.getChildAt(i)
                if (child is TextView && TextUtils.equals(child.text, text)) {
                    result.add(child)
                }
            }
            return result
        }

        /** Whether the active network has unsuspended internet over Wi-Fi or ethernet. */
        @JvmStatic
        public fun isConnected(cm: ConnectivityManager): Boolean {
            // No active network, or no capabilities for it, counts as not connected.
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            val hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val notSuspended = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
            // Cellular and other transports count as disconnected even when they have internet.
            val wifiOrEthernet = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            return hasInternet && notSuspended && wifiOrEthernet
        }

        // A null value returns false.
        @JvmStatic
        public fun isNone(value: ValueMarker?): Boolean = value == ValueMarker.NONE

        /**
         * Runs [onAvailable] right away when connected, otherwise waits for a network
         * through a registered callback.
         */
        @JvmStatic
        public fun runWhenConnected(
            scope: CoroutineScope, context: Context, timeoutMillis: Long, onAvailable: suspend () -> Unit) {
            val manager = connectivityManager(context)
            val startTime = System.currentTimeMillis()
            val callback = NetworkWaitCallback(manager, startTime, timeoutMillis, scope, onAvailable)
            // The callback is built either way but registered only when offline; when already
            // connected, onAvailable is launched at once.
            if (!isConnected(manager)) {
                manager.registerNetworkCallback(networkRequest(), callback)
            } else {
                scope.launch { onAvailable() }
            }
        }

        /** Clips [view] to a rounded outline; providers are cached for up to 32 radii. */
        @JvmStatic
        public fun setRoundedOutline(view: View, radius: Int) {
            // The cache is created lazily on first use.
            val cache = outlineProviders ?: SparseArray<ViewOutlineProvider>().also { outlineProviders = it }
            var provider = cache.get(radius)
            if (provider == null) {
                provider = RoundedOutlineProvider(radius)
                // Past 32 radii, new providers are still applied but not cached, so the cache
                // never exceeds 32 entries.
                if (cache.size() < 32) {
                    cache.put(radius, provider)
                }
            }
            view.outlineProvider = provider
            // Without this the outline only shapes shadows and drawing is not clipped.
            view.clipToOutline = true
        }

        // The callback stays registered until it is unregistered; it is returned so the caller can
        // do that.
        @JvmStatic
        public fun registerNetworkCallback(
            scope: LifecycleCoroutineScope, context: Context, onChange: suspend (Boolean) -> Unit
        ): NetworkStateCallback {
            val manager = connectivityManager(context)
            val callback = NetworkStateCallback(manager, scope, onChange)
            manager.registerNetworkCallback(networkRequest(), callback)
            return callback
        }

        @JvmStatic
        public fun setTint(drawable: Drawable, tint: Int) {
            DrawableTintHelper.setTint(drawable, tint)
        }

        @JvmStatic
        public fun setTintList(drawable: Drawable, tint: ColorStateList?) {
            DrawableTintHelper.setTintList(drawable, tint)
        }

        @JvmStatic
        public fun setTintMode(drawable: Drawable, mode: PorterDuff.Mode?) {
            DrawableTintHelper.setTintMode(drawable, mode)
        }
    }
}
