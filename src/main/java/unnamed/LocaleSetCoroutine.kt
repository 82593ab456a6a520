/*
 * Applies the given locale list as the app's locales.
 */
package unnamed

import android.os.LocaleList

suspend fun localeSetCoroutine(locales: LocaleList) {
    AppLocales.applyLocales(locales)
}
