/*
 * Builds a type-alias descriptor for a member name from protobuf bytes stored in the enclosing
 * scope, returning null when no bytes are stored or parsing yields null. It loads the alias's
 * annotations and creates the descriptor with visibility from the proto flags. A child type
 * context owned by that descriptor then resolves the type parameters, underlying type and expanded
 * type, and only then is the descriptor initialized. The descriptor must exist before the child
 * context, which takes it as owner.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypeAliasLoader extends LambdaBase implements Function1 {

    final TypeAliasScope outer;

    public TypeAliasLoader(TypeAliasScope outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public final Object invoke(Object obj) {
        MemberName name = (MemberName) obj;
        Intrinsics2.checkNotNullParameter(name, "it");
        TypeAliasScope scope = this.outer;
        // A name with no stored bytes yields null.
        byte[] data = (byte[]) scope.typeAliasBytes.get(name);
        if (data == null) {
            return null;
        } else {
            ByteArrayInputStream stream = new ByteArrayInputStream(data);
            ScopeOwner owner = scope.owner;
            ExtensionRegistryLite extensions = (ExtensionRegistryLite) ((ParserSettings) owner.context.settings).extensionRegistry;
            // Parses with the extension registry from the owner's parser settings.
            TypeAliasProto proto = (TypeAliasProto) ((AbstractParser) TypeAliasProto.PARSER).b(stream, extensions);
            if (proto == null) {
                return null;
            } else {
                MemberLoader td = (MemberLoader) owner.context.memberLoader;
                td.getClass();
                List list = proto.getAnnotationList();
                Intrinsics2.checkNotNullExpressionValue(list, "proto.annotationList");
                // Each proto annotation is resolved in proto order through the member loader's
                // annotation loader, using the context's name resolver.
                ArrayList annotations = new ArrayList(CollectionUtils.collectionSizeOrDefault(list));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ProtoAnnotation protoAnnotation = (ProtoAnnotation) iterator.next();
                    Intrinsics2.checkNotNullExpressionValue(protoAnnotation, "it");
                    annotations.add(td.annotationLoader.loadAnnotation(protoAnnotation, (NameResolver) td.context.nameResolver));
                }
                TypeContext typeContext = td.context;

                AnnotationSet annotationList;
                // No annotations map to the shared Callback3.EMPTY; otherwise the list is wrapped
                // in ListAnnotations.
                if (annotations.isEmpty()) {
                    annotationList = Callback3.EMPTY;
                } else {
                    annotationList = new ListAnnotations(0, annotations);
                }

                OuterClass visibility = CoroutineUtils.toVisibility((ProtoTypeRef) ProtoFlags.VISIBILITY.get(proto.getFlags()));
                NameResolver nameResolver = (NameResolver) typeContext.nameResolver;
                // The name comes from the name resolver by the proto's name index; storage, owner,
                // type table, version requirements and container source come from the outer
                // context.
                TypeAliasDescriptorImpl typeAlias = new TypeAliasDescriptorImpl(
                     typeContext.getStorage(),
                     (DeclarationOwner) typeContext.containingDeclaration,
                     annotationList,
                     NameUtils.getName(nameResolver, proto.getName()),
                     visibility,
                     proto,
                     nameResolver,
                     (ProtoTypeTable) typeContext.typeTable,
                     (VersionRequirementTable) typeContext.versionRequirements,
                     (ContainerSource) typeContext.containerSource
                );
                List typeParameters = proto.getTypeParameterList();
                Intrinsics2.checkNotNullExpressionValue(typeParameters, "proto.typeParameterList");
                // The child context is owned by the alias and declares its type parameters, so
                // references to them in the underlying and expanded types resolve to the alias's
                // own parameters.
                TypeContext local = TypeContext.childContext(typeContext, typeAlias, typeParameters);
                List ownTypeParameters = ((TypeResolver) local.typeResolver).getTypeParameters();
                TypeResolver resolver = (TypeResolver) local.typeResolver;
                ProtoTypeTable typeTable = (ProtoTypeTable) typeContext.typeTable;
                Intrinsics2.checkNotNullParameter(typeTable, "typeTable");
                ProtoType underlying;
                // An inline underlying type is used when present, otherwise its id is looked up in
                // the outer type table; a proto with neither fails with IllegalStateException.
                if (proto.hasUnderlyingType()) {
                    underlying = proto.getUnderlyingType();
                    Intrinsics2.checkNotNullExpressionValue(underlying, "underlyingType");
                } else {
                    if (!proto.hasUnderlyingTypeId()) {
                        throw new IllegalStateException("No underlyingType in ProtoBuf.TypeAlias".toString());
                    }
                    underlying = typeTable.typeAt(proto.getUnderlyingTypeId());
                }

                Delegate2 underlyingType = resolver.toSimpleType(underlying, false);
                TypeResolver expandedResolver = (TypeResolver) local.typeResolver;
                ProtoTypeTable expandedTypeTable = (ProtoTypeTable) typeContext.typeTable;
                Intrinsics2.checkNotNullParameter(expandedTypeTable, "typeTable");
                ProtoType expanded;
                // Same rule for the expanded type: inline first, then the type-table id, else
                // IllegalStateException.
                if (proto.hasExpandedType()) {
                    expanded = proto.getExpandedType();
                    Intrinsics2.checkNotNullExpressionValue(expanded, "expandedType");
                } else {
                    if (!proto.hasExpandedTypeId()) {
                        throw new IllegalStateException("No expandedType in ProtoBuf.TypeAlias".toString());
                    }
                    expanded = expandedTypeTable.typeAt(proto.getExpandedTypeId());
                }

                Delegate2 expandedType = expandedResolver.toSimpleType(expanded, false);
                // finishLoading runs on the member loader before the descriptor is initialized
                // with its parameters, both types and COMPATIBLE mode.
                td.finishLoading();
                typeAlias.initialize(ownTypeParameters, underlyingType, expandedType, CompatibilityMode.COMPATIBLE);
                return typeAlias;
            }
        }
    }

}
