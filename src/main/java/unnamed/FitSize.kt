package unnamed

/**
 * The size of the video view in a parent of [parentWidth] x [parentHeight]: with a [ratio] (width
 * over height, of the picture or of a fixed ratio) the largest size of that shape
 * the parent holds, without one the parent's size (stretch).
 */
class FitSize(parentWidth: Double, parentHeight: Double, ratio: Double? = null) {
    @JvmField val width: Double
    @JvmField val height: Double

    constructor(parentWidth: Double, parentHeight: Double) : this(parentWidth, parentHeight, null)

    init {
        if (ratio == null || ratio <= 0.0) {
            width = parentWidth
            height = parentHeight
        } else {
            // ratio is width over height here
            val byWidth = parentWidth / ratio
            if (byWidth <= parentHeight) {
                width = parentWidth
                height = byWidth
            } else {
                width = parentHeight * ratio
                height = parentHeight
            }
        }
    }
}
