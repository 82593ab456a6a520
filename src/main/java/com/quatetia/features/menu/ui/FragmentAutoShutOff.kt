/*
 * Lists the auto shut-off delays as selectable options through the shared list-fragment flow,
 * where the base class asks for a header, the options, the current value and a label for each
 * option. The header text ids come from the navigation arguments, the current choice comes from
 * the stored settings, and the labels come from MenuLabelFormatter. Once the view is ready, an
 * AutoShutOffBinder is built on the IO dispatcher with this fragment and the view.
 */
package com.quatetia.features.menu.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AutoShutOffRepository
import unnamed.DelayOption
import unnamed.FragmentInfoBarTimeoutArgs
import unnamed.ItemListFragment
import unnamed.MenuLabelFormatter
import unnamed.SettingsRepository
import unnamed.injectMembers

class FragmentAutoShutOff : ItemListFragment<DelayOption>() {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var autoShutOffRepository: AutoShutOffRepository

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Injection runs before super.onCreateView so the lateinit repositories are set before the
        // base class builds the view.
        injectMembers()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getHeader(): MenuHeader =
        FragmentInfoBarTimeoutArgs.fromBundle(requireArguments()).run {
            MenuHeader(title = titleId, groupName = groupNameId)
        }

    override fun getOptions(): Iterable<DelayOption> = shutOffOptions

    override suspend fun loadCurrentValue(): DelayOption = settingsRepository.settings.autoShutOff

    override fun getOptionLabel(context: Context, resources: Resources, value: DelayOption): String =
        MenuLabelFormatter.autoShutOffLabel(context, value)

    override suspend fun onViewReady(view: View): Unit =
        withContext(Dispatchers.IO) { AutoShutOffBinder(this@FragmentAutoShutOff, view) }

    companion object {
        /**
         * NEVER comes first, followed by seven delays in ascending order, for eight options in
         * total. The list lives in the companion, so it is built once and shared by every
         * instance.
         */
        private val shutOffOptions: ArrayList<DelayOption> = ArrayList<DelayOption>()
            .apply {
                add(DelayOption.NEVER)
                addAll(
                    listOf(
                        DelayOption.AFTER_1_HOUR,
                        DelayOption.AFTER_2_HOURS,
                        DelayOption.AFTER_3_HOURS,
                        DelayOption.AFTER_4_HOURS,
                        DelayOption.AFTER_5_HOURS,
                        DelayOption.AFTER_8_HOURS,
                        DelayOption.AFTER_10_HOURS
                    )
                )
            }
    }

}
