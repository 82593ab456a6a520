package unnamed

/** The state ChannelStream.getState reports; no file names its members (unnamed/StreamState.java is ExoPlayer's parser state, out). */
class StreamState
