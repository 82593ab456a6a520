package com.valneza.launcher.activities.appmenu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import unnamed.AppMenuBinding
import unnamed.AppMenuResult
import unnamed.BaseActivity
import unnamed.Injector
import unnamed.PopupPositioner
import unnamed.PopupTarget
import unnamed.PositionedRect

/**
 * An app's pop-up menu in the launcher's lists (keyed in the injector map, which injects nothing), opened at the
 * app's card (its `PositionedRect`, extra "args"). Its second button answers AppMenuResult(true), the list's move
 * mode (ObserverDispatcher kinds 2 and 5); what its first and third buttons do is said nowhere in the first commit.
 */
class AppMenuActivity : BaseActivity(), PopupTarget {
    lateinit var binding: AppMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_menu)
        @Suppress("DEPRECATION")
        val args = intent.getParcelableExtra<PositionedRect>("args")!!
        binding.setArgs(args)
        binding.buttonTwo.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("result", AppMenuResult(true)))
            finish()
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(PopupPositioner(this, args.position, args.bounds, binding.root))
        binding.buttonTwo.requestFocus()
    }

    override fun popupView(): View = binding.menuLayout

    /** Opens the menu at an app's card and reads its answer ("result"). */
    class Contract : ActivityResultContract<PositionedRect, AppMenuResult?>() {
        override fun createIntent(context: Context, input: PositionedRect): Intent =
            Intent(context, AppMenuActivity::class.java).putExtra("args", input)

        @Suppress("DEPRECATION")
        override fun parseResult(resultCode: Int, intent: Intent?): AppMenuResult? = intent?.getParcelableExtra("result")
    }
}
