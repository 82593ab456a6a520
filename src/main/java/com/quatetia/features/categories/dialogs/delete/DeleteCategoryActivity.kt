/*
 * A full-window dialog that confirms deleting one category. It uses the same theme-to-style choice
 * as the add dialog. It requires IdNameArgs under the "args" extra and binds them as the layout's
 * model. Delete ends the activity with RESULT_OK and the category's id. Cancel ends it without
 * setting a result.
 */
package com.quatetia.features.categories.dialogs.delete

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import com.softbox.iptv.R
import unnamed.ActivityDeleteCategoryBinding
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.CoroutineUtils
import unnamed.IdNameArgs
import unnamed.ThemeColor
import unnamed.ThemeManager
import unnamed.ThemeManagerImpl

class DeleteCategoryActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var args: IdNameArgs
    lateinit var binding: ActivityDeleteCategoryBinding
    lateinit var themeManager: ThemeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, because themeManager is lateinit and is read just below.
        unnamed.Injector.inject(this)

        super.onCreate(savedInstanceState)

        val currentTheme = (themeManager as ThemeManagerImpl).currentTheme()

        // The when is exhaustive over ThemeColor, so a new colour must be mapped here before this
        // compiles.
        val theme = when (currentTheme) {
            ThemeColor.NOT_SET,
            ThemeColor.DEFAULT -> R.style.CategoryDialogTheme
            ThemeColor.DARK_BLUE -> R.style.CategoryDialogTheme_DarkBlue
            ThemeColor.DARK_RED -> R.style.CategoryDialogTheme_DarkRed
            ThemeColor.DARK_PINK -> R.style.CategoryDialogTheme_DarkPink
            ThemeColor.DARK_GREEN -> R.style.CategoryDialogTheme_DarkGreen
            ThemeColor.BLACK_AND_WHITE -> R.style.CategoryDialogTheme_BlackAndWhite
        }

        // The style is set before the content view, so the inflated layout uses it.
        setTheme(theme)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_category) as ActivityDeleteCategoryBinding
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Below API 33 the safe cast turns an extra of another type into null, the same as a
        // missing extra.
        val parsedArgs = intent?.let { data ->
            if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableExtra("args", IdNameArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<Parcelable>("args") as? IdNameArgs
            }
        }

        // A missing or wrongly typed extra makes this throw a NullPointerException, so the dialog
        // cannot open without IdNameArgs.
        args = parsedArgs!!

        // The layout reads the category shown in the dialog from these args.
        binding.setModel(args)
        binding.deleteButton.setOnClickListener {
            // Answers the category's id under "result", as DeleteCategoryContract reads it.
            val intent = Intent()
                .putExtra("result", unnamed.ResultId(args.id))

            setResult(RESULT_OK, intent)
            finish()
        }
        // No result is set here, so the caller gets the platform default, RESULT_CANCELED, with no
        // data.
        binding.cancelButton.setOnClickListener {
            finish()
        }
    }
}
