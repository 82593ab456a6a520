/*
 * Visits class descriptors and adds to a caller-supplied set what the selector returns for each
 * hierarchical static scope it meets. The starting descriptor itself is not collected.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class ScopeFilter
extends DescriptorVisitor {
    public final ClassDescriptorNode descriptor;
    public final Set result;
    public final UnaryFunction selector;

    public ScopeFilter(JavaClassNode javaClassNode, Set set, UnaryFunction function) {
        super();
        this.descriptor = javaClassNode;
        this.result = set;
        this.selector = function;
    }

    @Override
    public final boolean filter(Object object) {
        ClassDescriptorNode current = (ClassDescriptorNode)object;
        Intrinsics2.checkParameterNotNull(current, "current");
        // Returns false right after collecting from a HierarchicalScope, and true for the starting
        // descriptor or any other scope type.
        if (current != this.descriptor) {
            MemberScopeNode memberScope = current.getStaticScope();
            Intrinsics2.checkValueNotNull(memberScope, "current.staticScope");
            if (memberScope instanceof HierarchicalScope) {
                Collection collection = (Collection)this.selector.invoke(memberScope);
                this.result.addAll(collection);
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object emptyResult() {
        // Results come back through the shared set, so the visit's own result is only Unit.
        return UnitValue.INSTANCE;
    }
}
