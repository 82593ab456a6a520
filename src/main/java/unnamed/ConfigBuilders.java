/*
 * Static entry point whose builder method returns a new e60, typed as qv1, on each call.
 */
package unnamed;

public abstract class ConfigBuilders {

    public static qv1 builder() {
        return new e60();
    }

}
