package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.quatetia.core.ui.activities.actions.ActivityItemOptionList

/**
 * An option button of the item option list: the chosen index goes back under "result" (with the
 * caller's value under "extra", where the arguments carried one) and the list closes.
 */
class ItemOptionClickListener(private val activity: ActivityItemOptionList, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val result = Intent().putExtra("result", index)
        activity.extraParcelable?.let { result.putExtra("extra", it) }
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }
}
