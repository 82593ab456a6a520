/*
 * Shows account information in the side menu by inflating its binding and handing it, together
 * with this fragment, to AccountInfoLoader. The load runs in a coroutine. Injection runs first
 * because accountInfoViewModel is lateinit.
 */
package com.quatetia.features.menu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ApiResolver
import unnamed.AccountInfoLoader
import unnamed.BaseFragment
import unnamed.SideMenuAccountInfoBinding
import unnamed.injectMembers

class FragmentAccountInfo : BaseFragment() {

    @Inject
    lateinit var accountInfoViewModel: ApiResolver

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        injectMembers()

        val binding = SideMenuAccountInfoBinding.inflate(inflater, container, false)

        // The view lifecycle scope cancels the load when the view is destroyed, so it cannot keep
        // writing into a binding whose view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            AccountInfoLoader(this@FragmentAccountInfo, binding).load()
        }

        return binding.root
    }

}
