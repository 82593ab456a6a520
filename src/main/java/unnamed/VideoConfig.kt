package unnamed

/** Held by BasePlayer for the video's configuration (it calls nothing on it). */
class VideoConfig
