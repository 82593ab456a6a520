/*
 * Caches the JVM's available processor count once, at class initialization.
 */
package unnamed;

public abstract class CpuInfo {

    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
