package unnamed

/**
 * The Kotlin files of `unnamed` and the PVR screens name the PVR manager `unnamed.PvrManager` and
 * `unnamed.PvrManagerImpl` (the recording icon `IPvr`); it is written once, in `com.quatetia.common` (the Java files import it from there).
 */
typealias PvrManager = com.quatetia.common.PvrManager
typealias PvrManagerImpl = com.quatetia.common.PvrManagerImpl
typealias IPvr = com.quatetia.common.PvrManager
