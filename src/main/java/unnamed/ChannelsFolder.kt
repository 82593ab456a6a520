package unnamed

/**
 * Written (in no first-commit file): a folder of the adult channels list, the element type of the flow whose load errors
 * AdultChannelsErrorHandler handles. Nothing reads a member of it.
 */
class ChannelsFolder
