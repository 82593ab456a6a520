package unnamed

/** The builder of a connection's API component ([ModelBuilders.builder]). */
interface ModelBuilder
