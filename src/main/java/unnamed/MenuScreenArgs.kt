package unnamed

import android.os.Bundle

/**
 * The video player screen's navigation arguments (FragmentVideoPlayer): the stream type it sets, as the
 * number StatusMatchPredicate matches against StreamType.type, and the string of its header's title.
 */
class VideoPlayerArgs(val streamStatus: Int, val titleRes: Int) {
    fun toBundle() = Bundle().apply {
        putInt("streamStatus", streamStatus)
        putInt("titleRes", titleRes)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = VideoPlayerArgs(bundle.required("streamStatus"), bundle.required("titleRes"))
    }
}

/** The buffer time screen's navigation arguments (FragmentBufferTime): its header's two strings. */
class FragmentBufferTimeArgs(private val title: Int, private val subtitle: Int) {
    fun title() = title

    fun subtitle() = subtitle

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FragmentBufferTimeArgs(bundle.required("title"), bundle.required("subtitle"))
    }
}

private fun Bundle.required(key: String): Int {
    require(containsKey(key)) { "Required argument \"$key\" is missing and does not have an android:defaultValue" }
    return getInt(key)
}
