/*
 * Shows a two-button message dialog whose title, button labels and layout direction come from the
 * intent extras. Ok finishes it with RESULT_OK and cancel with RESULT_CANCELED, so the caller
 * learns the choice through its activity result.
 */
package com.obretix.mygicaiptv.overlays

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.Injector
import unnamed.OverlayMessageBinding
import unnamed.ThemeManager
import unnamed.ThemeManagerImpl

class OverlayMessageActivity : BaseActivity() {

    @Inject lateinit var themeManager: ThemeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)

        // The theme is applied before super.onCreate and before the layout is inflated, so the
        // inflated views take it.
        setTheme((themeManager as ThemeManagerImpl).themeResId())

        super.onCreate(savedInstanceState)

        val binding: OverlayMessageBinding = DataBindingUtil.setContentView(this, R.layout.fragment_overlay_message)

        val args = intent.extras
        // Launching without extras throws IllegalArgumentException here.
        requireNotNull(args)

        binding.titleText.text = args.getString("title")

        val okText = args.getString("ok", getString(R.string.btn_ok))
        binding.okButton.text = okText

        val cancelText = args.getString("cancel", getString(R.string.btn_cancel))
        binding.cancelButton.text = cancelText

        // The extra is inverted: a missing or true value gives horizontal, and false gives
        // vertical.
        val vertical = !args.getBoolean("orientation", true)

        binding.orientationLayout.orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL

        binding.okButton.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        binding.cancelButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        binding.okButton.requestFocus()
    }

    companion object {
        const val defaultValue = 0
    }
}
