package unnamed

/** What ChannelStream.update is asked to bring up to date; no file names its members. */
class StreamRequest
