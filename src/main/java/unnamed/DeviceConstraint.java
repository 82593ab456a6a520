/*
 * Three device conditions: unmetered network, idle device, and charging.
 */
package unnamed;

public enum DeviceConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
