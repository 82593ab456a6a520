/*
 * Bundles several small interface implementations into one class and picks the behavior for each
 * call from the kind field set at construction. For the executor methods, kind 13 means a
 * single-thread scheduled pool and any other kind a cached pool. For the presence and size
 * methods, kind 9 reads an OptionalNode and other kinds an EncodedField, and transferTo skips
 * bytes for kind 11 and copies to a stream otherwise. Static helpers check list indexes, build a
 * synthetic function descriptor from a class's type parameters, and wrap annotation argument
 * values by their runtime type.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SwitchableHelper implements ExecutorProvider, PresenceCheck, SizeMeasure, ExecutorCloser, StreamTransfer, ValueCodec, Defaults3 {
    /**
     * Branch selector read by each switching method; the no-argument constructor sets 10, which
     * matches no special case and so takes every default branch.
     */
    public int kind;

    /**
     * Stores kind exactly as given, without the filtering that the two-argument constructor
     * applies.
     */
    public SwitchableHelper(int kind) {
        this.kind = kind;
    }

    // only the known kinds are kept, every other value falls back to 0
    public SwitchableHelper(int kind, int ignored) {
        this.kind = kind;
        // For example, 5 stays 5 and 24 or 28 becomes 0; kinds 8 to 14 also become 0, so kinds 9,
        // 11 and 13 cannot be reached through this constructor.
        switch (kind) {
            case 1:
                this.kind = 1;
                return;
            case 2:
                this.kind = 2;
                return;
            case 3:
                this.kind = 3;
                return;
            case 4:
                this.kind = 4;
                return;
            case 5:
                this.kind = 5;
                return;
            case 6:
                this.kind = 6;
                return;
            case 7:
                this.kind = 7;
                return;
            default:
                switch (kind) {
                    case 15:
                        this.kind = 15;
                        return;
                    case 16:
                        this.kind = 16;
                        return;
                    case 17:
                        this.kind = 17;
                        return;
                    case 18:
                        this.kind = 18;
                        return;
                    case 19:
                        this.kind = 19;
                        return;
                    case 20:
                        this.kind = 20;
                        return;
                    case 21:
                        this.kind = 21;
                        return;
                    case 22:
                        this.kind = 22;
                        return;
                    case 23:
                        this.kind = 23;
                        return;
                    case 24:
                    case 25:
                    case 28:
                    default:
                        this.kind = 0;
                        return;
                    case 26:
                        this.kind = 26;
                        return;
                    case 27:
                        this.kind = 27;
                        return;
                    case 29:
                        this.kind = 29;
                        return;
                }
        }
    }

    public SwitchableHelper() {
        this.kind = 10;
    }

    /**
     * Valid element indexes run from 0 to size minus 1; with size 3, indexes 0 to 2 pass and 3
     * throws, and with size 0 every index throws.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(StringParts.join("index: ", index, ", size: ", size));
        }
    }

    /**
     * A position may also equal size, so index 3 with size 3 passes here even though
     * checkElementIndex rejects it.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            StringBuilder message = new StringBuilder("index: ");
            message.append(index);
            message.append(", size: ");
            message.append(size);
            throw new IndexOutOfBoundsException(message.toString());
        }
    }

    /**
     * Bounds are checked before order: fromIndex -1, toIndex 5 and size 3 throw
     * IndexOutOfBoundsException, while 2 to 1 within size 3 throws IllegalArgumentException. An
     * empty range such as 3 to 3 with size 3 passes.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        StringBuilder sb;
        if (fromIndex < 0 || toIndex > size) {
            sb = new StringBuilder("fromIndex: ");
            sb.append(fromIndex);
            sb.append(", toIndex: ");
            sb.append(toIndex);
            sb.append(", size: ");
            sb.append(size);
            throw new IndexOutOfBoundsException(sb.toString());
        } else if (fromIndex > toIndex) {
            sb = new StringBuilder("fromIndex: ");
            sb.append(fromIndex);
            sb.append(" > toIndex: ");
            sb.append(toIndex);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Builds an abstract SyntheticFunction for functionClass, whose value parameters come from the
     * leading type parameters and whose return type is the default type of the last type
     * parameter.
     */
    public static SyntheticFunction createFunctionDescriptor(FunctionClass functionClass, boolean flag) {
        Intrinsics2.checkParameterNotNull(functionClass, "functionClass");
        DeclarationKind kind = DeclarationKind.DECLARATION;
        SyntheticFunction function = new SyntheticFunction(functionClass, null, kind, flag);
        ExceptionListHandle receiver = functionClass.thisReceiver();
        EmptyItems empty = EmptyItems.INSTANCE;
        List typeParameters = functionClass.typeParameters;

        // leading type parameters with "in" variance become value parameters
        ArrayList leading = new ArrayList<>();
        for (Object item : (Iterable) typeParameters) {
            // Collection stops at the first type parameter whose variance is not IN, so an IN
            // parameter after it is ignored; variances IN, IN, OUT, IN give two value parameters.
            if ((((TypeParameterInfo) item).variance() == Variance2.IN_VARIANCE ? 1 : 0) == 0) {
                break;
            }
            leading.add(item);
        }

        IndexedItems indexed = CollectionUtils.withIndex(leading);
        int size = CollectionSizes.sizeOrDefault(indexed);
        ArrayList valueParameters = new ArrayList<>(size);
        for (ChannelRequest2 entry : (Iterable<ChannelRequest2>) indexed) {
            int index = entry.index;
            TypeParameterInfo typeParameter = (TypeParameterInfo) entry.value;
            String name = typeParameter.getName().asText();
            Intrinsics2.checkExpressionNotNull(name, "typeParameter.name.asString()");
            String parameterName;
            if (Intrinsics2.areEqual(name, "")) {
                parameterName = "instance";
            } else if (Intrinsics2.areEqual(name, "")) {
                parameterName = "receiver";
            } else {
                // Other names are lower-cased with Locale.ROOT, so the result does not depend on
                // the device locale; a type parameter named P1 becomes p1.
                parameterName = name.toLowerCase(Locale.ROOT);
                Intrinsics2.checkExpressionNotNull(parameterName, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)");
            }

            AnnotationSet annotations = Callback3.EMPTY;
            MemberName memberName = MemberName.identifier(parameterName);
            Delegate2 type = typeParameter.defaultType();
            Intrinsics2.checkExpressionNotNull(type, "typeParameter.defaultType");
            SourceInfo source = SourceInfos.NONE;
            // Each value parameter is owned by function, keeps its position among the leading type
            // parameters, has no annotations and uses that type parameter's default type.
            valueParameters.add(new ValueParam(function, null, index, annotations, memberName, type, false, false, false, null, source));
        }

        // Modality ABSTRACT and DEFAULT visibility are fixed, so only the parameter list and
        // return type depend on functionClass.
        function.initialize(null, receiver, empty, valueParameters, ((TypeParameterInfo) CollectionUtils.last(typeParameters)).defaultType(), ModalityKind.ABSTRACT, VisibilityKinds.DEFAULT);
        function.marked = true;
        return function;
    }

    /**
     * Picks a wrapper by runtime type in a fixed order: enum, annotation, object array, Class, and
     * otherwise a literal. An int[] is not an Object[], so it becomes a LiteralArgument, and a
     * null value throws NullPointerException from getClass.
     */
    public static ArgumentValue wrapValue(Object value, MemberName name) {
        Class type = value.getClass();
        List knownTypes = ValueTypes.KNOWN;
        if (Enum.class.isAssignableFrom(type)) {
            return new EnumArgument(name, (Enum) value);
        } else if (value instanceof Annotation) {
            return new AnnotationValueImpl(name, (Annotation) value);
        } else if (value instanceof Object[]) {
            return new ArrayArgument(name, (Object[]) value);
        } else {
            return (ArgumentValue) (value instanceof Class ? new ClassArgument(name, (Class) value) : new LiteralArgument(value, name));
        }
    }

    @Override
    public final ExecutorService newExecutor() {
        switch (this.kind) {
            case 13: {
                ScheduledExecutorService service = Executors.newScheduledThreadPool(1, ThreadFactories.named(""));

                try {
                    // Set through reflection; runtime failures are rethrown unchanged, and checked
                    // ones raised by the lookup or invoke are wrapped in RuntimeException.
                    service.getClass().getMethod("setRemoveOnCancelPolicy", boolean.class).invoke(service, Boolean.TRUE);
                } catch (NoSuchMethodException e) {
                    // the policy is optional; keep the default when it is missing
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                // The wrapper exposes only ScheduledExecutorService methods, so callers cannot
                // cast back to the pool and change the policy set above.
                return Executors.unconfigurableScheduledExecutorService(service);
            }
            default:
                // Every kind other than 13, including the default 10, gets a cached pool whose
                // threads come from the same named factory.
                return Executors.newCachedThreadPool(ThreadFactories.named(""));
        }
    }

    @Override
    public final boolean isPresent(Object value) {
        boolean result;
        // Kind 9 reads an OptionalNode and every other kind an EncodedField; a value of the wrong
        // type for the current kind throws ClassCastException.
        switch (this.kind) {
            case 9:
                result = ((OptionalNode) value).hasValue();
                return result;
            default:
                result = ((EncodedField) value).hasValue();
                return result;
        }
    }

    @Override
    public final int sizeOf(Object value) {
        int result;
        // Uses the same split as isPresent: valueSize of an OptionalNode for kind 9, byteSize of
        // an EncodedField otherwise.
        switch (this.kind) {
            case 9:
                result = ((OptionalNode) value).valueSize();
                return result;
            default:
                result = ((EncodedField) value).byteSize();
                return result;
        }
    }

    @Override
    public final void shutdownExecutor(Object executor) {
        // Both branches call the standard shutdown, so tasks already submitted still run while new
        // ones are refused; the kind only changes the cast, and kind 13 expects a
        // ScheduledExecutorService.
        switch (this.kind) {
            case 13:
                ((ScheduledExecutorService) executor).shutdown();
                return;
            default:
                ((ExecutorService) (Executor) executor).shutdown();
        }
    }

    @Override
    public final int transferTo(ByteInput input, int length, Object target, int flags) throws IOException {
        // Kind 11 discards length bytes from input, and every other kind copies length bytes to
        // target as an OutputStream; both branches return 0.
        switch (this.kind) {
            case 11: {
                // Only null can be cast to Void, so under kind 11 the target has to be null.
                Void ignored = (Void) target;
                input.skipBytes(length);
                return 0;
            }
            default:
                input.copyTo((OutputStream) target, length);
                return 0;
        }
    }

    @Override
    public final ResolvedType getType() {
        // Always throws IllegalStateException, whatever the kind.
        throw new IllegalStateException("This method should not be called");
    }
}
