/*
 * Computes the caller object used to call a reflected function, anew on each invoke. The
 * function's descriptor is mapped to a JVM signature, and the signature's kind picks the path.
 * Annotation constructors, whether Kotlin ones or ones faked from Java annotation methods, return
 * an AnnotationCaller built from member names at once. The other kinds yield a Constructor or
 * Method. That member then selects a constructor caller or one of several method callers, by
 * whether it is static, whether it carries a static marker annotation and whether the function is
 * bound. The chosen caller goes through CallerSupport.wrapIfNeeded, and any throwable is rethrown
 * unchanged.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class CallerComputer extends ArityLambda implements NullaryFunction {
    /**
     * The function whose caller is computed; every branch of invoke reads its descriptor or
     * container.
     */
    final ReflectedFunction callable;

    public CallerComputer(ReflectedFunction callable) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.callable = callable;
    }

    @Override
    public final Object invoke() {
        try {
            MapperToken token = SignatureMapper.TOKEN;
            // The runtime type of this mapped signature decides which branch below runs.
            JvmSignature descriptor = SignatureMapper.mapSignature(this.callable.descriptor());
            Executable executable;
            if (descriptor instanceof KotlinConstructorSignature) {
                // For an annotation class no constructor is looked up. Parameter names are
                // gathered in declaration order and returned at once in an AnnotationCaller marked
                // with Kotlin origin.
                if (callable.isAnnotationConstructor()) {
                    Class javaClass = this.callable.container.javaClass();
                    Iterable parameters = (Iterable) this.callable.parameters();
                    // The sizeHint presizes the name list from the parameter iterable.
                    ArrayList names = new ArrayList<>(IterableUtil.sizeHint(parameters));
                    for (ParameterRef parameter : (Iterable<ParameterRef>) parameters) {
                        String name = ((ParameterImpl) parameter).getName();
                        Support.checkNotNull(name);
                        names.add(name);
                    }
                    CallMode mode = CallMode.POSITIONAL_CALL;
                    OriginKind origin = OriginKind.KOTLIN;
                    return new AnnotationCaller(javaClass, names, mode, origin);
                }

                ReflectContainer container = this.callable.container;
                // The JVM descriptor string is turned into parameter classes by
                // loadParameterTypes, and findConstructor matches them on the container's class.
                String desc = ((KotlinConstructorSignature) descriptor).signature.desc;
                // Fails with NullPointerException here if the container is null, before the
                // descriptor check.
                container.getClass();
                Support.checkParameter(desc, "desc");
                executable = ReflectContainer.findConstructor(container.javaClass(), container.loadParameterTypes(desc));
            } else if (descriptor instanceof KotlinFunctionSignature) {
                ReflectContainer container = this.callable.container;
                MemberSignature signature = ((KotlinFunctionSignature) descriptor).signature;
                // Resolves the method on the container by both name and descriptor, so overloads
                // with the same name stay apart.
                executable = container.findMethod(signature.name, signature.desc);
            } else if (descriptor instanceof JavaMethodSignature) {
                // Java signatures already carry the resolved member, so no lookup is needed.
                executable = ((JavaMethodSignature) descriptor).member;
            } else if (descriptor instanceof JavaConstructorSignature) {
                executable = ((JavaConstructorSignature) descriptor).member;
            } else {
                // Any signature kind not handled above ends the computation with
                // UnmatchedBranchException.
                if (!(descriptor instanceof FakeAnnotationConstructorSignature)) {
                    throw new UnmatchedBranchException();
                }

                // A fake annotation constructor takes its names from the Java annotation methods.
                // Those methods are also handed to the AnnotationCaller, which is marked with Java
                // origin.
                List methods = ((FakeAnnotationConstructorSignature) descriptor).methods;
                Class javaClass = this.callable.container.javaClass();
                Iterable iterable = (Iterable) methods;
                ArrayList names = new ArrayList<>(IterableUtil.sizeHint(iterable));
                for (Method it : (Iterable<Method>) iterable) {
                    Support.checkValue(it, "it");
                    names.add(it.getName());
                }
                CallMode mode = CallMode.POSITIONAL_CALL;
                OriginKind origin = OriginKind.JAVA;
                return new AnnotationCaller(javaClass, names, mode, origin, methods);
            }

            MemberCaller caller;
            if (executable instanceof Constructor) {
                ReflectedFunction function = this.callable;
                caller = ReflectedFunction.constructorCaller(function, (Constructor) executable, function.descriptor());
            } else {
                // A null lookup result also lands here, because instanceof is false for null. The
                // error names both the descriptor and the member.
                if (!(executable instanceof Method)) {
                    throw new ReflectionError("Could not compute caller for function: " + this.callable.descriptor()
                            + " (member = " + executable + ")");
                }
                Method method = (Method) executable;
                // Instance methods: a bound function supplies its receiver, adapted to the
                // descriptor, and an unbound one uses UnboundMethodCaller with 0.
                if (!Modifier.isStatic(method.getModifiers())) {
                    ReflectedFunction function = this.callable;
                    caller = function.isBound()
                            ? new BoundInstanceMethodCaller(method, CallerSupport.adaptReceiver(function.boundReceiver, function.descriptor()))
                            : new UnboundMethodCaller(0, method);
                } else if (((AnnotatedBase) this.callable.descriptor()).annotations().findAnnotation(ReflectNames.STATIC_MARKER) != null) {
                    // Statics carrying STATIC_MARKER: the bound caller gets only the method, and
                    // the unbound one uses UnboundMethodCaller with 1.
                    caller = this.callable.isBound() ? new BoundJvmStaticCaller(method) : new UnboundMethodCaller(1, method);
                } else {
                    // Remaining statics: a bound function still passes its adapted receiver, and
                    // the unbound one uses UnboundMethodCaller with 2.
                    ReflectedFunction function = this.callable;
                    caller = function.isBound()
                            ? new BoundStaticMethodCaller(method, CallerSupport.adaptReceiver(function.boundReceiver, function.descriptor()))
                            : new UnboundMethodCaller(2, method);
                }
            }
            // Every member-based caller passes through this wrap step with the flag false; the
            // annotation paths returned earlier skip it.
            return CallerSupport.wrapIfNeeded(caller, this.callable.descriptor(), false);
        } catch (Throwable thrown) {
            // The call never returns normally, so the throw only satisfies the compiler, and the
            // original throwable propagates with its own type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the reflective lookups without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked at runtime, and checked exceptions escape
        // without being declared.
        throw (T) thrown;
    }
}
