package unnamed

import android.content.Intent
import android.view.View
import com.valneza.launcher.fragments.LauncherMainButtonsFragment

/**
 * The main buttons by click code: 0 live TV, 2 movies, 3 series, 5 guide open that page of the TV
 * screen, 1 (the preview) the TV screen as it is, as the side menu's items do; 4 the recordings,
 * 6 the radio screen.
 */
class ButtonClickListener(private val fragment: LauncherMainButtonsFragment, private val code: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(Intent.ACTION_MAIN)
        when (code) {
            4 -> intent.setClassName(v.context, "com.quatetia.core.pvr.activities.RecordingListActivity")
            6 -> intent.setClassName(v.context, "com.valneza.core.feature.radio.activities.RadioActivity")
            else -> {
                intent.setClassName(v.context, "com.obretix.mygicaiptv.MainActivity")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                val page = when (code) { 0 -> 9; 2 -> 4; 3 -> 21; 5 -> 3; else -> 0 }
                if (page != 0) {
                    intent.putExtra("page", page)
                    intent.putExtra("force-page", true)
                }
            }
        }
        fragment.startActivity(intent)
    }
}
