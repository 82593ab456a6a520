package unnamed

/** The launcher's favourite apps row names an app's icon that is loaded when first shown this way. */
typealias LazyValue = AppImage
