package com.quatetia.common

import unnamed.Storage

/** The PVR service's storage settings: the storages it can record to (one of them the default). */
data class StorageSettings(val storages: List<Storage> = emptyList())
