package unnamed

/** What a resolver is set up with ([PlayerSourceResolver.init]); no first-commit file reads a member of it. */
interface SourceConfig
