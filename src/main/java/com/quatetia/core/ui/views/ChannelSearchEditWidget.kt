package com.quatetia.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import androidx.appcompat.widget.AppCompatEditText
import unnamed.FlushRunnable

class ChannelSearchEditWidget(
    context: Context,
    attrs: AttributeSet?
) : AppCompatEditText(
    context, attrs, 0
) {

    companion object {
        const val INITIAL_VALUE = 0
        private val SEARCH_DELAY = 2.seconds

    }

    private var searchTimer: Job? = null
    var callback: ((String) -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null


    init {
        setText("")
        setTextIsSelectable(true)
        setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener true
            restartSearchTimer()
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    searchTimer?.cancel(CancellationException("Timer stopped"))
                    handler?.post(FlushRunnable(this@ChannelSearchEditWidget, 26))
                }
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> performSearch()
                KeyEvent.KEYCODE_PROG_RED -> {
                    val currentText = text?.toString() ?: ""
                    if (currentText.isNotEmpty()) {
                        setText(currentText.substring(0, currentText.length - 1))
                        setSelection(currentText.length - 1)
                    }
                }
                else -> return@setOnKeyListener false
            }
            true
        }
    }

    /**
     * Opens the widget with one typed character. For example, '5' shows "5" with the cursor after
     * it and starts the 2-second countdown.
     */
    fun setStartValue(char: Char) {
        val startValue = char.toString()
        setStartValue(startValue)
    }

    private fun setStartValue(value: String) {
        visibility = View.VISIBLE
        requestFocus()
        setText(value)
        setSelection(value.length)
        restartSearchTimer()
    }

    fun performSearch() {
        val textNumber = text?.toString() ?: ""
        // Cancelling here stops a pending countdown from running a second search after a direct
        // call.
        searchTimer?.cancel(CancellationException("Timer stopped"))
        handler?.post(FlushRunnable(this, 26))
        // Nearest view in the parent chain whose context is a LifecycleOwner
        val lifecycleOwner = generateSequence<View>(this) { it.parent as? View }
            .mapNotNull { it.context as? LifecycleOwner }
            .firstOrNull()
        // If no LifecycleOwner is found up the parent chain, the callback never runs. It is also
        // dropped once that owner's scope is cancelled.
        lifecycleOwner?.lifecycleScope?.launch {
            callback?.invoke(textNumber)
        }
    }

    /**
     * Each call restarts the countdown, so a search runs only 2 s after the latest call. If there
     * is no LifecycleOwner, no timer is set.
     */
    fun restartSearchTimer() {
        searchTimer?.cancel(CancellationException("Timer reset"))
        val lifecycleOwner = generateSequence<View>(this) { it.parent as? View }
            .mapNotNull { it.context as? LifecycleOwner }
            .firstOrNull()
        searchTimer = lifecycleOwner?.lifecycleScope?.launch {
            delay(SEARCH_DELAY)
            performSearch()
        }
    }

}
