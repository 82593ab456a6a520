package unnamed

/** What the exit dialog and the recordings grid hold to navigate with; neither calls a member of it. */
interface Navigator
