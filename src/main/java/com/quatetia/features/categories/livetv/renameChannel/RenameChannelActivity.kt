/*
 * Shows a full-window dialog for renaming a single channel. onCreate injects, applies the themed
 * style, inflates the layout and reads RenameArguments from the "ARGS" extra, then starts loading
 * the channel on IO. Save and cancel get RenameChannelClickListener instances, while close
 * finishes with no result set. LinkJob writes the name through the lazily created
 * ChannelRepository on IO, then returns RESULT_OK on Main.
 */
package com.quatetia.features.categories.livetv.renameChannel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.databinding.DataBindingUtil
import unnamed.ActivityRenameChannelBinding
import unnamed.BaseActivity
import unnamed.ChannelRepository
import unnamed.Injector
import unnamed.LoadChannelForRenameAction
import unnamed.RenameArguments
import unnamed.RenameChannelClickListener
import unnamed.ThemeColor
import unnamed.ThemeManager
import unnamed.ThemeManagerImpl

internal class RenameChannelActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ActivityRenameChannelBinding

    @Inject
    lateinit var channelRepository: Lazy<ChannelRepository>

    @Inject
    lateinit var themeManager: ThemeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the theme lookup reads themeManager.
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)


        val theme: Int = when ((themeManager as ThemeManagerImpl).currentTheme()) {
            ThemeColor.NOT_SET                   -> R.style.CategoryDialogTheme
            ThemeColor.DARK_BLUE                 -> R.style.CategoryDialogTheme_DarkBlue
            ThemeColor.DARK_GREEN                -> R.style.CategoryDialogTheme_DarkGreen
            ThemeColor.DARK_RED                  -> R.style.CategoryDialogTheme_DarkRed
            ThemeColor.DARK_PINK                 -> R.style.CategoryDialogTheme_DarkPink
            ThemeColor.BLACK_AND_WHITE           -> R.style.CategoryDialogTheme_BlackAndWhite
            ThemeColor.DEFAULT                   -> R.style.CategoryDialogTheme
        }

        this.setTheme(theme)

        // The theme is set above, before this inflation, so the views use it.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_rename_channel) as ActivityRenameChannelBinding

        // This is called after setContentView, so the dialog-styled window is stretched to fill
        // the screen in both directions.
        this.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("ARGS", RenameArguments::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("ARGS") as? RenameArguments
        }
        // A missing or wrong-typed extra throws IllegalArgumentException.
        val arguments = (parcelable ?: throw IllegalArgumentException("Arguments not set")) as RenameArguments

        // The channel load runs off the main thread and is cancelled along with the lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            LoadChannelForRenameAction(this@RenameChannelActivity, arguments).invoke()
        }

        this.binding.save.setOnClickListener(RenameChannelClickListener(this, arguments, 0))
        this.binding.cancel.setOnClickListener(RenameChannelClickListener(this, arguments, 1))
        // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
        this.binding.close.setOnClickListener {
            finish()
        }
    }

    /**
     * Stores [name] as the channel's name (null gives it back its own name) and closes the dialog with
     * RESULT_OK. A name another channel has ([forceOverride]) is stored all the same.
     */
    fun LinkJob(id: Long, name: String?, forceOverride: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            channelRepository.get().renameChannel(id, name)
            // setResult and finish touch the activity, so they switch to Main, and they run only
            // after renameChannel has returned.
            withContext(Dispatchers.Main) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
