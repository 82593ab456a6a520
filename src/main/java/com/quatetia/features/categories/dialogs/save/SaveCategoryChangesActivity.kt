/*
 * Shows a themed, full-window dialog with three buttons and hands the user's choice back to the
 * activity that started it. onCreate injects dependencies, picks a style from the current theme,
 * inflates the layout and wires each button to finishWithResult. That method wraps the chosen
 * SaveChangesAction in an ActionResult under the "RESULT" extra, sets the result and closes the
 * dialog.
 */
package com.quatetia.features.categories.dialogs.save

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.ActionResult
import unnamed.BaseActivity
import unnamed.PlaybackSettings
import unnamed.SaveCategoryChangesBinding
import unnamed.SaveChangesAction
import unnamed.ThemeColor

class SaveCategoryChangesActivity : BaseActivity() {
    lateinit var binding: SaveCategoryChangesBinding

    @Inject
    lateinit var themeManager: PlaybackSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Injection has to happen before themeManager is read a few lines below, or that lateinit
        // field is still unset.
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)

        val themeResId = when (themeManager.currentTheme()) {
            ThemeColor.DARK_BLUE -> R.style.CategoryDialogTheme_DarkBlue
            ThemeColor.DARK_RED -> R.style.CategoryDialogTheme_DarkRed
            ThemeColor.DARK_PINK -> R.style.CategoryDialogTheme_DarkPink
            ThemeColor.DARK_GREEN -> R.style.CategoryDialogTheme_DarkGreen
            ThemeColor.BLACK_AND_WHITE -> R.style.CategoryDialogTheme_BlackAndWhite
            ThemeColor.DEFAULT, ThemeColor.NOT_SET -> R.style.CategoryDialogTheme
        }
        // The style is set before setContentView so the inflated views pick up its attributes.
        setTheme(themeResId)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_save_category_changes)

        // Makes the window fill the screen in both directions, whatever size the style would give
        // it.
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        binding.saveButton.setOnClickListener {
            finishWithResult(SaveChangesAction.SAVE)
        }

        binding.discardButton.setOnClickListener {
            finishWithResult(SaveChangesAction.DISCARD)
        }

        binding.cancelButton.setOnClickListener {
            finishWithResult(SaveChangesAction.CANCEL)
        }
    }

    /**
     * Every button reports RESULT_OK, cancel included, so the caller tells the choices apart by
     * the action inside ActionResult, not by the result code.
     */
    fun finishWithResult(action: SaveChangesAction) {
        val resultIntent = Intent().apply {
            putExtra("RESULT", ActionResult(action))
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
