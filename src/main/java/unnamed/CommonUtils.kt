package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.softbox.iptv.R
import java.io.IOException
import java.lang.annotation.Annotation
import java.util.Collections
import java.util.Comparator
import kotlin.reflect.KClass
import kotlinx.coroutines.delay

abstract class CommonUtils {

    @Throws(IOException::class)
    abstract fun writeChunk(offset: Int, data: ByteArray, length: Int)

    companion object {
        @JvmStatic
        fun singletonSet(value: Any?): Set<Any?> {
            return Collections.singleton(value)
        }

        @JvmStatic
        fun <T> setOf(vararg elements: T): Set<Any?> {
            // Duplicates collapse, so setOf(1, 1, 2) has two elements; no arguments yield the
            // shared empty set.
            return if (elements.isNotEmpty()) elements.toSet() else emptySet()
        }

        @JvmStatic
        fun toKotlinClass(key: TypeKey): TypeMapping {
            // A key with no entry in mappings falls through to the factory; the created value is
            // not stored back here.
            val value = KotlinClassMappings.mappings[key] as TypeMapping?
                return value ?: TypeMappingFactory.create(key)
        }

        @JvmStatic
        fun KTypeBase.withAnnotations(extraType: TypeRef?): KTypeBase {
            // A null extraType returns the receiver unchanged; any subtype other than the two
            // listed throws UnknownStateException.
            return when {
                extraType == null -> this
                    this is SimpleKType   -> SimpleWithAnnotations(this, extraType)
                    this is FlexibleKType -> FlexibleWithAnnotations(this, extraType)
                    else                 -> throw UnknownStateException()
            }
        }

        @JvmStatic
        fun Any?.equalsNullable(other: Any?): Boolean {
            // The identity check comes first, so two nulls compare equal; a null receiver with a
            // non-null argument gives false.
            return this === other || (this != null && this.equals(other))
        }

        // Reports a null argument passed to the lazy property factories
        @JvmStatic
        fun throwNullArgument(index: Int) {
            val properties = arrayOfNulls<Any?>(3)
            properties[0] = "initializer"
            properties[1] = "kotlin/reflect/jvm/internal/ReflectProperties"
            // Index 1 or 2 names lazySoft, every other index names lazy; this method always
            // throws.
            properties[2] = if (index != 1 && index != 2) "lazy" else "lazySoft"
            throw IllegalArgumentException(
                String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *properties)
            )
        }

        @JvmStatic
        fun logFine(task: LoggedTask, meta: LogMeta, message: String) {
            var m = meta.name
            var message = message
            val logger = LoggerHolder.shared.logger()
            m += " "
            // Left-justifies the message to at least 22 characters, so "load" gains 18 trailing
            // spaces; longer messages are not cut.
            message = String.format("%-22s", *arrayOf<Any>(message))
            logger.fine(m + message + ": " + task.name)
        }

        // Pre-order walk: a parent is added before its children, and recursion depth equals the
        // view tree depth.
        private fun collectViews(v: View, out: ArrayList<View>) {
            out.add(v)
            if (v is ViewGroup) {
                val n = v.childCount
                for (i in 0 until n) {
                    collectViews(v.getChildAt(i), out)
                }
            }
        }

        @JvmStatic
        fun View.clearPoolingListeners() {
            val views = ArrayList<View>()
            collectViews(this, views)

            for (v in views) {
                // A view without a holder gets an empty one stored under the tag.
                val poolingContainerListenerHolder = v.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
                    ?: PoolingContainerListenerHolder().also { v.setTag(R.id.pooling_container_listener_holder_tag, it) }

                val mutableList = poolingContainerListenerHolder.listeners

                // A view that still holds a listener ends the walk with an exception
                val lastIndex = mutableList.lastIndex
                if (-1 < lastIndex) {
                    MathUtil.requireListener(mutableList[lastIndex])
                    throw NullPointerException()
                }

            }
        }

        @JvmStatic
        fun sortComparator(sortOption: SortOption): Comparator<Any?> {
            // Every branch, UNSORTED included, is reversed when sortAscending is false.
            var comparator: Comparator<Any?>
            when (sortOption.sortBy) {
                SortOrder.SORT_BY_NAME -> {
                    comparator = Comparator.comparing(ConvertingFunction(2, NameSelector))
                }
                SortOrder.SORT_BY_DATE -> {
                    // nullsLast is reversed too, so descending date order puts null dates first.
                    comparator = Comparator.comparing(
                        ConvertingFunction(1, DateSelector),
                        Comparator.nullsLast(NaturalOrderHolder.comparator)
                    )
                }
                SortOrder.UNSORTED -> {
                    comparator = ConfigKey(2)
                }
                else -> {
                    comparator = Comparator.comparing(ConvertingFunction(3, DefaultSelector))
                }
            }
            if (!sortOption.sortAscending) {
                comparator = comparator.reversed()
            }
            return comparator
        }

        @JvmStatic
        fun formatDuration(duration: Long): String {
            // The input is taken as nanoseconds and rounded half away from zero. The 999.5 cutoffs
            // keep a result from reading "1000 µs": 999_499 gives "999 µs", 999_500 gives "1 ms".
            // The "s " suffix pads seconds to the width of the two-letter units, and %6s
            // right-aligns the result.
            return "%6s".format(
                when {
                    duration <= -999500000L -> "${(duration - 500000000) / 1000000000} s "
                    duration <= -999500L -> "${(duration - 500000) / 1000000} ms"
                    duration <= 0 -> "${(duration - 500) / 1000} µs"
                    duration < 999500L -> "${(duration + 500) / 1000} µs"
                    duration < 999500000L -> "${(duration + 500000) / 1000000} ms"
                    else -> "${(duration + 500000000) / 1000000000} s "
                }
            )
        }

        @JvmStatic
        fun buildParams(parser: BundleParser, list: ArrayList<*>): ThresholdList {
            val builder = ThresholdList.builder()

            var index = 0
            while (index < list.size) {
                // Each element must be a Bundle, or the cast throws ClassCastException; order is
                // kept.
                val bundle = list[index] as Bundle
                builder.add(parser.parse(bundle))
                index++
            }

            return builder.build()
        }

        @JvmStatic
        val Annotation.annotationClass: KClass<out Annotation>
            get() = KClassFactory.forClass(this.annotationType()) as KClass<out Annotation>

        @JvmStatic
        fun resolveColorStateList(
            context: Context,
            themeAttributes: ThemeAttributes,
            index: Int
        ): ColorStateList? {
            // A resource id is resolved through ColorResources first; without an id, or if that
            // lookup yields null, the attribute's own value is used.
            if (themeAttributes.hasValue(index)) {
                val id = themeAttributes.getResourceId(index, 0)
                if (id != 0) {
                    ColorResources.getColorStateList(context, id)?.let { return it }
                }
            }
            return themeAttributes.getColorStateList(index)
        }

        @JvmStatic
        fun getColorStateListFromArray(
            context: Context,
            array: TypedArray,
            index: Int
        ): ColorStateList? {
            // Same order as resolveColorStateList: resource id first, then the array's own value.
            if (array.hasValue(index)) {
                val id = array.getResourceId(index, 0)
                if (id != 0) {
                    ColorResources.getColorStateList(context, id)?.let { return it }
                }
            }
            return array.getColorStateList(index)
        }

        @JvmStatic
        fun getDrawableFromArray(context: Context, array: TypedArray, index: Int): Drawable? {
            // Same order as the colour helpers, through DrawableResources.
            if (array.hasValue(index)) {
                val id = array.getResourceId(index, 0)
                if (id != 0) {
                    DrawableResources.getDrawable(context, id)?.let { return it }
                }
            }
            return array.getDrawable(index)
        }

        @JvmStatic
        fun TypeRef.getDelegateOrNull(): TypeRef? =
            (this as? DelegatingKotlinType)?.delegate

        @JvmStatic
        fun resolveTypeInfo(typeInfo: TypeInfo): PackageFqName? {
            // Companion objects resolve to null, as does a type with no class descriptor.
            val descriptor = DescriptorLookup.toClassDescriptor(typeInfo)
                ?.takeUnless { DescriptorChecks.isCompanionObject(it) } ?: return null
            return DescriptorLookup.toPackageFqName(descriptor)
        }

        @JvmStatic
        fun KClass<*>.toJavaClass(): Class<*> = (this as JavaClassContainer).jClass

        @JvmStatic
        fun KClass<*>.toJavaObjectType(): Class<*> {
            val clazz = (this as JavaClassContainer).jClass

            // Primitive classes map to their boxed form, "void" to Void; non-primitives are
            // returned as they are.
            return if (clazz.isPrimitive) {
                when (clazz.name) {
                    "boolean" -> java.lang.Boolean::class.java
                    "char" -> java.lang.Character::class.java
                    "byte" -> java.lang.Byte::class.java
                    "short" -> java.lang.Short::class.java
                    "int" -> java.lang.Integer::class.java
                    "float" -> java.lang.Float::class.java
                    "long" -> java.lang.Long::class.java
                    "double" -> java.lang.Double::class.java
                    "void" -> java.lang.Void::class.java
                    else -> clazz
                }

            } else clazz
        }

        @JvmStatic
        fun KClass<*>.toPrimitiveType(): Class<*>? {
            val clazz = (this as JavaClassContainer).jClass

            // Wrapper classes map to their primitive TYPE; any other non-primitive class gives
            // null.
            return if (clazz.isPrimitive) {
                clazz
            } else when (clazz.name) {
                "java.lang.Boolean" -> java.lang.Boolean.TYPE
                "java.lang.Character" -> java.lang.Character.TYPE
                "java.lang.Byte" -> java.lang.Byte.TYPE
                "java.lang.Short" -> java.lang.Short.TYPE
                "java.lang.Integer" -> Integer.TYPE
                "java.lang.Float" -> java.lang.Float.TYPE
                "java.lang.Long" -> java.lang.Long.TYPE
                "java.lang.Double" -> java.lang.Double.TYPE
                "java.lang.Void" -> java.lang.Void.TYPE
                else -> null
            }

        }

        @JvmStatic
        fun KTypeBase.withOrigin(origin: TypeRef): KTypeBase =
            this.withAnnotations(origin.getDelegateOrNull())

        // Whitespace here means any character up to ' ', as in java.lang.String.trim
        @JvmStatic
        fun String?.isNullOrBlank(): Boolean =
            this == null || this.trim { it <= ' ' }.isEmpty()

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean =
            context.getResources().getConfiguration().fontScale >= 1.3f

        @JvmStatic
        fun isWebpFormat(format: ImageTranscodeOptions?): Boolean {
            // Identity comparison against the companion instances; webpAnimated is not included.
            return format === webpSimple
                    || format === webpLossless
                    || format === webpExtended
                    || format === webpExtendedWithAlpha
        }

        @JvmStatic
        fun createFactory(initializer: StreamUrlSupplier?): LambdaFactory = LambdaFactory(initializer)

        @JvmStatic
        fun createFactoryOrThrow(initializer: StreamUrlSupplier?): NullableLambdaFactory {
            if (initializer == null) {
                // Index 2 makes the message name lazySoft.
                throwNullArgument(2)
                throw NullPointerException()
            }
            return NullableLambdaFactory(null, initializer)
        }

        @JvmStatic
        fun getPage(page: Int, list: List<Any?>): PageSlice {
            // Pages hold 20 items and start at 0: page 2 of 45 items holds items 40 to 44, a page
            // past the end is empty, and a negative page makes drop throw.
            return PageSlice(
                list.size,
                20,
                list.drop(page * 20).take(20),
            )
        }

        @JvmStatic
        fun getPagedSlice(page: Int, list: List<Any?>): PagedSliceResult {
            // Same slicing as getPage, with a different result type.
            return PagedSliceResult(
                list.size,
                20,
                list.drop(page * 20).take(20)
            )
        }

        @JvmStatic
        fun Set<Any?>.normalizeSet(): Set<Any?> {
            return when (size) {
                0 -> emptySet()
                // One element is copied into a singleton set; larger sets are returned as the same
                // instance.
                1 -> singletonSet(this.iterator().next())
                else -> this
            }
        }


        // Deletes the table's rows in batches, pausing between batches, then drops the table
        @JvmStatic
        suspend fun trimTableRows(database: SqlDatabase, tableName: String, maxRows: Int) {

                // Counts batches only; it does not bound the loop.
                var currentBatch = 0
                while (true) {
                    // Each pass deletes at most maxRows rows, bound as ?1; with maxRows of 0
                    // nothing is deleted and the table is dropped at once.
                    val deleted = database.delete(
                        tableName,
                        "ROWID IN (SELECT ROWID FROM `$tableName` limit ?1)",
                        arrayOf(maxRows)
                    )

                    // The loop ends only when a pass removes no rows.
                    if (deleted == 0) {
                        break
                    }

                    currentBatch++
                    delay(500L)
                }

                // A failed drop is logged and not rethrown.
                try {
                    database.execSQL("drop table if exists `$tableName`")
                } catch (e: Exception) {
                    AppLog.log.logError(
                        e, "Cannot drop table %s", tableName
                    )
                }
            }


        // isWebpFormat compares by identity, so these instances are the reference values.
        @JvmField
        val jpeg: ImageTranscodeOptions = ImageTranscodeOptions("JPEG")
        @JvmField
        val png: ImageTranscodeOptions = ImageTranscodeOptions("PNG")
        @JvmField
        val gif: ImageTranscodeOptions = ImageTranscodeOptions("GIF")
        @JvmField
        val bmp: ImageTranscodeOptions = ImageTranscodeOptions("BMP")
        @JvmField
        val ico: ImageTranscodeOptions = ImageTranscodeOptions("ICO")
        @JvmField
        val webpSimple: ImageTranscodeOptions = ImageTranscodeOptions(
            "WEBP_SIMPLE")
        @JvmField
        val webpLossless: ImageTranscodeOptions = ImageTranscodeOptions(
            "WEBP_LOSSLESS")
        @JvmField
        val webpExtended: ImageTranscodeOptions = ImageTranscodeOptions(
            "WEBP_EXTENDED")
        @JvmField
        val webpExtendedWithAlpha: ImageTranscodeOptions = ImageTranscodeOptions(
            "WEBP_EXTENDED_WITH_ALPHA")
        @JvmField
        val webpAnimated: ImageTranscodeOptions = ImageTranscodeOptions(
            "WEBP_ANIMATED")
        @JvmField
        val heif: ImageTranscodeOptions = ImageTranscodeOptions("HEIF")
        @JvmField
        val dng: ImageTranscodeOptions = ImageTranscodeOptions("DNG")
        @JvmField
        val securityLevelAttr: GrpcAttributeKey = GrpcAttributeKey(
        "io.grpc.internal.GrpcAttributes.securityLevel")
        @JvmField
        val clientEagAttrsKey: GrpcAttributeKey = GrpcAttributeKey(
        "io.grpc.internal.GrpcAttributes.clientEagAttrs")
        @JvmField
        val conditionFalse: ConditionType = ConditionType(
            "CONDITION_FALSE", 3
        )
        @JvmField
        val defaultSpec: SpecHolder = SpecHolder(3)
    }
}
