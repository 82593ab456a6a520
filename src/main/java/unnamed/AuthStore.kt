package unnamed

/** Where a connection API keeps its sign-in. */
interface AuthStore
