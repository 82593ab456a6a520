/*
 * Single-method interface for types that can supply a Descriptor.
 */
package unnamed;

public interface DescriptorProvider {
    Descriptor getDescriptor();
}
