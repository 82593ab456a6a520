package com.quatetia.features.menu.ui

import unnamed.ActivityNavigationAction
import unnamed.FileSizeFormatter
import unnamed.pvrStyleLabel
import unnamed.SettingsRepositoryImpl

/*
 * The PVR options page's items (FragmentPvrOptions): a loader gives an item's summary, a handler opens
 * the item's screen (ActivityNavigationAction's kinds). The page makes them as the compiler's lambda
 * classes; here they are those lambdas.
 */

/** The text an item shows until the PVR service's settings are in (pvrOptionsLoadCoroutine). */
fun LoadingMessageCoroutine(message: String): suspend () -> String = { message }
fun ConstantStringSuspendLambda(message: String): suspend () -> String = { message }
fun AutoShutOffSummaryLoader(message: String): suspend () -> String = { message }

fun RecordingStorageHandler(page: FragmentPvrOptions): () -> Unit = { page.runOnContentView(ActivityNavigationAction(5)) }
fun ExtraRecordingTimeHandler(page: FragmentPvrOptions): () -> Unit = { page.runOnContentView(ActivityNavigationAction(6)) }
fun ListStyleSelector(page: FragmentPvrOptions): () -> Unit = { page.runOnContentView(ActivityNavigationAction(7)) }
fun AutoShutOffHandler(page: FragmentPvrOptions): () -> Unit = { page.runOnContentView(ActivityNavigationAction(8)) }
fun CacheStorageHandler(page: FragmentPvrOptions): () -> Unit = { page.runOnContentView(ActivityNavigationAction(2)) }
fun CacheSizeHandler(page: FragmentPvrOptions): () -> Unit = { page.runOnContentView(ActivityNavigationAction(3)) }

private val FragmentPvrOptions.settings get() = (settingsRepository as SettingsRepositoryImpl).settings

/** The recordings' list style, as its screen (FragmentPvrListStyle) names it. */
fun PvrStyleLabelLoader(page: FragmentPvrOptions): suspend () -> Int = { page.pvrStyleLabel() }

fun TimeshiftEnabledLoader(page: FragmentPvrOptions): suspend () -> Boolean = { page.settings.timeshiftAlwaysEnabled }

/** The timeshift cache's storage, by its description. */
fun PvrOptionsLoader(page: FragmentPvrOptions): suspend () -> String =
    { page.findSelectedName(page.settings.timeshiftStorage) { it.valid } }

/** The timeshift cache's size, as its screen (FragmentTimeshiftUpCacheSize) shows it. */
fun CacheSizeLoader(page: FragmentPvrOptions): suspend () -> String =
    { FileSizeFormatter.byteCountToDisplaySize(page.settings.timeshiftCacheSize) }
