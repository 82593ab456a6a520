package unnamed

/** The device as the connection screens' headers show it: its network (LAN) MAC address. */
class Device(@JvmField val lanMac: String?)
