package unnamed

/** Written (in no first-commit file): the pair NonNullValueCheck tests for null. Nothing reads a member of it. */
class IndexedChannelPair
