/*
 * Enumerates the four Kotlin unsigned array classes, each built from a ClassId parsed from its
 * slash-separated name, and caches the short class name for getTypeName.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

public enum UnsignedArrayType
{
    UBYTEARRAY(ClassId.fromString("kotlin/UByteArray")), 
    USHORTARRAY(ClassId.fromString("kotlin/UShortArray")), 
    UINTARRAY(ClassId.fromString("kotlin/UIntArray")), 
    ULONGARRAY(ClassId.fromString("kotlin/ULongArray"));
    
    private final ClassId classId;
    private final Name typeName;
    
    private UnsignedArrayType(final ClassId classId) {
        this.classId = classId;
        // For kotlin/UByteArray the short class name is UByteArray.
        final Name shortName = classId.getShortClassName();
        Intrinsics2.checkNotNullExpressionValue(shortName, "classId.shortClassName");
        this.typeName = shortName;
    }
    
    public final Name getTypeName() {
        return this.typeName;
    }
}
