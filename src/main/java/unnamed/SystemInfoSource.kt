package unnamed

/** What SystemInfoProvider is to its users (the first commit names the type and no member of it). */
interface SystemInfoSource
