package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.softbox.iptv.R
import java.util.Arrays
import java.util.OptionalInt
import java.util.function.Predicate
import java.util.stream.IntStream
import java.util.stream.Stream
import kotlin.coroutines.EmptyCoroutineContext

object CompatUtils {

    var loader: NativeLoader? = null

    var checkEnabled: Boolean = true
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

    val pool: ObjectPool = ObjectPool(4)

    fun clampCount(start: Int, limit: Int, end: Int): Int {
        // The count from start to end is never negative and is at most limit. For example, start
        // 3, end 10 and limit 5 give 5, and an end before the start gives 0.
        return Math.min(Math.max(0, end - start), limit)
    }

    fun toStateFlow(flow: Flow2<Any?>): ScheduledCallHolder {
        val context = EmptyCoroutineContext
        val block = LiveDataCollector(flow, null)
        val holder = ScheduledCallHolder(context, 5000L, block)
        // A value the flow already holds is published at once. setValue is used only on the main
        // thread, and postValue is used elsewhere.
        if (flow is ValueHolder6) {
            if (AppState.getInstance().isMainThread()) {
                holder.setValue(flow.value)
            } else {
                holder.postValue(flow.value)
            }
        }
        return holder
    }

    fun checkBounds(srcOffset: Int, dstLength: Int, dstOffset: Int, count: Int, srcLength: Int) {
        // Offsets and count must be non-negative, and count items must fit after each offset. For
        // example, srcOffset 2 with count 3 needs srcLength of at least 5.
        SharedUtils.checkArgument(count >= 0)
        SharedUtils.checkArgument(srcOffset >= 0)
        SharedUtils.checkArgument(dstOffset >= 0)
        SharedUtils.checkArgument(srcOffset + count <= srcLength)
        SharedUtils.checkArgument(dstOffset + count <= dstLength)
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
    fun checkAppPermission(context: Context, permission: String): Int {
        val myPid = android.os.Process.myPid()
        val myUid = android.os.Process.myUid()
        var packageName: String? = context.packageName
        val checkPermission = context.checkPermission(permission, myPid, myUid)
        var result = -1
        // -1 from checkPermission means denied. Any other result goes on to the app op check.
        if (checkPermission != -1) {
            val op = PermissionOps.permissionToOp(permission)
            // A permission with no app op is granted on the platform check alone.
            if (op != null) {
                // With no package name, the first package for this uid is used, and having none
                // means denied.
                if (packageName == null) {
                    val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                    if (packagesForUid == null || packagesForUid.size <= 0) {
                        return result
                    }
                    packageName = packagesForUid[0]
                }
                val currentUid = android.os.Process.myUid()
                val ownPackageName = context.packageName
                var opResult: Int
                if (currentUid == myUid && ObjectUtils.safeEquals(ownPackageName, packageName)) {
                    // On API 29 and above, both the calling uid and this app's op package must
                    // pass the op check.
                    if (Build.VERSION.SDK_INT >= 29) {
                        val manager = AppOpsCompat.appOpsManager(context)
                        opResult = AppOpsCompat.checkOp(manager, op, Binder.getCallingUid(), packageName)
                        if (opResult == 0) {
                            opResult = AppOpsCompat.checkOp(manager, op, myUid, AppOpsCompat.opPackageName(context))
                        }
                    } else {
                        opResult = PermissionOps.noteProxyOp(PermissionOps.systemService(context, AppOpsManager::class.java), op, packageName)
                    }
                } else {
                    opResult = PermissionOps.noteProxyOp(PermissionOps.systemService(context, AppOpsManager::class.java), op, packageName)
                }
                // Any non-zero op mode counts as denied.
                if (opResult != 0) {
                    return -2
                }
            }
            result = 0
        }
        return result
    }

    fun parseSeiNalUnit(timeUs: Long, buffer: ParsableByteArray, outputs: Array<TrackOutput>) {
        while (true) {
            val remaining = buffer.limit - buffer.position
            var tagMatches = 1
            // Parsing stops when at most one byte is left, too few for a type and size header.
            if (remaining <= 1) {
                return
            }
            // Payload type and size are each a run of 255 bytes ended by a smaller byte.
            var payloadType = 0
            var typePart: Int
            do {
                if (buffer.limit - buffer.position == 0) {
                    // -1 marks a header cut off by the end of the buffer.
                    payloadType = -1
                    break
                }
                typePart = buffer.readUnsignedByte()
                payloadType += typePart
            } while (typePart == 255)
            var payloadSize = 0
            var sizePart: Int
            do {
                if (buffer.limit - buffer.position == 0) {
                    payloadSize = -1
                    break
                }
                sizePart = buffer.readUnsignedByte()
                payloadSize += sizePart
            } while (sizePart == 255)
            val start = buffer.position
            var nextPosition = start + payloadSize
            // A cut-off or oversized payload is logged, and the rest of the buffer is skipped.
            if (payloadSize != -1 && payloadSize <= buffer.limit - start) {
                if (payloadType == 4 && payloadSize >= 8) {
                    val leadByte = buffer.readUnsignedByte()
                    val code = buffer.readByte()
                    val tag: Int
                    if (code == 49) {
                        tag = buffer.readInt()
                    } else {
                        tag = 0
                    }
                    val typeByte = buffer.readUnsignedByte()
                    // Code 47 has one extra byte before the caption data, and it is skipped here.
                    if (code == 47) {
                        buffer.skipBytes(1)
                    }
                    var accepted: Int
                    // Only this exact combination of lead byte, code and type byte is passed on.
                    if (leadByte == 181 && (code == 49 || code == 47) && typeByte == 3) {
                        accepted = 1
                    } else {
                        accepted = 0
                    }
                    if (code == 49) {
                        // For code 49, the 4-byte tag read earlier must also match.
                        if (tag != 1195456820) {
                            tagMatches = 0
                        }
                        accepted = accepted and tagMatches
                    }
                    if (accepted != 0) {
                        parseCaptionData(timeUs, buffer, outputs)
                    }
                }
            } else {
                LogUtil.warn()
                nextPosition = buffer.limit
            }
            // The position always moves to the end of the payload, however much of it was read.
            buffer.setPosition(nextPosition)
            continue
        }
    }

    fun parseCaptionData(timeUs: Long, buffer: ParsableByteArray, outputs: Array<TrackOutput>) {
        val flags = buffer.readUnsignedByte()
        // If bit 64 of flags is clear, nothing is written.
        if ((flags and 64) == 0) {
            return
        }
        buffer.skipBytes(1)
        // The low 5 bits count 3-byte entries. For example, flags 69 give 5 × 3 = 15 bytes.
        val dataSize = (31 and flags) * 3
        val start = buffer.position
        for (output in outputs) {
            // Every output reads the same bytes, so the position is rewound before each one.
            buffer.setPosition(start)
            output.sampleData(dataSize, buffer)
            // Metadata is written only when timeUs differs from this value, while the data is
            // written either way.
            if (timeUs != -9223372036854775807L) {
                output.sampleMetadata(timeUs, 1, dataSize, 0, null)
            }
        }
    }

    fun newResourceKeyGroup(key: ResourceKey, index: Int, flag: Boolean, keys: Array<ResourceKey>, secondaryFlag: Boolean): ResourceKeyGroup {
        return ResourceKeyGroup(key, index, flag, keys, secondaryFlag)
    }

    fun findEnumByName(values: Array<out Enum<*>>, name: String?): Enum<*>? {
        var found: Enum<*>? = null
        if (name == null) {
            return null
        }
        val bareName: String
        // A name that starts with a quote loses its first and last characters, so 'ON' becomes ON.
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
        // An unknown name is logged as given, and null is returned.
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
        val drawable = DrawableUtils.getDrawable(context, resId)
        // Throwing here means callers always get a non-null Drawable.
        if (drawable == null) {
            val message = StringUtils2.concat("Invalid resource ID: ", resId)
            throw IllegalStateException(message.toString())
        }
        return drawable
    }

    fun indexOfFirstMatch(list: List<*>, predicate: Predicate<*>): OptionalInt {
        // An empty list gives an empty OptionalInt.
        val stream: Stream<*> = IntStream.range(0, list.size).mapToObj(IndexedMapper(3, list))
        val matcher = FilterPredicateFunction(predicate)
        val filtered = stream.filter(FilterMatcher(13, matcher))
        val first = filtered.mapToInt(ToIntMapper(5, ValueAccessor)).findFirst()
        return first
    }

    @Synchronized
    fun initialize(nativeLoader: NativeLoader) {
        var initialized: Int
        synchronized(CompatUtils::class.java) {
            // Once a loader is set, later calls return without change. The throw is reached only
            // if loader is set between the two checks.
            initialized = if (loader != null) 1 else 0
        }
        if (initialized == 0) {
            synchronized(CompatUtils::class.java) {
                if (loader != null) {
                    throw IllegalStateException("Cannot re-initialize NativeLoader.")
                }
                loader = nativeLoader
            }
        }
    }

    fun marshall(parcelable: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        try {
            // The parcel is recycled even when writing fails.
            parcelable.writeToParcel(parcel, 0)
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }

    fun setOnBackPressedDispatcherOwner(view: View, onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
        // The owner is stored as a view tag under this id.
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
    }

    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        // An empty collection yields the shared EMPTY_ARRAY rather than a new array.
        var result: Array<Any?> = EMPTY_ARRAY
        if (size != 0) {
            val iterator: Iterator<*> = collection.iterator()
            if (iterator.hasNext()) {
                result = arrayOfNulls(size)
                var index = 0
                // The loop follows the iterator, not size, so a collection whose count differs
                // from size still gives an exact-length array.
                while (true) {
                    val nextIndex = index + 1
                    result[index] = iterator.next()
                    if (nextIndex >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // The array grows by about half. For example, 10 filled slots become 15.
                        var newSize = (nextIndex * 3 + 1) ushr 1
                        // If growth overflowed, the array is capped just below Int.MAX_VALUE, and
                        // beyond that OutOfMemoryError is thrown.
                        if (newSize <= nextIndex) {
                            newSize = 2147483645
                            if (nextIndex >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                        }
                        result = Arrays.copyOf(result, newSize)
                    } else if (!iterator.hasNext()) {
                        // When there are fewer elements than size, the array is trimmed to the
                        // count actually read.
                        result = Arrays.copyOf(result, nextIndex)
                        return result
                    }
                    index = nextIndex
                }
            }
        }
        return result
    }

    fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        var target = array
        val size = collection.size
        var index = 0
        if (size == 0) {
            // When the given array has room, the slot after the last element is set to null.
            if (target.size > 0) {
                target[0] = null
            }
        } else {
            val iterator: Iterator<*> = collection.iterator()
            if (iterator.hasNext()) {
                var result: Array<Any?>
                // The given array is reused when it is large enough. Otherwise a new array with
                // the same component type is made.
                if (size <= target.size) {
                    result = target
                } else {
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
                        result = Arrays.copyOf(result, newSize)
                    } else if (!iterator.hasNext()) {
                        // When the given array was filled, the slot just past the data is nulled.
                        if (result === target) {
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
            // An iterator that is empty despite a non-zero size is treated as an empty collection.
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
        // The parcel is recycled even when reading fails.
        try {
            parcel.unmarshall(bs, 0, bs.size)
            // Reading must start at offset 0, so the position is reset after the bytes are loaded.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
