/*
 * Download progress as total and current counts plus a state; by default both counts are zero and
 * the state is not started.
 */
package com.quatetia.core.api.updates

import unnamed.DownloadState

data class DownloadStatus(
    val total: Long = 0,
    val current: Long = 0,
    val status: DownloadState = DownloadState.NOT_STARTED
)
