/*
 * An EditText that tags keyboard key events as D-pad events before normal dispatch. A layout
 * attribute can also make it move the caret to the end of its text whenever focus changes.
 */
package com.quatetia.core.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.Optional;

import androidx.appcompat.widget.AppCompatEditText;
import com.softbox.iptv.R;

public class BuzzEditText extends AppCompatEditText {
  public int focusSelectMode = 0;

  public BuzzEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.BuzzEditText, 0, 0);
    try {
      // This is index 0 of the BuzzEditText styleable. The default 0 leaves focus handling
      // unchanged, and only the value 1 is acted on in onFocusChanged.
      focusSelectMode = styledAttributes.getInt(0, 0);
    } finally {
      styledAttributes.recycle();
    }
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {

    // Keyboard key events are also marked as coming from a D-pad
    if ((event.getSource() & InputDevice.SOURCE_KEYBOARD)
        == InputDevice.SOURCE_KEYBOARD) {
      // The D-pad bit is added only when it is missing, so events that already carry it pass
      // through unchanged.
      if ((event.getSource() & InputDevice.SOURCE_DPAD) !=
          InputDevice.SOURCE_DPAD) {
        event.setSource(event.getSource() | InputDevice.SOURCE_DPAD);
      }
    }
    return super.dispatchKeyEvent(event);
  }

  @Override
  public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect);
    // This runs both when focus is gained and when it is lost. A null text gives length 0, which
    // puts the caret at the start.
    if (focusSelectMode == 1) {
      int selectionStart = Optional.ofNullable(getText())
          .map(Editable::toString)
          .map(String::length)
          .orElse(0);
      setSelection(selectionStart);
    }
  }
}
