package unnamed

/** The portal's EPG source (server or XMLTV) is one enum: the Kotlin files name it EpgSource, the Java ones ConfigResult. */
typealias EpgSource = ConfigResult
