package unnamed

import android.app.AlertDialog
import android.content.Context
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.softbox.iptv.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

/** Asks whether the player's recording of a channel may stop so that another channel can play. */
object RecordingDialogs {
    /** True when the user agrees to stop [task], false when not (or the dialog is dismissed). */
    fun confirmStop(context: Context, channel: Persistable, task: RecordingTaskData): Single<Boolean> =
        Single.create<Boolean> { emitter ->
            val dialog = AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.pvr_stop_recording_message, (channel as DBChannel).getName()))
                .setPositiveButton(R.string.pvr_btn_cancel_recording) { _, _ -> emitter.onSuccess(true) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> emitter.onSuccess(false) }
                .setOnCancelListener { emitter.onSuccess(false) }
                .show()
            emitter.setCancellable(dialog::dismiss)
        }.subscribeOn(AndroidSchedulers.mainThread())
}
