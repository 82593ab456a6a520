/*
 * Builds the on-screen search keyboard as six rows of key text views, four rows of seven keys and
 * two of six. It labels the keys from a registered KeyboardLayout picked by a styled attribute.
 * Each key gets a click listener that knows its row and column. In edit mode the layout is only
 * inflated, so keyRows stays empty and no listeners are set.
 */
package com.quatetia.features.search.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import com.softbox.iptv.R
import unnamed.JoinFunction
import unnamed.KeyClickListener
import unnamed.KeyPressListener
import unnamed.KeyboardLayout
import unnamed.KeyboardLayoutId
import unnamed.KeyboardLayouts
import unnamed.ListHolder
import unnamed.SearchKeyboardBinding

typealias KeyRow = List<TextView>

/**
 * defaultValue, which is 0, is passed as the default style attribute.
 */
class SearchKeyboard(context: Context, attrs: AttributeSet?) : GridLayout(context, attrs, defaultValue) {
	lateinit var currentLayout: KeyboardLayout
	private val keyRows: ListHolder<KeyRow>
	private val keyPressListener = KeyPressListener(this)
	var onKeyPress: JoinFunction? = null

	// Throws NoSuchElementException when keyRows is empty, as in edit mode.
	val firstRowViews: List<View>
		get() = keyRows.items.first()

	val firstColumnViews: List<View>
		get() = keyRows.items.map(KeyRow::first)

	init {
		if (isInEditMode) {
			LayoutInflater.from(context).inflate(R.layout.view_search_keyboard, this, true)
			keyRows = ListHolder(emptyList())
		} else {
			val binding = SearchKeyboardBinding.inflate(LayoutInflater.from(context), this, true)
			keyRows = ListHolder(listOf(
				listOf(
					binding.keyButton0, binding.keyButton1, binding.keyButton2,
					binding.keyButton3, binding.keyButton4, binding.keyButton5,
					binding.keyButton6
				),
				listOf(
					binding.keyButton7, binding.keyButton8, binding.keyButton9,
					binding.keyButton10, binding.keyButton11, binding.keyButton12,
					binding.keyButton13
				),
				listOf(
					binding.keyButton14, binding.keyButton15, binding.keyButton16,
					binding.keyButton17, binding.keyButton18, binding.keyButton19,
					binding.keyButton20
				),
				listOf(
					binding.keyButton21, binding.keyButton22, binding.keyButton23,
					binding.keyButton24, binding.keyButton25, binding.keyButton26,
					binding.keyButton27
				),
				listOf(
					binding.keyButton28, binding.keyButton29, binding.keyButton30,
					binding.keyButton31, binding.keyButton32, binding.keyButton33
				),
				listOf(
					binding.keyButton34, binding.keyButton35, binding.keyButton36,
					binding.keyButton37, binding.keyButton38, binding.keyButton39
				)
			))
			// Positions are zero-based: keyButton9 is the third key of the second row, so its
			// listener gets rowIndex 1 and colIndex 2.
			keyRows.items.forEachIndexed { rowIndex, row ->
				row.forEachIndexed { colIndex, key ->
					key.setOnClickListener(KeyClickListener(this, rowIndex, colIndex))
				}
			}
		}

		val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SearchKeyboard, 0, 0)
		try {
			// An unset attribute reads as 0, and any id with no matching KeyboardLayoutId falls
			// back to ENGLISH.
			val layoutId = typedArray.getInt(0, 0)
			setLayoutId(KeyboardLayoutId.entries.firstOrNull { it.id == layoutId } ?: KeyboardLayoutId.ENGLISH)
		} finally {
			typedArray.recycle()
		}
	}

	fun setLayoutId(layoutId: KeyboardLayoutId) {
		// An id missing from LAYOUTS throws IllegalArgumentException with this message before any
		// label changes.
		currentLayout = requireNotNull(KeyboardLayouts.LAYOUTS[layoutId]) {
			"Layout $layoutId not registered"
		}
		for ((rowIndex, row) in keyRows.items.withIndex()) {
			for ((keyIndex, key) in row.withIndex()) {
				// The layout must have at least as many rows, and as many keys per row, as
				// keyRows; a shorter layout throws IndexOutOfBoundsException. In edit mode these
				// loops do nothing.
				key.text = currentLayout.rows[rowIndex].keys[keyIndex].label
			}
		}
	}

	companion object {
		private const val defaultValue = 0
	}
}
