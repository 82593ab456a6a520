/*
 * Shows a menu for choosing how channels are sorted, built from a SortChannelArgs read from the
 * launching intent's "args" extra. onCreate turns the args into a SortChannelMenuModel for the
 * data-bound layout, attaches a SortChannelClickListener with a distinct index to each of the
 * three sort buttons, and focuses the button matching the current order. finishWithResult hands
 * the chosen order back to the caller as a SortResult under the "result" extra and closes the
 * activity.
 */
package com.quatetia.core.ui.tv

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import unnamed.ActivitySortChannelsMenuBinding
import unnamed.BaseActivity
import unnamed.SortChannelArgs
import unnamed.SortChannelClickListener
import unnamed.SortChannelMenuModel
import unnamed.SortOrder
import unnamed.SortResult

class SortChannelMenuActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ActivitySortChannelsMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sort_channels_menu)
        // API 33 and later use the typed lookup; older versions use the deprecated untyped call
        // with a safe cast, so an extra of another type gives null instead of throwing.
        val parcelable: SortChannelArgs? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("args", SortChannelArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("args") as? SortChannelArgs
        }
        // A missing or wrongly typed "args" extra throws IllegalArgumentException here, so the
        // activity cannot start without it.
        val args = requireNotNull(parcelable)
        val model = SortChannelMenuModel(args.sortOrder, args.showDefault, args.showByNumber, args.showByPosition)
        binding.setModel(model)
        binding.sortByNameButton.setOnClickListener(SortChannelClickListener(this, 0))
        binding.sortByNumberButton.setOnClickListener(SortChannelClickListener(this, 1))
        binding.sortByPositionButton.setOnClickListener(SortChannelClickListener(this, 2))
        // Focus the button of the currently selected sort order
        when (args.sortOrder) {
            SortOrder.SORT_BY_NUMBER -> binding.sortByNumberButton.requestFocus()
            SortOrder.SORT_BY_POSITION -> binding.sortByPositionButton.requestFocus()
            else -> binding.sortByNameButton.requestFocus()
        }
    }

    fun finishWithResult(sortOrder: SortOrder) {
        // RESULT_OK is set before finish() so the caller receives the SortResult with the result.
        setResult(Activity.RESULT_OK, Intent().putExtra("result", SortResult(sortOrder)))
        finish()
    }

}
