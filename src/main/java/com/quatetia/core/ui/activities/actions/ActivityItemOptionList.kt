/*
 * Shows four option buttons described by an ItemOptionArgs taken from the intent. It binds the
 * args to the layout and sends each button to ItemOptionClickListener with its index, 0 to 3. The
 * args, and for the ExtraItemOptionArgs subtype its extra parcelable, are kept in fields for later
 * reads.
 */
package com.quatetia.core.ui.activities.actions

import android.app.ActionBar
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.ActivityItemOptionListBinding
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.ExtraItemOptionArgs
import unnamed.Injector
import unnamed.ItemOptionArgs
import unnamed.ItemOptionClickListener
import unnamed.PlaybackSettings

class ActivityItemOptionList : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)

        super.onCreate(savedInstanceState)

        setTheme(themeManager.themeResId())
        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_option_list)
        window.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.MATCH_PARENT
        )

        // A missing extra, or one of another type, becomes null and then an IllegalStateException,
        // so the activity cannot start without args.
        val args = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("args", ItemOptionArgs::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("args") as? ItemOptionArgs
        }) ?: throw IllegalStateException("Arguments not set")

        options = args

        if (options is ExtraItemOptionArgs) {
            // The explicit cast is needed because options is a mutable property, which Kotlin will
            // not smart-cast. For other arg types extraParcelable stays null.
            extraParcelable = (options as ExtraItemOptionArgs).extraParcelable
        }

        binding.options = options

        binding.option0Button.setOnClickListener(ItemOptionClickListener(this, 0))
        binding.option1Button.setOnClickListener(ItemOptionClickListener(this, 1))
        binding.option2Button.setOnClickListener(ItemOptionClickListener(this, 2))
        binding.option3Button.setOnClickListener(ItemOptionClickListener(this, 3))
    }

    lateinit var binding: ActivityItemOptionListBinding
    lateinit var options: ItemOptionArgs
    var extraParcelable: Parcelable? = null

    @Inject
    lateinit var themeManager: PlaybackSettings

}
