package unnamed

/** The content repositories' type (ContentRepository, and DefaultBridge as the empty one); no file calls a member of it. */
interface ContentRepositoryApi
