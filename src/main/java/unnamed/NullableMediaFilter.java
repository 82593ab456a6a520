/*
 * Function mapping a destination node to its group's start child. A node that is not a
 * DestinationGroup gives null; a group looks up the child at its startId through findChild,
 * passing true.
 */
package unnamed;

public final class NullableMediaFilter extends LambdaBase implements SingleArgFunction {
    public static final NullableMediaFilter INSTANCE = new NullableMediaFilter();

    public NullableMediaFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DestinationNode node = (DestinationNode) obj;
        Intrinsics2.checkParam(node, "it");
        if (!(node instanceof DestinationGroup)) {
            return null;
        }
        DestinationGroup group = (DestinationGroup) node;
        return group.findChild(group.startId, true);
    }
}
