package unnamed

/** The app's log front under the name Logger3 (Logger3.log): Log2. */
typealias Logger3 = Log2
