package com.quatetia.common

/** The menu fragments name the connection store here; it is unnamed.PortalRepository. */
typealias PortalRepository = unnamed.PortalRepository
