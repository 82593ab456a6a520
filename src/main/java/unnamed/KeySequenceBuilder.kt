package unnamed

/** The keys and callback of a [KeySequence] before it is built (PvrUtils.buildWithCallback checks the callback). */
class KeySequenceBuilder(@JvmField val keys: IntArray, @JvmField val callback: Function0<Unit>?)
