/*
 * Singleton Kotlin property reference to ScheduleHeader's id; get casts its argument and returns
 * getId().
 */
package unnamed;

public final class IdPropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final IdPropertyReference INSTANCE = new IdPropertyReference();

    public IdPropertyReference() {
        super(ScheduleHeader.class, "id", "getId()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ScheduleHeader) obj).getId();
    }
}
