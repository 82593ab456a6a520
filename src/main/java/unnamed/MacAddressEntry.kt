package unnamed

/** One interface's hardware address as MacAddressFetcher reports it; the crash report keys it by the interface. */
class MacAddressEntry(val name: String, val mac: String) : Map.Entry<String, String> {
    override val key: String get() = name
    override val value: String get() = mac
}
