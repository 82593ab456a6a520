/*
 * Collects static helpers for the app. Most methods hand straight off to Fresco, ExoPlayer,
 * soloader or androidx. The rest do three kinds of work: a Parcel round trip, where bytes from
 * marshall go back through unmarshall with the matching creator; an enum lookup by element name;
 * and collection-to-array copies that follow what the iterator actually yields rather than the
 * reported size. Nothing on the object needs to be called in a particular order.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.core.content.PermissionChecker
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.facebook.imagepipeline.memory.MemoryChunkUtil
import com.facebook.soloader.nativeloader.NativeLoader
import com.facebook.soloader.nativeloader.NativeLoaderDelegate
import com.google.android.exoplayer2.extractor.CeaUtil
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.util.ParsableByteArray
import com.softbox.iptv.R
import java.util.Arrays
import java.util.OptionalInt
import java.util.function.Predicate
import java.util.stream.IntStream
import java.util.stream.Stream
import kotlin.coroutines.EmptyCoroutineContext

object CompatUtils {

    var loader: NativeLoaderDelegate? = null

    var checkEnabled: Boolean = true
    /**
     * Shared zero-length array returned by toObjectArray for empty input, so every such caller
     * gets this same instance.
     */
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

    val pool: ObjectPool = ObjectPool(4)

    /**
     * Returns the gap from start to end, floored at 0 and capped at limit; e.g. start 3, end 10,
     * limit 5 gives min(7, 5) = 5, and end below start gives 0.
     */
    fun clampCount(start: Int, limit: Int, end: Int): Int {
        return Math.min(Math.max(0, end - start), limit)
    }

    fun toStateFlow(flow: Flow2<Any?>): LiveData<Any?> {
        // androidx.lifecycle's asLiveData: a value the flow already holds is published at once.
        return flow.asLiveData(EmptyCoroutineContext, 5000L)
    }

    fun checkBounds(srcOffset: Int, dstLength: Int, dstOffset: Int, count: Int, srcLength: Int) {
        // Fresco's MemoryChunkUtil.checkBounds: offsets and count non-negative, count items fit after each offset.
        MemoryChunkUtil.checkBounds(srcOffset, dstLength, dstOffset, count, srcLength)
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied
    // (androidx.core's PermissionChecker.checkSelfPermission).
    fun checkAppPermission(context: Context, permission: String): Int {
        return PermissionChecker.checkSelfPermission(context, permission)
    }

    fun parseSeiNalUnit(timeUs: Long, buffer: ParsableByteArray, outputs: Array<TrackOutput>) {
        // ExoPlayer's CeaUtil.consume: the SEI messages' CEA-608/708 caption data go to every output.
        CeaUtil.consume(timeUs, buffer, outputs)
    }

    fun parseCaptionData(timeUs: Long, buffer: ParsableByteArray, outputs: Array<TrackOutput>) {
        // ExoPlayer's CeaUtil.consumeCcData.
        CeaUtil.consumeCcData(timeUs, buffer, outputs)
    }

    fun newResourceKeyGroup(key: ResourceKey, index: Int, flag: Boolean, keys: Array<ResourceKey>, secondaryFlag: Boolean): ResourceKeyGroup {
        return ResourceKeyGroup(key, index, flag, keys, secondaryFlag)
    }

    /**
     * Returns null for a null name without logging. Otherwise it returns the first value whose
     * elementName() equals the name, and each value is cast to NamedElement, so any other type
     * throws ClassCastException.
     */
    fun findEnumByName(values: Array<out Enum<*>>, name: String?): Enum<*>? {
        var found: Enum<*>? = null
        if (name == null) {
            return null
        }
        val bareName: String
        // A name starting with a quote loses its first and last characters, so 'LIVE' is matched
        // as LIVE.
        if (name.startsWith("'")) {
            bareName = name.substring(1, name.length - 1)
        } else {
            bareName = name
        }
        val length = values.size
        var index = 0
        var match: Enum<*>?
        while (true) {
            if (index >= length) {
                match = null
                break
            }
            match = values[index]
            if (bareName == (match as NamedElement).elementName()) {
                break
            }
            index++
        }
        // A miss logs the name as passed (quotes included) and returns null.
        if (match == null) {
            Log2.log.warn("Unsupported element name '%s'", name)
        } else {
            found = match
        }
        return found
    }

    fun keyToString(key: ResourceKey): String {
        return key.id()
    }

    fun getDrawableOrThrow(context: Context, resId: Int): Drawable {
        // Throws IllegalStateException for a resource that gives no drawable, so callers always get one.
        return DrawableUtils.getDrawableOrThrow(context, resId)
    }

    /**
     * Builds the indices 0 until size and lets each pass through the mapper, filter and int
     * mapping. The stream is lazy, so findFirst stops at the first survivor; an empty list or no
     * survivor gives an empty OptionalInt.
     */
    fun indexOfFirstMatch(list: List<*>, predicate: Predicate<*>): OptionalInt {
        val stream: Stream<*> = IntStream.range(0, list.size).mapToObj(IndexedMapper(3, list))
        val matcher = FilterPredicateFunction(predicate)
        val filtered = stream.filter(FilterMatcher(13, matcher))
        val first = filtered.mapToInt(ToIntMapper(5, ValueAccessor.INSTANCE)).findFirst()
        return first
    }

    fun initialize(nativeLoader: NativeLoaderDelegate) {
        // soloader's NativeLoader: a later call, once a loader is set, changes nothing.
        NativeLoader.initIfUninitialized(nativeLoader)
    }

    /**
     * Writes with flags 0. The parcel is recycled in finally, so it goes back to the pool even
     * when writeToParcel throws.
     */
    fun marshall(parcelable: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        try {
            parcelable.writeToParcel(parcel, 0)
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }

    fun setOnBackPressedDispatcherOwner(view: View, onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
        // Stores the owner as a view tag under this id, replacing any owner set there before.
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
    }

    /**
     * Trusts the iterator over size(): a size of 0, or a nonzero size with an empty iterator,
     * gives EMPTY_ARRAY. Extra elements grow the array, and fewer elements trim it to the count
     * actually read.
     */
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        var result: Array<Any?> = EMPTY_ARRAY
        if (size != 0) {
            val iterator: Iterator<*> = collection.iterator()
            if (iterator.hasNext()) {
                result = arrayOfNulls(size)
                var index = 0
                while (true) {
                    val nextIndex = index + 1
                    result[index] = iterator.next()
                    if (nextIndex >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // Grows by about 1.5: with 4 slots filled, (4 * 3 + 1) >>> 1 = 6. If the
                        // multiply overflows so the result is not larger, the size is capped at
                        // 2147483645, and being already at that cap throws OutOfMemoryError.
                        var newSize = (nextIndex * 3 + 1) ushr 1
                        if (newSize <= nextIndex) {
                            newSize = 2147483645
                            if (nextIndex >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                        }
                        result = Arrays.copyOf(result, newSize)
                    } else if (!iterator.hasNext()) {
                        // The iterator ran out early, so the array is cut to the nextIndex
                        // elements read.
                        result = Arrays.copyOf(result, nextIndex)
                        return result
                    }
                    index = nextIndex
                }
            }
        }
        return result
    }

    /**
     * Follows the Collection.toArray(T[]) contract. If the collection fits, array itself is
     * filled, with a null written just after the last element when there is room. Otherwise a new
     * array of array's component type is made. An empty collection only nulls array[0].
     */
    fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        var target = array
        val size = collection.size
        var index = 0
        if (size == 0) {
            if (target.size > 0) {
                target[0] = null
            }
        } else {
            val iterator: Iterator<*> = collection.iterator()
            if (iterator.hasNext()) {
                var result: Array<Any?>
                if (size <= target.size) {
                    result = target
                } else {
                    // Reflection keeps the caller's element type, so a String[] argument yields a
                    // String[] result.
                    result = java.lang.reflect.Array.newInstance(target.javaClass.componentType, size) as Array<Any?>
                }
                while (true) {
                    val nextIndex = index + 1
                    result[index] = iterator.next()
                    if (nextIndex >= result.size) {
                        if (!iterator.hasNext()) {
                            target = result
                            return target
                        }
                        var newSize = (nextIndex * 3 + 1) ushr 1
                        if (newSize <= nextIndex) {
                            newSize = 2147483645
                            if (nextIndex >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                        }
                        // After growth, result is a copy and no longer the caller's array, so the
                        // trimming branch below copies instead of writing into array.
                        result = Arrays.copyOf(result, newSize)
                    } else if (!iterator.hasNext()) {
                        if (result === target) {
                            // Marks where the elements end in the caller's larger array, e.g. 2
                            // elements in a 5-slot array leaves slot 2 as null.
                            target[nextIndex] = null
                            return target
                        }
                        val trimmed = Arrays.copyOf(result, nextIndex)
                        target = trimmed
                        return target
                    }
                    index = nextIndex
                }
            }
            // Reached when size() was nonzero but the iterator yielded nothing, and it is treated
            // like an empty collection.
            if (target.size > 0) {
                target[0] = null
            }
        }
        return target
    }

    fun fromIdString(id: String): ResourceKey {
        return ResourceKeyFactory.create(id)
    }

    fun unmarshall(bs: ByteArray, creator: Parcelable.Creator<*>): Any? {
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bs, 0, bs.size)
            // unmarshall leaves the read position at the end of the data. Rewinding to 0 lets the
            // creator read from the start rather than find nothing.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
