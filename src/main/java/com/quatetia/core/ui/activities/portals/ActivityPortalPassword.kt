/*
 * Shows a full-screen password prompt for one portal whose id comes from the launching intent's
 * "args" extra. On creation it injects the repository and shared configuration state, resolves the
 * portal's title string off the main thread, and wires the buttons: resume starts
 * portalPasswordCoroutine with this activity, and cancel finishes it. Each edit of the field
 * copies the text into the shared state, both as the current password and under the portal's id in
 * passwordStorage, which is what verified() later compares with the repository's parental
 * password. portalPasswordCoroutine receives the activity and can reach verified,
 * showPasswordIsIncorrect, updatePortalLock and gotoPortalPasswordResult through it.
 */
package com.quatetia.core.ui.activities.portals

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityPortalPasswordBinding
import unnamed.BaseActivity
import unnamed.ConfigurationState
import unnamed.Log2
import unnamed.PortalPasswordArgs
import unnamed.PortalDao
import unnamed.PortalPasswordResult
import unnamed.PortalPasswordTitleUpdater
import unnamed.CoroutineUtils
import unnamed.portalPasswordCoroutine
import unnamed.PortalRepository
import unnamed.Injector

class ActivityPortalPassword : BaseActivity() {

    // region Properties
    /* Arguments */
    private var portalId: Long = 0L

    /**
     * Assigned once in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var args: PortalPasswordArgs

    /* Binding */
    lateinit var binding: ActivityPortalPasswordBinding

    /* Repositories */
    @Inject
    lateinit var portalRepository: PortalRepository

    /* Services */
    @Inject
    lateinit var viewModel: ConfigurationState
    // endregion

    // region Lifecycle callbacks
    override fun onCreate(savedInstanceState: Bundle?) {
        Log2.d()

        super.onCreate(savedInstanceState)

        // Must run before anything reads portalRepository or viewModel, including the title
        // coroutine and the text listener below.
        Injector.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_portal_password)

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        /* Getting args */
        args = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("args", PortalPasswordArgs::class.java)
        else
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("args") as? PortalPasswordArgs)
            ?: throw IllegalArgumentException("Params not set")

        // Missing or wrongly typed args have already thrown above, so from here portalId is the
        // launcher's value.
        portalId = args.portalId

        lifecycleScope.launch {
            // The title is read on IO and set on the main thread (PortalPasswordTitleUpdater). The
            // job is cancelled on destroy.
            val title = loadPortalById(this@ActivityPortalPassword, portalId)
            CoroutineUtils.withContext<Any?>(Dispatchers.Main, PortalPasswordTitleUpdater(this@ActivityPortalPassword, title, null))
        }

        /* Binding */
        binding.apply {
            resume.setOnClickListener {
                // Each tap launches its own coroutine in the activity's lifecycle scope, so it is
                // cancelled along with the activity.
                lifecycleScope.launch { portalPasswordCoroutine(this@ActivityPortalPassword) }
            }

            cancel.setOnClickListener {
                finish()
            }

            password.addTextChangedListener {
                // A null Editable is skipped; clearing the field stores an empty string under the
                // portal id rather than removing the entry.
                it?.let {
                    viewModel.password = it.toString()
                    viewModel.passwordStorage[args.portalId] = it.toString()
                }
            }
        }
    }

    // endregion

    /** The password typed for this portal is its parental password. */
    fun verified(): Boolean = viewModel.passwordStorage[portalId] == portalRepository.getParentalPassword(portalId)

    fun showPasswordIsIncorrect() = Toast.makeText(this, R.string.incorrect_password, Toast.LENGTH_SHORT).show()

    /** Locks an unlocked portal, unlocks a locked one. */
    fun updatePortalLock() {
        // If the repository has no portal with this id, nothing is written. The update goes
        // straight to the DAO's database and stores the inverse flag, e.g. locked = true writes 0.
        // The cast requires the injected repository to be a PortalDao, otherwise it throws
        // ClassCastException.
        val locked = portalRepository.get(portalId)?.locked ?: return
        (portalRepository as PortalDao).dao.db.openHelper.writableDatabase
            .execSQL("update portals set locked = ? where id = ?", arrayOf<Any>(if (locked) 0 else 1, portalId))
    }

    /**
     * Suspends until PortalPasswordResult, built with this activity, finishes its work in the
     * activity's lifecycle scope.
     */
    suspend fun gotoPortalPasswordResult() = PortalPasswordResult(this).invoke(lifecycleScope)

    companion object {
        /* Resolving the title string off the main thread */
        @JvmStatic
        suspend fun loadPortalById(activity: ActivityPortalPassword, portalId: Long): String = withContext(Dispatchers.IO) {
            // getString throws Resources.NotFoundException if titleResId returns an id that is not
            // a string resource.
            val id = activity.portalRepository.titleResId(portalId)
            activity.getString(id)
        }

        val DEFAULT_INDEX = 0
    }
}
