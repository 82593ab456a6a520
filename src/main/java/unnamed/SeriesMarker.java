/*
 * Empty interface that only extends OnResultListener, adding no methods.
 */
package unnamed;

public interface SeriesMarker extends OnResultListener {}
