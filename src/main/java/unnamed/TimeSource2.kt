package unnamed

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * The clock of the PVR's timed tasks, whose waits [TaskDelayFunction] builds (its owner): the first commit's reminder
 * manager (MembersInjector gave it to the EPG item menu as remindManager). TaskRunnable2's kind 16 reads the
 * reminders of its [database], waits for the next one (the wait kept in [disposables]) and publishes it on [tasks].
 */
class TimeSource2 {
    lateinit var database: AppDatabase

    @JvmField
    val disposables = CompositeDisposable()

    /** The reminders that came due, as they come. */
    @JvmField
    val tasks: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    /** After the reminder [id] came due, the wait starts again on the next one (TaskRunnable2's kind 16; a guess). */
    fun refresh(id: Long) {
        Schedulers.io().scheduleDirect(TaskRunnable2(this, 16))
    }
}
