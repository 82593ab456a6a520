/*
 * Declares extension descriptors as static constants with protobuf wire types from ltb. Each one
 * is built from the owning type's static accessor, a field number, a wire type and a value class.
 * ei4.d calls also pass a default value plus the message instance again, or null for scalars;
 * ei4.b calls pass a single instance and no default. Field numbers stay distinct per owner:
 * g88.d0() uses 101 through 104, and z88.B() uses 101 and 102.
 */
package unnamed;

public abstract class ProtoExtensions {

    /**
     * This and messageExtensionOnCallable both use number 100, but they attach to different
     * owners, i88 and v88, so they do not clash.
     */
    public static final zh4 messageExtensionOnInit = ei4.d(
            i88.x(),
            lk5.i(),
            lk5.i(),
            100,
            ltb.MESSAGE,
            lk5.class);

    public static final zh4 messageExtensionOnCallable = ei4.d(
            v88.N(),
            lk5.i(),
            lk5.i(),
            100,
            ltb.MESSAGE,
            lk5.class);

    /**
     * Number 101 on v88 sits beside the message extension at 100 on the same owner; INT32 scalars
     * default to 0.
     */
    public static final zh4 intExtensionOnCallable = ei4.d(
            v88.N(),
            0,
            null,
            101,
            ltb.INT32,
            Integer.class);

    public static final zh4 messageExtensionOnMember = ei4.d(
            d98.L(),
            mk5.k(),
            mk5.k(),
            100,
            ltb.MESSAGE,
            mk5.class);

    public static final zh4 intExtensionOnMember = ei4.d(
            d98.L(),
            0,
            null,
            101,
            ltb.INT32,
            Integer.class);

    public static final zh4 repeatedMessageExtensionOnType = ei4.b(
            n98.R(),
            d88.l(),
            100,
            ltb.MESSAGE,
            d88.class);

    /**
     * BOOL defaults to false and shares number 101 only with other owners, while n98 uses 100 for
     * its d88 messages.
     */
    public static final zh4 boolExtensionOnType = ei4.d(
            n98.R(),
            false,
            null,
            101,
            ltb.BOOL,
            Boolean.class);

    public static final zh4 repeatedMessageExtensionOnTypeParam = ei4.b(
            s98.B(),
            d88.l(),
            100,
            ltb.MESSAGE,
            d88.class);

    public static final zh4 intExtensionOnClass = ei4.d(
            g88.d0(),
            0,
            null,
            101,
            ltb.INT32,
            Integer.class);

    /**
     * On g88, number 102 carries a d98 message, the same value type that z88 registers at 102.
     */
    public static final zh4 messageExtensionOnClass = ei4.b(
            g88.d0(),
            d98.L(),
            102,
            ltb.MESSAGE,
            d98.class);

    public static final zh4 intExtensionOnClassAlt = ei4.d(
            g88.d0(),
            0,
            null,
            103,
            ltb.INT32,
            Integer.class);

    public static final zh4 intExtensionOnClassExtra = ei4.d(
            g88.d0(),
            0,
            null,
            104,
            ltb.INT32,
            Integer.class);

    public static final zh4 intExtensionOnPackage = ei4.d(
            z88.B(),
            0,
            null,
            101,
            ltb.INT32,
            Integer.class);

    public static final zh4 messageExtensionOnPackage = ei4.b(
            z88.B(),
            d98.L(),
            102,
            ltb.MESSAGE,
            d98.class);
}
