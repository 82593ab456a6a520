package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** The organise-favourites screen's arguments: the connection and the favourites category (its LongPairParcelable). */
typealias OrganizeFavoritesArgs = LongPairParcelable

/** Opens the organise-favourites screen for a connection's favourites category; its answer is whether it ended with OK. */
class OrganizeFavoritesContract : ActivityResultContract<OrganizeFavoritesArgs?, Boolean>() {
    override fun createIntent(context: Context, input: OrganizeFavoritesArgs?): Intent =
        // Named by class name: the screen (com.quatetia.features.livetv.favorites) is in the manifest.
        Intent().setClassName(context, "com.quatetia.features.livetv.favorites.OrganizeFavoritesActivity")
            .putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
