package unnamed

/** What the screen-state receiver drives on power events (it reads it as PowerEventsHandler): [EpgUpdateController]. */
interface UpdateControl
