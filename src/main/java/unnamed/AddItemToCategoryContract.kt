package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quatetia.features.categories.vod.AddMovieToCategoryActivity

/**
 * Opens the "put into categories" dialog for a movie (AddMovieToCategoryActivity, "args"); the dialog
 * answers OK with the number of user categories the movie is in now ("result"), and a cancelled
 * dialog answers nothing.
 */
class AddItemToCategoryContract : ActivityResultContract<AddMovieArgs, Any?>() {
    override fun createIntent(context: Context, input: AddMovieArgs): Intent =
        Intent(context, AddMovieToCategoryActivity::class.java).putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        if (resultCode == Activity.RESULT_OK && intent != null) FavoriteResult(intent.getIntExtra("result", 0)) else null
}
