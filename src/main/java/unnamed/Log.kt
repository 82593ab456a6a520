package unnamed

/** The app's log front under the name Log (Log.d, Log.e, Log.logger, ...): the same object as Log2. */
typealias Log = Log2
