/*
 * Shows a full-screen category picker. It injects dependencies, applies the theme, binds the
 * layout and reads a CategorySelected parcel from the "args" extra. On API 33 and later it reads
 * the extra with the typed lookup; on older versions it uses a cast. If the parcel is missing, the
 * activity cancels and closes. Otherwise it wires the category list with the key mapper, database,
 * API resolver and a click handler built from this activity, then hands loading to a coroutine on
 * the lifecycle scope.
 */
package com.quatetia.core.pvr.activities

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.ActivitySelectCategoryBinding
import unnamed.ApiResolver
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.CategoryItemClicked
import unnamed.CategorySelected
import unnamed.CoroutineUtils
import unnamed.KeyMapper
import unnamed.Log
import unnamed.SelectCategoryLaunchCoroutine
import unnamed.ThemeManager

class SelectCategoryActivity : BaseActivity() {

    @Inject
    lateinit var keyMapper: KeyMapper

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var apiResolver: ApiResolver

    @Inject
    lateinit var database: AppDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        val logger = Log.logger
        // Injection runs before super.onCreate so the lateinit fields, including themeManager read
        // two lines below, are set before use; reading an unset one would throw.
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)
        setTheme(themeManager.themeResId())
        val binding = DataBindingUtil.setContentView(
            this, R.layout.activity_select_category
        ) as ActivitySelectCategoryBinding
        // Overrides whatever size the theme gives the window, so the picker fills the screen in
        // both directions.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val args: CategorySelected? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("args", CategorySelected::class.java)
        } else  {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("args") as? CategorySelected
        }
        // RESULT_CANCELED tells the caller no category was chosen, and the return keeps the list
        // setup and coroutine launch from running on a finishing activity.
        if (args == null) {
            logger.log("Args not set")
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        with(binding.categoryList) {
            keyMapper = this@SelectCategoryActivity.keyMapper
            database = this@SelectCategoryActivity.database
            repository = apiResolver
            onItemClicked = CategoryItemClicked(this@SelectCategoryActivity)
        }

        CoroutineUtils.launch(lifecycleScope, null, null, SelectCategoryLaunchCoroutine(this, binding, args, null), 3)
    }
}
