package unnamed

/**
 * A stream-type rule of ServerHostRegistry's host configurations as PvrUtils.createModeTwo/createModeThree make
 * it: the mode (2 or 3), a request type and its override. The first commit records nothing more of it.
 */
class StreamTypeRule(@JvmField val mode: Int, @JvmField val what: RequestType, @JvmField val override: RequestType)
