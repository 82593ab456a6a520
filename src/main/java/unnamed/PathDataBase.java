/*
 * Keeps a named path as an array of PathNode commands. The copy constructor deep-copies the nodes
 * so copies never share node arrays. setPathData overwrites the existing nodes in place when
 * canMorph reports matching shapes, and otherwise replaces them with a deep copy.
 */
package unnamed;

public abstract class PathDataBase extends FeatureSupport {
    public String     pathName;
    public PathNode[] pathData    = null;
    public int        pathVersion = 0;
    public int        pathFlags;

    public PathDataBase() {
    }

    public PathDataBase(final PathDataBase pathDataBase) {
        this.pathName = pathDataBase.pathName;
        this.pathFlags = pathDataBase.pathFlags;
        // Deep copy, so later edits to the source's nodes do not change this object.
        this.pathData = CatchHelper.deepCopyNodes(pathDataBase.pathData);
    }

    public PathNode[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(final PathNode[] array) {
        final int n = 0;
        if (!CatchHelper.canMorph(this.pathData, array)) {
            // The incoming array is never stored directly; a caller that later edits it does not
            // affect this path.
            this.pathData = CatchHelper.deepCopyNodes(array);
        }
        else {
            // Same shape: copy values in place instead of reallocating
            final PathNode[] pathData = this.pathData;
            // Relies on canMorph having confirmed equal node counts and parameter lengths, so
            // every index below exists in both arrays.
            for (int i = 0; i < array.length; ++i) {
                pathData[i].type = array[i].type;
                for (int j = n; j < array[i].params.length; ++j) {
                    pathData[i].params[j] = array[i].params[j];
                }
            }
        }
    }
}
