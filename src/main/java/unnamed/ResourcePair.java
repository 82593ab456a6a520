/*
 * Immutable pairing of a ResourcePool with a BufferSet, exposed as first and second.
 */
package unnamed;

public final class ResourcePair {

  public final ResourcePool first;
  public final BufferSet second;

  public ResourcePair(
      ResourcePool pool,
      BufferSet buffers) {
    this.first = pool;
    this.second = buffers;
  }

}
