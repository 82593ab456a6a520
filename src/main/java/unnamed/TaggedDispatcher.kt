package unnamed

import android.app.Activity
import android.view.View
import androidx.leanback.widget.BrowseFrameLayout
import com.valneza.launcher.view.network.WiFiIconView
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeOnSubscribe
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import java.io.IOException
import okhttp3.Request

/**
 * One callback object shared by several call sites. [target] is the captured object and
 * [tag] selects the behaviour where one interface method serves more than one call site.
 * The app's kinds: the portal's version.js source (StalkerBaseProvider.authenticate, tag 5 as the first commit
 * makes it), the WiFi icon's signal level (WiFiIconView.scanSignalLevel) and the VOD grids' focus search
 * (GridFrameHolder.attach); those two have no first-commit call site, so their tags (1, 2) are this build's.
 * The libraries' kinds R8 merged in here (ExoPlayer, Google DataTransport, Firebase components) are their own code:
 * src/main/library-kinds/TaggedDispatcher.kt; the served libraries run their own copies.
 */
class TaggedDispatcher(@JvmField val target: Any?, @JvmField val tag: Int) :
    SingleOnSubscribe<Any>,
    MaybeOnSubscribe<Any>,
    BrowseFrameLayout.OnFocusSearchListener {
    /**
     * Fetches the portal's version script. Every failure still ends in a success with
     * PortalVersion.UNKNOWN, so subscribers never see an error from this source.
     */
    override fun subscribe(emitter: MaybeEmitter<Any>) {
        val stalker = target as StalkerBaseProvider
        val httpClient = stalker.getHttpClient()
        val builder = Request.Builder()
        builder.url(stalker.portalBaseUrl + "/c/version.js")
        val call = httpClient.newCall(builder.build())
        try {
            // The response is closed by use() after parsing, including when parsing throws.
            FirebasePerfOkHttpClient.execute(call).use { response ->
                emitter.onSuccess(StalkerBaseProvider.parsePortalVersion(response))
            }
        } catch (e: IOException) {
            AppLog.tag("[stb-api:stalker:base]")
            emitter.onSuccess(PortalVersion.UNKNOWN)
        } catch (e: IllegalArgumentException) {
            AppLog.tag("[stb-api:stalker:base]")
            AppLog.error(e)
            emitter.onSuccess(PortalVersion.UNKNOWN)
        }
        // Runs after onSuccess, so onComplete follows a value that has already been emitted.
        emitter.onComplete()
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        WiFiIconView.subscribeState(target as WiFiIconView, emitter)
    }

    override fun onFocusSearch(view: View?, direction: Int): View? {
        val listener = target as GridFrameHolder
        var dpadId = 0
        // These values are View.FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT and FOCUS_DOWN. Other directions
        // keep id 0 and return null.
        if (direction == 17) {
            dpadId = listener.leftId
        } else if (direction == 33) {
            dpadId = listener.upId
        } else if (direction == 66) {
            dpadId = listener.rightId
        } else if (direction == 130) {
            dpadId = listener.downId
        }
        if (dpadId != 0) {
            val browseFrameLayout = listener.frameRef.get() as BrowseFrameLayout?
            if (browseFrameLayout != null) {
                val applicationContext = browseFrameLayout.context
                if (applicationContext != null) {
                    // The layout's context is cast to Activity, so this path needs an
                    // Activity-hosted layout.
                    val view2 = (applicationContext as Activity).findViewById<View>(dpadId) as View
                    // Hidden targets are revealed before they take focus.
                    if (listener.revealHidden && view2.visibility == 4) {
                        view2.visibility = 0
                    }
                    return view2
                }
            }
        }
        return null
    }
}
