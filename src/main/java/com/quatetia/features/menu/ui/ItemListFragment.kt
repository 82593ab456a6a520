package com.quatetia.features.menu.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.FragmentSideMenuBaseRadioBinding
import unnamed.RadioOptionInflater
import unnamed.SideMenuBaseRadioBinding

/**
 * A settings screen of the side menu that offers a list of values of one setting. Each row carries its
 * value as the view's tag; the row of the stored value is shown activated. Choosing a row hands the row
 * to [onViewReady], which saves the value it carries.
 */
abstract class ItemListFragment<T> : BaseFragment() {

    lateinit var binding: SideMenuBaseRadioBinding

    /** The stored value, or null when none is set. */
    abstract suspend fun loadCurrentValue(): T?

    /** The values offered, in the order shown. */
    abstract fun getOptions(): Iterable<T>

    abstract fun getHeader(): MenuHeader

    abstract fun getOptionLabel(context: Context, resources: Resources, value: T): String

    /** Called with the chosen row; the row's tag is its value (see [readTag]). */
    abstract suspend fun onViewReady(rootView: View)

    /** When true the chosen row becomes the only activated one. */
    open fun isSingleSelection(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentSideMenuBaseRadioBinding(null, inflater.inflate(R.layout.fragment_side_menu_base_radio, container, false))
        this.binding = binding
        val header = getHeader()
        binding.setTitle(getString(header.title))
        binding.setGroupName(getString(header.groupName))
        binding.executePendingBindings()

        val context = requireContext()
        // Each row is added by RadioOptionInflater; the stored value is activated once loaded (onViewCreated).
        for (option in getOptions()) {
            with(RadioOptionInflater) { addRadioOption(context, binding.linearLayout, resources, option, null) }
        }
        return binding.root
    }

    val scrollView get() = binding.scrollView

    fun getLabel(context: Context, resources: Resources, tag: Any?): String {
        @Suppress("UNCHECKED_CAST")
        return getOptionLabel(context, resources, tag as T)
    }

    /** A row chosen: its value is saved ([onViewReady]) and, for a single selection, it becomes the activated one. */
    fun onClick(chosen: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            onViewReady(chosen)
            if (isSingleSelection()) {
                activate(chosen.tag)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            val current = loadCurrentValue()
            activate(current)
            val parent = binding.linearLayout
            (0 until parent.childCount).map(parent::getChildAt)
                .firstOrNull { it.tag == current }
                ?.requestFocus()
                ?: parent.getChildAt(0)?.requestFocus()
        }
    }

    /** Activates the rows whose value equals [value] and clears the others. */
    fun activate(value: Any?) {
        val parent = binding.linearLayout
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            child.isActivated = child.tag == value
        }
    }

    companion object {
        /** The value a row carries. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <V> readTag(view: View): V = view.tag as V

        /** The position of a row in its list. */
        @JvmStatic
        fun getSelectedIndex(view: View): Int = (view.parent as ViewGroup).indexOfChild(view)
    }
}
