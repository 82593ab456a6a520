package unnamed

/** One choice of an aspect ratio list. */
class AspectRatioItem(val aspectRatio: AspectRatio)
