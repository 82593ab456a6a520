package unnamed

/** Held by BasePlayer for the track selection it restores (it calls nothing on it). */
class TracksHelper
