package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import androidx.activity.result.contract.ActivityResultContract
import com.valneza.launcher.activities.favmenu.FavMenuActivity

/** What the favourites rows open their item menu with: the item, its row's content type, its card's place and the corner to open at. */
class ScreenArgs(val id: Long, val contentType: Int, val rect: Rect, val corner: Corner)

/** Opens the favourites rows' item menu (FavMenuActivity) and reads its answer ("result"). */
class StartForResultContract : ActivityResultContract<ScreenArgs, FavMenuResult?>() {
    override fun createIntent(context: Context, input: ScreenArgs): Intent =
        Intent(context, FavMenuActivity::class.java)
            .putExtra("id", input.id)
            .putExtra("content_type", input.contentType)
            .putExtra("rect", input.rect)
            .putExtra("corner", input.corner)

    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): FavMenuResult? = intent?.getParcelableExtra("result")
}
