/*
 * A named node with verbose and enabled flags, a level and position, and separate lists of before
 * and after listeners. Each list is created on its first add.
 */
package unnamed;

import java.util.ArrayList;

public class TemplateNode {
    public final boolean verbose;
    public final boolean enabled;
    public final String name;
    public int level = 0;
    public int position = 0;
    public ArrayList beforeListeners;
    public ArrayList afterListeners;

    public TemplateNode(String name) {
        // The defaults are not verbose and enabled.
        this(name, false, true);
    }

    public TemplateNode(String name, boolean verbose, boolean enabled) {
        this.name = name;
        this.verbose = verbose;
        this.enabled = enabled;
    }

    /**
     * The list stays null until the first listener is added, so readers must handle null.
     */
    public final void addBeforeListener(Listener listener) {
        if (this.beforeListeners == null) {
            this.beforeListeners = new ArrayList();
        }

        this.beforeListeners.add(listener);
    }

    public final void addAfterListener(Listener listener) {
        if (this.afterListeners == null) {
            this.afterListeners = new ArrayList();
        }

        this.afterListeners.add(listener);
    }

    /**
     * Does nothing here. Subclasses may override it.
     */
    public void reset() {
    }

    @Override
    public final String toString() {
        // Starts with "[", the name and a space, then lets BuilderUtils.joinWithLevel finish the
        // text with the level and "]".
        StringBuilder builder = (new StringBuilder("[")).append(this.name);
        builder.append(' ');
        return BuilderUtils.joinWithLevel(builder, this.level, "]");
    }
}
