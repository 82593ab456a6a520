package unnamed;

/** A network interface of the device with its hardware (MAC) address (FunctionMapper kind 15 maps an interface to it). */
public final class InterfaceInfo {
    public final String name;
    public final String hardwareAddress;

    public InterfaceInfo(String name, String hardwareAddress) {
        this.name = name;
        this.hardwareAddress = hardwareAddress;
    }
}
