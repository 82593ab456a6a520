/*
 * Abstract supplier whose subclasses return a SourceInfo from getSource.
 */
package unnamed;

public abstract class SourceProvider2 {
    public abstract SourceInfo getSource();
}
