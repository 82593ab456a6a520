/*
 * A node whose type name is "path" and which holds a PathSource selector assigned from outside.
 */
package unnamed;

public final class PathPreference extends BaseNode {
    public PathSource pathSelector;

    @Override
    public final String getTypeName() {
        return "path";
    }
}
