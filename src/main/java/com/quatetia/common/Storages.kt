package com.quatetia.common

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import unnamed.StorageInfo
import unnamed.StorageType

/**
 * The device's storage volumes (internal and USB/SD) as the PVR and the storage settings list them:
 * a volume is valid when it is mounted and its directory can be read; sizes come from StatFs.
 */
fun getStorageInfos(context: Context): List<StorageInfo> {
    val manager = context.getSystemService(StorageManager::class.java) ?: return emptyList()
    return manager.storageVolumes.mapNotNull { volume ->
        val dir = volume.directory
        val mounted = volume.state == Environment.MEDIA_MOUNTED && dir != null
        val stat = if (mounted) runCatching { StatFs(dir!!.absolutePath) }.getOrNull() else null
        val path = dir?.absolutePath ?: return@mapNotNull null
        StorageInfo(
            if (volume.isRemovable) StorageType.REMOVABLE else StorageType.INTERNAL,
            stat != null,
            path,
            path,
            volume.uuid,
            null,
            volume.getDescription(context),
            volume.isRemovable,
            volume.isPrimary,
            volume.isEmulated,
            volume.state,
            stat?.totalBytes ?: 0L,
            stat?.availableBytes ?: 0L
        )
    }
}
