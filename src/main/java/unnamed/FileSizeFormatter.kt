package unnamed

/** The settings screens format byte counts with commons-io's FileUtils ("9 GB"), named so here. */
typealias FileSizeFormatter = org.apache.commons.io.FileUtils
