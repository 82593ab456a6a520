package unnamed

/** The backup store the backup screens hold (PortalBackupManager). */
interface Marker13
