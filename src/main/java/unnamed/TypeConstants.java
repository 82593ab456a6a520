/*
 * Holds one class-model descriptor for an abstract generic interface, built once when the class
 * loads. Both models get the same settings: interface kind, abstract modality, standard
 * visibility, no source, and one type parameter T with in-variance at index 0.
 */
package unnamed;

public abstract class TypeConstants {
    public static final MutableClassModel typeDescriptor;

    // Builds the same generic interface under two packages; only the second one is kept.
    static {
        ModuleModel module;
        DeclarationKind kind;
        SourceInfo source;
        MutableClassModel legacyModel = new MutableClassModel(new PackageFragmentModel(module = ModuleDefaults.module, QualifiedNames.legacyPackage, 1), kind = DeclarationKind.INTERFACE, QualifiedNames.legacyInterface.shortName(), source = StorageManager2.NO_SOURCE);
        InheritanceMode abstractMode = InheritanceMode.ABSTRACT;
        legacyModel.modality = abstractMode;
        AccessLevel access = AccessLevels.STANDARD;
        legacyModel.visibility = access;
        Variance2 variance = Variance2.IN_VARIANCE;
        legacyModel.setTypeParameters(SqlStatementUtils.listOf(TypeParameterModel.createWithDefaultBound(legacyModel, variance, MemberName.identifier("T"), 0, source)));
        legacyModel.createTypeConstructor();
        // Reuses the module, kind and source captured while building the legacy model, so both
        // models sit in the same module.
        MutableClassModel currentModel = new MutableClassModel(new PackageFragmentModel(module, QualifiedNames.currentPackage, 1), kind, QualifiedNames.currentInterface.shortName(), source);
        currentModel.modality = abstractMode;
        currentModel.visibility = access;
        currentModel.setTypeParameters(SqlStatementUtils.listOf(TypeParameterModel.createWithDefaultBound(currentModel, variance, MemberName.identifier("T"), 0, source)));
        // Type parameters are set before the type constructor is created, in the same order as for
        // the legacy model.
        currentModel.createTypeConstructor();
        typeDescriptor = currentModel;
    }
}
