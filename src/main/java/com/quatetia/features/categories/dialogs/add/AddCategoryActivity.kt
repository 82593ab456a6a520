/*
 * A full-window dialog activity that creates a category or renames one. onCreate injects its
 * fields and picks a dialog style from the current theme colour before it sets the content view.
 * It then reads AddCategoryArgs from the "ARGS" extra, falling back to NewCategoryArgs, and loads
 * the model on the IO dispatcher. Each add button sets `arguments`, then runs createCategory with
 * the model's name on IO. The companion's addCategory then ends the dialog with RESULT_OK on the
 * main dispatcher.
 */
package com.quatetia.features.categories.dialogs.add

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import com.softbox.iptv.R
import unnamed.ActivityAddCategoryBinding
import unnamed.AddCategoryArgs
import unnamed.AddCategoryModel
import unnamed.CategoryRepository
import unnamed.CreateCategoryArguments
import unnamed.Lazy
import unnamed.createCategory
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.CoroutineUtils
import unnamed.CoroutineDispatchers
import androidx.lifecycle.lifecycleScope
import unnamed.LoadCategoryModel
import unnamed.MainDispatcherHolder
import unnamed.NewCategoryArgs
import unnamed.ThemeColor
import unnamed.ThemeManager
import unnamed.ThemeManagerImpl

class AddCategoryActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        suspend fun addCategory(
            activity: AddCategoryActivity,
            categoryId: Long,
            isRadio: Boolean,
        ) {
            // Work arrives here from IO coroutines, and setResult and finish are run on the main
            // dispatcher. The result intent carries no extras.
            CoroutineUtils.withContext(MainDispatcherHolder.dispatcher) {
                val intent = Intent()
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    lateinit var args: AddCategoryArgs
    lateinit var binding: ActivityAddCategoryBinding
    lateinit var themeManager: ThemeManager
    lateinit var viewModel: AddCategoryModel
    lateinit var categoryRepository: Lazy<CategoryRepository>

    /** What createCategory acts on: the rename args as given, or for a new category its portal and the button's type. */
    lateinit var arguments: AddCategoryArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first: themeManager and viewModel are lateinit and are read just
        // below, and reading them earlier throws UninitializedPropertyAccessException.
        unnamed.Injector.inject(this)

        super.onCreate(savedInstanceState)

        val currentTheme = (themeManager as ThemeManagerImpl).currentTheme()

        // The when covers every ThemeColor, so adding a colour will not compile until it is mapped
        // here. NOT_SET and DEFAULT share the base style.
        val theme = when (currentTheme) {
            ThemeColor.NOT_SET,
            ThemeColor.DEFAULT -> R.style.CategoryDialogTheme
            ThemeColor.DARK_BLUE -> R.style.CategoryDialogTheme_DarkBlue
            ThemeColor.DARK_RED -> R.style.CategoryDialogTheme_DarkRed
            ThemeColor.DARK_PINK -> R.style.CategoryDialogTheme_DarkPink
            ThemeColor.DARK_GREEN -> R.style.CategoryDialogTheme_DarkGreen
            ThemeColor.BLACK_AND_WHITE -> R.style.CategoryDialogTheme_BlackAndWhite
        }

        // The theme is set before setContentView, so the inflated views take its style.
        setTheme(theme)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_category) as ActivityAddCategoryBinding
        // The name field is the model's name (both ways).
        binding.model = viewModel
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // From API 33 the typed getParcelableExtra is used. Older versions use the untyped call
        // with a safe cast, so an extra of another type also yields null.
        val parsedArgs = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("ARGS", AddCategoryArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("ARGS") as? AddCategoryArgs
        }
        // A missing or unreadable extra means a new category.
        args = parsedArgs ?: NewCategoryArgs()

        // The model is loaded off the main thread, under the activity's lifecycle scope.
        CoroutineUtils.launch(this.lifecycleScope, CoroutineDispatchers.IO) {
            LoadCategoryModel(this@AddCategoryActivity)()
        }

        // The TV button adds a live TV category (type 1), the radio button a radio one (type 4); a rename ignores the type.
        binding.addTvButton.setOnClickListener { create(1) }

        binding.addRadioButton.setOnClickListener { create(4) }

        binding.cancelButton.setOnClickListener {
            finish()
        }
    }

    /** CreateCategoryLambda's answer: the dialog ends with OK (see the companion's addCategory). */
    suspend fun addCategory(categoryId: Long, isRadio: Boolean) = addCategory(this, categoryId, isRadio)

    /**
     * For new-category args with portal P, the TV button gives CreateCategoryArguments(P, 1) and
     * the radio button gives (P, 4). Each tap launches its own coroutine, so two taps start two
     * createCategory calls.
     */
    private fun create(apiTypeId: Int) {
        val given = args
        // `arguments` must be set before the launch below, because createCategory reads it.
        arguments = if (given is NewCategoryArgs) CreateCategoryArguments(given.portalId, apiTypeId) else given
        CoroutineUtils.launch(this.lifecycleScope, CoroutineDispatchers.IO) {
            createCategory(viewModel.name)
        }
    }
}
