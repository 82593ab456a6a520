package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import java.io.Serializable

/** What the channel search opens with; the channel list opens it with no query ([DEFAULT]). */
class SearchChannelArgs private constructor() : Serializable {
    companion object {
        @JvmField
        val DEFAULT = SearchChannelArgs()
    }
}

/** Opens the search screen; its answer is the channel picked there. */
class SearchChannelContract : ActivityResultContract<SearchChannelArgs?, ChannelPick?>() {
    override fun createIntent(context: Context, input: SearchChannelArgs?): Intent =
        // Named by class name: the screen (com.quatetia.core.module.vod.activity.search) is in the manifest. It reads
        // SearchArgs: live TV (1) in all categories.
        Intent().setClassName(context, "com.quatetia.core.module.vod.activity.search.SearchActivity").putExtra("args", SearchArgs(1, null))

    override fun parseResult(resultCode: Int, intent: Intent?): ChannelPick? = ChannelPick.of(resultCode, intent)
}
