/*
 * Declares protobuf extensions: ScopeOptions messages on eight scope message types, plus a
 * SourceInfo message and an int32 version field. Each extension pairs a containing default
 * instance with a field number, so one number can recur on different containing types. Field 150
 * appears on all eight scope types, while FieldScope also carries 151, 152 and 153. All of them
 * are built once, during class initialization.
 */
package unnamed;

public abstract class VodExtensions {
    public static final ProtoExtension fileScopeOptions;
    public static final ProtoExtension messageScopeOptions;
    public static final ProtoExtension enumScopeOptions;
    public static final ProtoExtension fieldScopeOptions;
    public static final ProtoExtension fieldScopeOptions152;
    public static final ProtoExtension fieldScopeOptions153;
    public static final ProtoExtension enumValueScopeOptions;
    public static final ProtoExtension serviceScopeOptions;
    public static final ProtoExtension methodScopeOptions;
    public static final ProtoExtension oneofScopeOptions;
    public static final ProtoExtension sourceMessageExtension;
    /**
     * Initialized in textual order, before the static block runs; it is created with 0 and field
     * number 151 on VersionedMessage, with values boxed as Integer.
     */
    public static final ProtoExtension versionExtension = ExtensionFactory.newExtensionWithDefault(VersionedMessage.getDefaultInstance(), 0, null, 151, FieldType.INT32, Integer.class);

    static {
        FileScope fileScope = FileScope.getDefaultInstance();
        ScopeOptions defaultOptions = ScopeOptions.getDefaultInstance();
        FieldType messageType = FieldType.MESSAGE;
        fileScopeOptions = ExtensionFactory.newMessageExtension(fileScope, defaultOptions, 150, messageType, ScopeOptions.class);
        messageScopeOptions = ExtensionFactory.newMessageExtension(MessageScope.getDefaultInstance(), ScopeOptions.getDefaultInstance(), 150, messageType, ScopeOptions.class);
        enumScopeOptions = ExtensionFactory.newMessageExtension(EnumScope.getDefaultInstance(), ScopeOptions.getDefaultInstance(), 150, messageType, ScopeOptions.class);
        fieldScopeOptions = ExtensionFactory.newMessageExtension(FieldScope.getDefaultInstance(), ScopeOptions.getDefaultInstance(), 150, messageType, ScopeOptions.class);
        // FieldScope holds three ScopeOptions extensions, at 150, 152 and 153, and they stay
        // distinct only because their numbers differ.
        fieldScopeOptions152 = ExtensionFactory.newMessageExtension(FieldScope.getDefaultInstance(), ScopeOptions.getDefaultInstance(), 152, messageType, ScopeOptions.class);
        fieldScopeOptions153 = ExtensionFactory.newMessageExtension(FieldScope.getDefaultInstance(), ScopeOptions.getDefaultInstance(), 153, messageType, ScopeOptions.class);
        // Field 151 on FieldScope carries SourceInfo instead of ScopeOptions. It does not clash
        // with 151 on VersionedMessage, because the containing types differ.
        sourceMessageExtension = ExtensionFactory.newExtensionWithDefault(FieldScope.getDefaultInstance(), SourceInfo.getDefaultInstance(), SourceInfo.getDefaultInstance(), 151, messageType, SourceInfo.class);
        enumValueScopeOptions = ExtensionFactory.newMessageExtension(EnumValueScope.getDefaultInstance(), ScopeOptions.getDefaultInstance(), 150, messageType, ScopeOptions.class);
        serviceScopeOptions = ExtensionFactory.newMessageExtension(ServiceScope.getDefaultInstance(), ScopeOptions.getDefaultInstance(), 150, messageType, ScopeOptions.class);
        methodScopeOptions = ExtensionFactory.newMessageExtension(MethodScope.getDefaultInstance(), ScopeOptions.getDefaultInstance(), 150, messageType, ScopeOptions.class);
        oneofScopeOptions = ExtensionFactory.newMessageExtension(OneofScope.getDefaultInstance(), ScopeOptions.getDefaultInstance(), 150, messageType, ScopeOptions.class);
    }
}
