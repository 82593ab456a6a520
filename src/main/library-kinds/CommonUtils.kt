package unnamed

// The library pieces of unnamed.CommonUtils, which R8 merged into the app's class (its companion), moved here
// verbatim and kept out of the build: Kotlin reflect's type and class helpers (toKotlinClass, withAnnotations,
// withOrigin, getDelegateOrNull, resolveTypeInfo, annotationClass, toJavaClass/ObjectType/PrimitiveType,
// createFactory*), OkHttp's task log (logFine), androidx customview-poolingcontainer (clearPoolingListeners),
// ExoPlayer's bundle list (buildParams), Material's resources (resolveColorStateList, getColorStateListFromArray,
// getDrawableFromArray), Fresco's image formats (isWebpFormat and the format constants), gRPC's attribute keys and
// one other library constant (conditionFalse). The served libraries run their own copies.

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.softbox.iptv.R
import java.lang.annotation.Annotation
import kotlin.reflect.KClass

object CommonUtilsLibraryPieces {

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
}
