// The library pieces of unnamed.AppUtils (R8 merged them with the app's): copies of kotlin-reflect (captured-type
// approximation, primitive mapping, special built-in members, lazy delegates), androidx concurrent-futures' atomic helper
// and ResourcesCompat.FontCallback (the instance part), Fresco.initialize, kotlinx.coroutines (context fold, segments),
// material colour helpers. The served libraries run their own copies; kept here out of the build, verbatim.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext


abstract class AppUtils {

    constructor()

    constructor(@Suppress("UNUSED_PARAMETER") value: Int)

    // Delivers the status on the main thread.
    open fun postStatus(status: Int) {
        // Posting always defers the callback to a later main-loop turn, even when called on the
        // main thread, so callers never re-enter onStatus synchronously.
        Handler(Looper.getMainLooper()).post(StatusCallbackRunnable(status, 0, this))
    }

    // Delivers the loaded typeface on the main thread.
    open fun postTypefaceLoaded(typeface: Typeface?) {
        // Like postStatus, the typeface callback always runs later on the main thread, never
        // inside this call.
        Handler(Looper.getMainLooper()).post(TypefaceCallbackRunnable(1, this, typeface))
    }

    // ---- абстрактные методы ----

    abstract fun onThreadFailure(waiter: Waiter?, thread: Thread?)

    abstract fun shouldMergeSets(t: ResolvableFuture?, inputs: Waiter?, outputs: Waiter?): Boolean

    abstract fun shouldMerge(t: ResolvableFuture?, pUdl: FutureListener?, pOverride: FutureListener?): Boolean

    abstract fun shouldMergeValues(t: ResolvableFuture?, pUdl: Any?, pOverride: Any?): Boolean

    abstract fun onStatus(status: Int)

    abstract fun onTypefaceLoaded(typeface: Typeface?)

    abstract fun onSwap(
        previous: Waiter?,
        last: Waiter?,
    )

    // ---- companion object ----

    companion object {

        @JvmField
        val DEFAULT_OPTION = IntOption(2)

        @JvmField
        val MARKER = Marker()

        @JvmField
        val MARKERS = arrayOf(MARKER)

        /**
         * Turns each type argument back into a projection and substitutes the result into [resultType].
         */
        @JvmStatic
        fun approximateCapturedTypes(
            map: ArrayList<TypeArgument>,
            resultType: KotlinType,
        ): KotlinType {
            resultType.arguments.size
            map.size
            val argumentTypes = map.map { typeArgument ->
                KotlinTypeChecker.DEFAULT.isSubtypeOf(typeArgument.inProjection, typeArgument.outProjection)
                val inProjection = typeArgument.inProjection
                val outProjection = typeArgument.outProjection
                val typeParameter = typeArgument.typeParameter
                // Equal bounds, or a contravariant parameter, give an invariant argument on the in
                // side.
                if (inProjection == outProjection || typeParameter.variance == Variance.IN_VARIANCE) {
                    TypeProjectionImpl(inProjection)
                } else if (KotlinBuiltIns.isNothing(inProjection) && typeParameter.variance != Variance.IN_VARIANCE) {
                    TypeProjectionImpl(
                        outProjection,
                        if (Variance.OUT_VARIANCE == typeParameter.variance) Variance.INVARIANT else Variance.OUT_VARIANCE,
                    )
                } else if (KotlinBuiltIns.isAny(outProjection) && outProjection.isMarkedNullable) {
                    TypeProjectionImpl(
                        inProjection,
                        if (Variance.IN_VARIANCE == typeParameter.variance) Variance.INVARIANT else Variance.IN_VARIANCE,
                    )
                } else {
                    TypeProjectionImpl(
                        outProjection,
                        if (Variance.OUT_VARIANCE == typeParameter.variance) Variance.INVARIANT else Variance.OUT_VARIANCE,
                    )
                }
            }
            // The projections replace the arguments of resultType in order, so map must hold one
            // entry per parameter.
            return resultType.replace(argumentTypes)
        }

        /**
         * Computes lower and upper bounds of [input] in which captured types are replaced by their projections.
         */
        @JvmStatic
        fun approximateRange(input: KotlinType): ApproximationBounds<KotlinType> {
            // Flexible types are approximated at both ends, and the matching bounds are rejoined
            // into flexible types.
            if (input.isFlexible()) {
                val lowerBounds = approximateRange(input.lowerIfFlexible())
                val upperBounds = approximateRange(input.upperIfFlexible())
                val lower = KotlinTypeFactory
                    .flexibleType(lowerBounds.lower.lowerIfFlexible(), upperBounds.lower.upperIfFlexible())
                    .inheritEnhancement(input)
                val upper = KotlinTypeFactory
                    .flexibleType(lowerBounds.upper.lowerIfFlexible(), upperBounds.upper.upperIfFlexible())
                    .inheritEnhancement(input)
                return ApproximationBounds(lower, upper)
            }
            val typeConstructor = input.constructor
            if (input.constructor is CapturedTypeConstructor) {
                val typeProjection = (typeConstructor as CapturedTypeConstructor).projection
                val projectionType = typeProjection.type
                val type = TypeUtils.makeNullableAsSpecified(projectionType, input.isMarkedNullable)
                // A captured in-projection widens to nullable Any above, and a captured
                // out-projection narrows to Nothing below, with Nothing keeping the input's
                // nullability.
                return when (typeProjection.projectionKind) {
                    Variance.IN_VARIANCE -> ApproximationBounds(type, input.builtIns.nullableAnyType)
                    Variance.OUT_VARIANCE -> ApproximationBounds(
                        TypeUtils.makeNullableAsSpecified(input.builtIns.nothingType, input.isMarkedNullable),
                        type,
                    )
                    else -> throw AssertionError("Only nontrivial projections should have been captured, not: $typeProjection")
                }
            }
            // Types without arguments, or whose argument count differs from the constructor's
            // parameters, come back unchanged as both bounds.
            if (input.arguments.isNotEmpty() &&
                input.arguments.size == typeConstructor.parameters.size
            ) {
                val originalLower = ArrayList<TypeArgument>()
                val originalUpper = ArrayList<TypeArgument>()
                for ((typeProjection, typeParameter) in input.arguments.zip(typeConstructor.parameters)) {
                    val effectiveVariance =
                        if (typeProjection.isStarProjection) {
                            Variance.OUT_VARIANCE
                        } else {
                            TypeSubstitutor.combine(typeParameter.variance, typeProjection.projectionKind)
                        }
                    val typeArgument =
                        when (effectiveVariance) {
                            Variance.INVARIANT -> TypeArgument(typeParameter, typeProjection.type, typeProjection.type)
                            Variance.IN_VARIANCE -> TypeArgument(
                                typeParameter,
                                typeProjection.type,
                                typeParameter.builtIns.nullableAnyType,
                            )
                            Variance.OUT_VARIANCE -> TypeArgument(
                                typeParameter,
                                typeParameter.builtIns.nothingType,
                                typeProjection.type,
                            )
                        }
                    // Star projections already span Nothing to their type, so they go into both
                    // lists as they are.
                    if (typeProjection.isStarProjection) {
                        originalLower.add(typeArgument)
                        originalUpper.add(typeArgument)
                        continue
                    }
                    val inBounds = approximateRange(typeArgument.inProjection)
                    val outBounds = approximateRange(typeArgument.outProjection)
                    // The lower approximation shrinks the argument's range, taking the upper
                    // in-bound and the lower out-bound. The upper approximation takes the opposite
                    // ends.
                    originalLower.add(
                        TypeArgument(typeArgument.typeParameter, inBounds.upper, outBounds.lower),
                    )
                    originalUpper.add(
                        TypeArgument(typeArgument.typeParameter, inBounds.lower, outBounds.upper),
                    )
                }
                // The lower bound collapses to Nothing when any argument is inconsistent.
                val lowerIsNothing = originalLower.any { typeArgument ->
                    !KotlinTypeChecker.DEFAULT.isSubtypeOf(typeArgument.inProjection, typeArgument.outProjection)
                }
                val lowerBound: KotlinType =
                    if (lowerIsNothing) {
                        input.builtIns.nothingType
                    } else {
                        approximateCapturedTypes(originalLower, input)
                    }
                val upperBound = approximateCapturedTypes(originalUpper, input)
                return ApproximationBounds(lowerBound, upperBound)
            }
            return ApproximationBounds(input, input)
        }

        @JvmStatic
        fun mapPrimitiveType(
            possiblyPrimitiveType: Any,
            toBoxed: Boolean,
        ): Any {
            var type = possiblyPrimitiveType
            // Only a boxing request changes the type. A primitive with a known wrapper becomes
            // that wrapper's internal name, for example "java.lang.Integer" becomes
            // "java/lang/Integer".
            if (toBoxed) {
                // When toBoxed is set, the argument must be a JvmType or this cast throws.
                type = type as JvmType
                if (type is PrimitiveJvmType) {
                    val jvmPrimitiveType = type.jvmPrimitiveType
                    if (jvmPrimitiveType != null) {
                        type = JvmTypeFactory.createObjectType(
                            jvmPrimitiveType.wrapperFqName.asString().replace('.', '/'),
                        )
                    }
                }
            }
            return type
        }

        @JvmStatic
        val FunctionSignature.arity: Int
            get() = parameters.size

        @Volatile
        @JvmField
        var nativeCodeInitialized = false

        @JvmStatic
        fun initializeFresco(
            context: Context,
            config: ImagePipelineConfig,
        ) {
            Systrace.isTracing()
            // A repeated call only logs a warning and still runs every step below.
            if (nativeCodeInitialized) {
                Log.println(
                    Log.WARN,
                    "unknown:" + AppUtils::class.java.simpleName,
                    "Fresco has already been initialized! " +
                        "`Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!",
                )
            } else {
                nativeCodeInitialized = true
            }

            NativeLoader.useNativeCode = true

            val loaderInitialized = synchronized(NativeLoader::class.java) {
                NativeLoader.delegate != null
            }
            // The native code loader is set up only once. If the reflective init fails for any of
            // these four reasons, LoadDelegate(6) is used instead. Other exceptions propagate.
            if (!loaderInitialized) {
                Systrace.isTracing()
                try {
                    val clazz = NativeCodeInitializer::class.java
                    clazz.getMethod("init", Context::class.java).invoke(null, context)
                } catch (cnfe: ClassNotFoundException) {
                    NativeLoader.init(LoadDelegate(6))
                } catch (iae: IllegalAccessException) {
                    NativeLoader.init(LoadDelegate(6))
                } catch (ite: InvocationTargetException) {
                    NativeLoader.init(LoadDelegate(6))
                } catch (nme: NoSuchMethodException) {
                    NativeLoader.init(LoadDelegate(6))
                } finally {
                    Systrace.isTracing()
                }
            }

            // The application context is used so the supplier does not hold on to a short-lived
            // context.
            val appContext = context.applicationContext
            synchronized(ImagePipelineFactory::class.java) {
                if (ImagePipelineFactory.instance != null) {
                    Log.println(
                        Log.WARN,
                        "unknown:" + ImagePipelineFactory::class.java.simpleName,
                        "ImagePipelineFactory has already been initialized! " +
                            "`ImagePipelineFactory.initialize(...)` should only be called once to avoid " +
                            "unexpected behavior.",
                    )
                }
                // Any existing factory is replaced after the warning, not kept.
                ImagePipelineFactory.instance = ImagePipelineFactory(config)
            }

            Systrace.isTracing()
            // draweeSupplier must be assigned before SimpleDraweeView.x reads it on the next line.
            draweeSupplier = PipelineDraweeControllerBuilderSupplier(appContext)
            SimpleDraweeView.x = AppUtils.draweeSupplier

            Systrace.isTracing()
            Systrace.isTracing()
        }

        @JvmField
        var draweeSupplier: PipelineDraweeControllerBuilderSupplier? = null

        @JvmStatic
        fun isNull(any: Any?): Boolean = any === BaseNavigator.CLOSED

        @JvmStatic
        fun isDarkColor(color: Int): Boolean {
            // Transparent always counts as false.
            if (color != Color.TRANSPARENT) {
                val tempArray = ColorHelper.tempArray
                var outXyz = tempArray.get()
                // The shared buffer is created once, when its holder is still empty, and reused
                // afterwards.
                if (outXyz == null) {
                    outXyz = DoubleArray(3)
                    tempArray.set(outXyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)

                if (outXyz.size != 3) throw IllegalArgumentException("outXyz must have a length of 3.")

                // Each channel is linearised from sRGB, and Y is relative luminance on a 0..100
                // scale. White gives Y=100, which is true. Grey 128 gives about 21.6, which is
                // false.
                var sr = red / 255.0
                sr = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
                var sg = green / 255.0
                sg = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
                var sb = blue / 255.0
                sb = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)

                outXyz[0] = 100 * (0.4124 * sr + 0.3576 * sg + 0.1805 * sb)
                outXyz[1] = 100 * (0.2126 * sr + 0.7152 * sg + 0.0722 * sb)
                outXyz[2] = 100 * (0.0193 * sr + 0.1192 * sg + 0.9505 * sb)

                if (outXyz[1] / 100.0 > 0.5) return true
            }
            return false
        }

        @JvmStatic
        fun isUnset(h: PropertyDescriptor): Boolean = (h as PropertyDescriptorImpl).backingValue == null

        @JvmStatic
        fun withAlpha(alphaRatio: Float, targetColor: Int, alphaSourceColor: Int): Int {
            // For example, ratio 0.5 with source alpha 255 gives 127.5, which rounds to 128. The
            // source colour with that alpha is then composited over targetColor.
            val alpha = Math.round(alphaRatio * Color.alpha(alphaSourceColor))
            val w = ColorHelper.setAlphaComponent(alphaSourceColor, alpha)
            return ColorHelper.compositeColors(w, targetColor)
        }

        @JvmStatic
        fun mergeContext(left: CoroutineContext, context: CoroutineContext): CoroutineContext {
            // An empty right-hand context returns left unchanged. Otherwise each element of
            // context is folded into left by ContextCombiner.
            return if (context === EmptyCoroutineContext) left else context.fold(
                left,
                ContextCombiner,
            )
        }

        @JvmStatic
        fun resolveAttrColor(context: Context, attr: Int, defaultValue: Int): Int {
            val typedValue: TypedValue = resolveAttribute(context, attr)
                ?: return defaultValue
            val resourceId = typedValue.resourceId
            // A nonzero resourceId means the attribute points to a colour resource. Otherwise data
            // holds the colour value itself.
            return if (resourceId != 0) getColorCompat(context, resourceId) else typedValue.data
        }

        @JvmStatic
        fun resolveViewAttrColor(view: View, attrResId: Int): Int {
            val context = view.context
            val typedValue = resolveViewAttribute(attrResId, view.context, view.javaClass.canonicalName)
            val resourceId = typedValue.resourceId
            return if (resourceId != 0) getColorCompat(context, resourceId) else typedValue.data
        }

        @JvmStatic
        fun requireSegment(obj: Any?): Segment? {
            // The CLOSED sentinel throws, and null passes through the cast as null.
            if (obj === BaseNavigator.CLOSED) {
                throw IllegalStateException("Does not contain segment")
            }
            return (obj as Segment?)
        }

        @JvmStatic
        fun invokeBlock(t: ValueProvider, p: PropertyReference): Any? = t.invoke()

        /**
         * A member qualifies by its own name and signature, or, when it is built in,
         * through any of the members it overrides.
         */
        @JvmStatic
        fun isSpecialBuiltinMember(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
            // The short-name check comes first as a cheap filter before the fully qualified name
            // is compared.
            if ((callableMemberDescriptor as DeclarationDescriptorImpl).name !in SpecialPropertyNames.shortNames) return false
            if (callableMemberDescriptor.fqNameOrNull() !in SpecialPropertyNames.fqNames ||
                callableMemberDescriptor.valueParameters.isNotEmpty()
            ) {
                if (!KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
                    return false
                }
                // The recursion stops at members that are not built in, or whose names fall
                // outside shortNames.
                val overriddenDescriptors = callableMemberDescriptor.overriddenDescriptors
                return overriddenDescriptors.any {
                    isSpecialBuiltinMember(it)
                }
            }
            return true
        }
    }
}
