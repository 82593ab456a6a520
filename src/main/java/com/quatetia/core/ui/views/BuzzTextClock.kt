/*
 * Declares a TextClock subclass with the XML constructor and no added behaviour.
 */
package com.quatetia.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextClock

class BuzzTextClock(
    context: Context,
    attrs: AttributeSet?
) : TextClock(context, attrs)
