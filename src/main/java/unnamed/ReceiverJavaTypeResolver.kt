package unnamed

import java.lang.reflect.Type

/**
 * Resolves the Java type of a callable's parameter; for the receiver of a fake override the
 * containing class is used.
 */
class ReceiverJavaTypeResolver(val outer: JavaTypeContext) : () -> Type? {
    override fun invoke(): Type? {
        val owner = outer.owner()
        // The special path applies only when the owner is this descriptor's receiver.
        val receiver = if (owner is Receiver && JavaReflectionUtils.receiverOf(outer.source.descriptor()) == owner) {
            // A fake override uses its containing class, and when that class has no Java type this
            // throws instead of returning null.
            if (outer.source.descriptor().kind == MemberKind.FAKE_OVERRIDE) {
                JavaReflectionUtils.javaTypeOf((outer.source.descriptor().asWritable() as ClassDescriptor))
                    ?: throw ReceiverTypeException("Cannot determine receiver Java type of inherited declaration: $owner")
            } else {
                outer.source.typeMapper().map()[outer.key]
            }
        } else {
            // This returns null when the key has no mapping.
            outer.source.typeMapper().map()[outer.key]
        }
        return receiver
    }
}
