/*
 * Shows a full-screen dialog of sort-order choices for one category type. The allowed orders come
 * from fixed lists for types 1 and 4, and for every other type from api.apiOrNull's getSortOptions
 * with an optional category filter, giving an empty list when no API is available. The full
 * catalogue optionsSet is filtered against that list, and each remaining item becomes a themed
 * SortOptionButton whose click goes to a ClickRouter with code 10 and the item. The item equal to
 * args.selectedOption gets the selected style, the selected state and focus. disposables is
 * disposed in onDestroy.
 */
package com.quatetia.core.ui.activities.sorting

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import unnamed.ActivitySortingOptionsBinding
import unnamed.ClickRouter
import unnamed.ApiResolver
import unnamed.BaseActivity
import unnamed.CategoryFilter
import unnamed.Log2
import unnamed.SortOption
import unnamed.SortOptionButton
import unnamed.SortOptionFactory
import unnamed.SortOptionItem
import unnamed.SortFilter
import unnamed.SortOrder
import unnamed.SortingArgs
import unnamed.ThemeManager
import unnamed.TitleData
import unnamed.Injector

internal class ActivitySortingOptions : BaseActivity() {

    // region Properties
    /* Arguments */
    lateinit var args: SortingArgs

    /* Bindings */
    private lateinit var binding: ActivitySortingOptionsBinding

    /* Services */
    @Inject
    lateinit var api: ApiResolver

    @Inject
    lateinit var themeManager: ThemeManager

    /* Disposables */
    private val disposables = CompositeDisposable()
    // endregion

    // region Lifecycle callbacks
    override fun onCreate(savedInstanceState: Bundle?) {
        Log2.d()

        // Injection runs before super.onCreate, so themeManager is ready for setTheme, which must
        // come before setContentView for the inflated views to take the theme.
        Injector.inject(this)

        super.onCreate(savedInstanceState)

        /* Setting theme */
        setTheme(themeManager.themeResId())

        /* Binding */
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sorting_options)

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        /* Getting args */
        args = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent?.getParcelableExtra("args", SortingArgs::class.java)
        else
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<Parcelable>("args") as? SortingArgs)
            ?: throw IllegalArgumentException("Arguments not set")

        /* Title depends on the category type */
        binding.data = TitleData(
            getString(
                R.string.activity_sorting_options_title,
                when (args.categoryType) {
                    // Types 2 and 3 share the movies label; any other type formats the title with
                    // an empty string.
                    1 -> "channels"
                    2,
                    3 -> "movies"
                    4 -> "radio"
                    else -> ""
                }
            )
        )

        /* Adding sort options */
        binding.radioGroup.removeAllViews()

        // Only the option values matter here: a button appears for an optionsSet item only when
        // its option equals an entry in this list, and an entry with no equal item shows nothing.
        val sortOptions: List<SortOption> = when (args.categoryType) {
            1 -> listOf(
                SortOption(SortOrder.SORT_BY_POSITION, true),
                SortOption(SortOrder.SORT_BY_NUMBER, true),
                SortOption(SortOrder.SORT_BY_NAME, true),
            )
            4 -> listOf(
                SortOption(SortOrder.SORT_BY_NAME, true),
                SortOption(SortOrder.SORT_BY_NUMBER, true),
                SortOption(SortOrder.SORT_BY_FAV, false),
            )
            else -> {
                // A null categoryId passes a null filter to getSortOptions.
                val categoryFilter = args.categoryId?.let { CategoryFilter(it.toInt()) }

                // A null apiOrNull or a null result both give an empty list, which leaves the
                // radio group with no buttons.
                api.apiOrNull?.getSortOptions(categoryFilter) ?: emptyList()
            }
        }

        /* Adding radio buttons */
        fun addRadio(
            item: SortOptionItem,
        ) {
            // Selection is decided by equality with the option passed in the args, so at most the
            // matching items get the selected style.
            val isSelectedOption = args.selectedOption == item.option

            val contextThemeWrapper = ContextThemeWrapper(
                this,
                if (isSelectedOption) R.style.DialogWindow_PopUp_SortOptions_Button_Selected
                else R.style.DialogWindow_PopUp_SortOptions_Button
            )
            // Built in code with defStyleAttr 0, so the button takes its look from the themed
            // wrapper chosen above rather than from XML.
            val radioButton = SortOptionButton(contextThemeWrapper, null, 0)

            radioButton.setText(item.titleRes)
            radioButton.setOnClickListener(ClickRouter(10, this, item))
            // The layout params are created from the same themed context, so selected and normal
            // buttons can differ in layout too.
            binding.radioGroup.addView(radioButton, LinearLayout.LayoutParams(contextThemeWrapper, null))

            /* Checking selected item */
            if (isSelectedOption) {
                radioButton.isSelected = true
                // The current choice starts focused; if several items matched, the last one added
                // keeps focus.
                radioButton.requestFocus()
            }
        }

        // Buttons follow the order of optionsSet, not of sortOptions; for type 4 the name, number,
        // favourite order above has no effect on display order.
        optionsSet
            .filter { it.option in sortOptions }
            .forEach { addRadio(it) }
    }

    override fun onDestroy() {
        disposables.dispose()

        super.onDestroy()
    }
    // endregion

    companion object {

        /**
         * Catalogue of every choice the dialog can show, each pairing an option from
         * SortOptionFactory with its label; number and name appear in both directions.
         */
        val optionsSet = listOf(
            SortOptionItem(SortOptionFactory.byDefault(), R.string.activity_sorting_options_default),
            SortOptionItem(SortOptionFactory.ascending(SortOrder.SORT_BY_POSITION), R.string.activity_sorting_options_option_by_position),
            SortOptionItem(SortOptionFactory.ascending(SortOrder.SORT_BY_NUMBER), R.string.activity_sorting_options_option_by_number09),
            SortOptionItem(SortOptionFactory.descending(SortOrder.SORT_BY_NUMBER), R.string.activity_sorting_options_option_by_number90),
            SortOptionItem(SortOptionFactory.descending(SortOrder.SORT_BY_RATING), R.string.activity_sorting_options_option_top_rated),
            SortOptionItem(SortOptionFactory.descending(SortOrder.SORT_BY_DATE), R.string.activity_sorting_options_option_date_added),
            SortOptionItem(SortOptionFactory.ascending(SortOrder.SORT_BY_NAME), R.string.activity_sorting_options_option_name_az),
            SortOptionItem(SortOptionFactory.descending(SortOrder.SORT_BY_NAME), R.string.activity_sorting_options_option_name_za),
            SortOptionItem(SortOptionFactory.descending(SortOrder.SORT_BY_FAV), R.string.activity_sorting_options_option_by_favorite),
        )
    }
}
