package unnamed;

import java.util.ArrayList;

/**
 * Resolves the type parameters of [classDescriptor]. Each {@link TypeParam}
 * is looked up in [context]; a missing entry fails with an {@link AssertionError}.
 */
public final class ResolvedValueParameters extends LambdaBase implements Function0 {

    final ScopeProvider provider;

    public ResolvedValueParameters(ScopeProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        ArrayList params = ((JavaClassModel) this.provider.classDescriptor).getTypeParameters();
        ScopeProvider context = this.provider;
        // Presized from params so the result keeps the parameters' order one to one.
        ArrayList list = new ArrayList(CollectionUtils.defaultCapacity(params));
        for (TypeParam param : (ArrayList<TypeParam>) params) {
            TypeParameterDescriptor descriptor = context.context.resolver.resolve(param);
            // A parameter declared by the class itself must resolve, so a null here is a broken
            // invariant rather than a recoverable case.
            if (descriptor == null) {
                throw new AssertionError(
                        "Parameter " + param + " surely belongs to class " + context.classDescriptor
                                + ", so it must be resolved");
            }
            list.add(descriptor);
        }
        return list;
    }
}
