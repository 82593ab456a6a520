/*
 * Holds one Component in a public final field set once by the constructor.
 */
package unnamed;

public final class ComponentHolder
{
    public final Component component;
    
    public ComponentHolder(final Component component) {
        this.component = component;
    }
}
