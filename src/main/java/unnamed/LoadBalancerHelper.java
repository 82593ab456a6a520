/*
 * Declares two callbacks: create a subchannel for an address group, and publish a balancing state
 * with a picker.
 */
package unnamed;

public interface LoadBalancerHelper extends RegistryEntry {

  PlayerListener createSubchannel(AddressGroup addresses, MetadataBuilder attrs,
      ServiceConfigData serviceConfig, LifecycleUtils[] streamTracers);

  void updateBalancingState(BalancingState newState, Picker picker);
}
