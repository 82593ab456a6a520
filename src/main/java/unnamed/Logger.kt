package unnamed

/** The app's log front under the name Logger (Logger.instance, Logger.tree, Logger.warn, ...): Log2. */
typealias Logger = Log2
