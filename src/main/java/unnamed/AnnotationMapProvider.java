/*
 * Builds, when invoked, a map of annotation arguments for the descriptor's owner. An owner that is
 * a ClassDescriptor has its class name looked up in AnnotationDefaults.javaToKotlinMap. A hit
 * gives a one-entry map under ReflectionCache.ANNOTATION_KEY, whose value pairs the top-level
 * ClassId of StandardNames.ANY with the found annotation's name. Any other owner, or a miss, gives
 * an empty map.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Map;

public final class AnnotationMapProvider extends LambdaBase implements Function0 {

    final AnnotationArgumentsDescriptor descriptor;

    public AnnotationMapProvider(final AnnotationArgumentsDescriptor descriptor) {
        super(0);
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        ClassDescriptor classDescriptor;
        ClassValuePair result;
        label20: {
            Map annotations = AnnotationDefaults.annotations;
            AnnotationOwner owner = this.descriptor.owner;
            // An owner that is not a ClassDescriptor, including null, leaves classDescriptor null,
            // so result stays null.
            if (owner instanceof ClassDescriptor) {
                classDescriptor = (ClassDescriptor) owner;
            } else {
                classDescriptor = null;
            }

            if (classDescriptor != null) {
                // The key is the identifier string of the class reference's name, and a missing
                // key yields a null annotation.
                KotlinAnnotation annotation = (KotlinAnnotation) AnnotationDefaults.javaToKotlinMap.get(MemberName.identifier(((ClassDescriptorHolder) classDescriptor).classRef.name()).asString());
                if (annotation != null) {
                    result = new ClassValuePair(ClassId.topLevel(StandardNames.ANY), MemberName.identifier(annotation.name()));
                } else {
                    result = null;
                }
                break label20;
            }

            result = null;
        }

        Object map;
        if (result != null) {
            MemberName key = ReflectionCache.ANNOTATION_KEY;
            map = ThrowableUtils.mapOf(new ReplaceWithSpec(key, result));
        } else {
            map = null;
        }

        // With no result, the method falls back to EmptyMaps.emptyMap(), so invoke never returns
        // null.
        if (map == null) {
            map = EmptyMaps.emptyMap();
        }

        return map;
    }
}
