/*
 * Picks a JVM method or constructor for the callable's mapped signature and wraps it in a
 * reflection caller, or returns call-by-name info at once. A property-style signature leads to a
 * search for the `$default` method. A Kotlin function signature either yields call-by-name info or
 * leads to a constructor search from its descriptor. A Java method signature always yields
 * call-by-name info with the methods themselves. A found Method is wrapped according to a static
 * annotation, a companion owner and whether a receiver is bound.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Executable
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Builds the caller for the synthetic `$default` variant of a callable,
 * or a call-by-name caller for annotation-style constructors and Java methods.
 */
class CallerFactoryLambda(private val outer: CallableWrapper) : () -> Any? {
    override fun invoke(): Any? {
        val element: Executable? = when (val raw = SignatureMapper.mapSignature(outer.descriptor)) {
            is PropertyRef -> {
                val t = outer.caller
                val method = raw.signature
                val name = method.name
                // Whether a receiver comes first depends on the Java modifiers of the member
                // already resolved by the member caller, not on the descriptor.
                val isMember = !Modifier.isStatic(outer.memberCaller().member!!.modifiers)
                val desc = method.desc
                // `<init>` is the JVM name of constructors, and this branch looks up no
                // constructor for them, so the element stays null.
                if (name != "<init>") {
                    val parameterTypes = ArrayList<Class<*>>()
                    // Member functions take the dispatch receiver as the first parameter
                    if (isMember) parameterTypes.add(t.ownerClass())
                    t.addParameterTypes(desc, parameterTypes, false)
                    CallerFactory.findMethod(
                        t.methodOwnerClass(),
                        name + "\$default",
                        parameterTypes.toTypedArray(),
                        t.loadReturnType(desc.indexOf(')') + 1, desc.length, desc),
                        isMember
                    )
                } else {
                    null
                }
            }
            is FunctionRef -> {
                if (outer.callsByName()) {
                    return CallerInfo(
                        outer.caller.ownerClass(),
                        outer.parameters().map { param -> (param as NamedParameter).name!! },
                        CallMode.CALL_BY_NAME,
                        Origin.KOTLIN
                    )
                }
                val t = outer.caller
                val desc = raw.signature.desc
                val ownerClass = t.ownerClass()
                val parameterTypes = ArrayList<Class<*>>()
                t.addParameterTypes(desc, parameterTypes, true)
                CallerFactory.findConstructor(ownerClass, parameterTypes)
            }
            is JavaMethodRef -> {
                val methods = raw.methods
                return CallerInfo(
                    outer.caller.ownerClass(),
                    methods.map { method -> method.name },
                    CallMode.CALL_BY_NAME,
                    Origin.JAVA,
                    methods
                )
            }
            else -> null
        }

        val intrinsicCaller: Caller<*>? = when (element) {
            is Constructor<*> -> CallableWrapper.createConstructorCaller(outer, element, outer.descriptor)
            is Method -> {
                // A statically annotated function whose owner is not a companion object gets a
                // static-style caller.
                if ((outer.descriptor as Annotated).annotations().findAnnotation(AnnotationFqNames.staticAnnotation) != null &&
                    !(outer.descriptor.containingDeclaration() as OwnerClassDescriptor).isCompanion()
                ) {
                    if (outer.isBound) BoundJvmStaticCaller(element) else BoundMethodCaller(1, element)
                } else if (outer.isBound) {
                    MethodInvoker(element, CallerUtils.boundReceiver(outer.receiver, outer.descriptor))
                } else {
                    BoundMethodCaller(2, element)
                }
            }
            else -> null
        }

        // With no method or constructor found, the result is null.
        return intrinsicCaller?.let { CallerUtils.reflectionCaller(it, outer.descriptor, true) }
    }
}
