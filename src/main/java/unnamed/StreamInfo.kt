package unnamed

/**
 * The selected tracks of the playing stream, as the info dialogs show them (null: none selected). StreamInfo.java,
 * a Play services parcel under the same name that no file builds, stays out.
 */
class StreamInfo(@JvmField val video: VideoTrack?, @JvmField val audio: AudioTrack?, @JvmField val subtitle: SubtitleTrack?)
