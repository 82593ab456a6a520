/*
 * Function descriptor that keeps the proto message it was read from, next to the base descriptor
 * state. It also keeps the name resolver, type table, version requirement table and container
 * source. The getters hand these back. createCopy builds a new instance with a new owner, kind,
 * annotations or name, reuses the same five references, then carries copiedState across.
 */
package unnamed;

public final class DeserializedFunctionDescriptor extends FunctionDescriptorBase implements DeserializedMember {
    public final ProtoFunction proto;
    public final NameResolver nameResolver;
    public final TypeTable typeTable;
    public final ItemList versionRequirementTable;
    public final Labeled containerSource;

    public DeserializedFunctionDescriptor(
            Declaration containingDeclaration,
            Original original,
            Annotations annotations,
            MemberName name,
            Kind kind,
            ProtoFunction proto,
            NameResolver nameResolver,
            TypeTable typeTable,
            ItemList versionRequirementTable,
            Labeled containerSource,
            SourceElement source
    ) {
        // A null source becomes SourceElement.NO_SOURCE before it reaches the base constructor.
        super(containingDeclaration, original, annotations, name, kind, source == null ? SourceElement.NO_SOURCE : source);

        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.containerSource = containerSource;
    }

    @Override
    public final ProtoMessage getProto() {
        return this.proto;
    }

    @Override
    public final TypeTable getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final NameResolver getNameResolver() {
        return this.nameResolver;
    }

    @Override
    public final Labeled getContainerSource() {
        return this.containerSource;
    }

    @Override
    public final FunctionDescriptor createCopy(
            Kind kind,
            Declaration newOwner,
            BaseFunctionDescriptor original,
            SourceElement source,
            Annotations annotations,
            MemberName newName
    ) {
        // Any original that is not an Original fails this cast with ClassCastException.
        Original originalDescriptor = (Original) original;

        // A null newName keeps this descriptor's own name.
        MemberName nameWithDefault = newName != null ? newName : this.getName();

        FunctionDescriptor copy = new DeserializedFunctionDescriptor(
                newOwner, originalDescriptor, annotations, nameWithDefault, kind, this.proto, this.nameResolver, this.typeTable, this.versionRequirementTable, this.containerSource, source
        );

        // This is set after construction, so the copy starts with this descriptor's copiedState.
        copy.copiedState = this.copiedState;
        return copy;
    }
}
