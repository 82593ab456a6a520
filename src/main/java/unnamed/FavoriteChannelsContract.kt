package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quatetia.features.livetv.favorites.ActivityFavChannelList
import java.io.Serializable

/** What the channel list's favourites key opens with: the portal and the category shown. */
data class FavoriteChannelsArgs(val portalId: Long, val categoryId: Long) : Serializable

/** Opens the favourites popup on the category's list; its answer is the channel picked there. */
class FavoriteChannelsContract : ActivityResultContract<FavoriteChannelsArgs?, ChannelPick?>() {
    override fun createIntent(context: Context, input: FavoriteChannelsArgs?): Intent =
        Intent(context, ActivityFavChannelList::class.java).putExtra("args", FavoriteArgs(input?.categoryId ?: 0L))

    override fun parseResult(resultCode: Int, intent: Intent?): ChannelPick? = ChannelPick.of(resultCode, intent)
}
