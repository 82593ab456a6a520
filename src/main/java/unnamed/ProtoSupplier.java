/*
 * Defers a mapping step: each call to invoke maps the stored message against the source, using the
 * mapper held by the owner's current context.
 */
package unnamed;

public final class ProtoSupplier extends LambdaBase implements Function0 {

    final ProtoMessage proto;
    final ProtoOwner outer;

    public ProtoSupplier(ProtoMessage proto, ProtoOwner outer) {
        super(0);
        this.outer = outer;
        this.proto = proto;
    }

    @Override
    public final Object invoke() {
        // The context is read at call time, not at construction, so a later change to
        // outer.protoContext affects the result. The casts throw ClassCastException if the
        // provider, mapper or source has another type.
        ProtoContext protoContext = outer.protoContext;
        ProtoProvider provider = (ProtoProvider) protoContext.provider;
        ProtoMapper mapper = (ProtoMapper) provider.mapper;
        ProtoSource source = (ProtoSource) protoContext.source;
        return mapper.map(proto, source);
    }
}
