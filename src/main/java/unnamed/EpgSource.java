package unnamed;

/**
 * Where a portal's programme guide comes from, stored in epg_source by id: the portal's own API
 * or an XMLTV file (xml_epg_url). M3U8 and STREAMING_LINES connections default to XML_EPG.
 */
public enum EpgSource {
    SERVER_EPG(0),
    XML_EPG(1);

    public final int id;

    EpgSource(int id) {
        this.id = id;
    }
}
