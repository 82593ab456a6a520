/*
 * Callback that reruns a TextView's text through o23 and writes back a changed result, keeping the
 * selection. The view and its y23 filter are held only weakly. b() acts only while both are alive,
 * the filter is still among the view's filters and the view is attached to a window.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class x23 extends m23
{
    public final WeakReference a;
    public final WeakReference b;
    
    @Override
    public final void b() {
        final TextView textView = (TextView)this.a.get();
        final InputFilter inputFilter = (InputFilter)this.b.get();
        if (inputFilter == null || textView == null) {
            return;
        }
        // only refresh while the filter is still registered on the view
        final InputFilter[] filters = textView.getFilters();
        boolean registered = false;
        if (filters != null) {
            // Matching is by identity, so an equal but distinct filter object does not count.
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] == inputFilter) {
                    registered = true;
                    break;
                }
            }
        }
        if (!registered) {
            return;
        }
		if (textView.isAttachedToWindow()) {
			final CharSequence text = textView.getText();
            final o23 emoji = o23.a();
            // Null text is passed on with length 0, so f receives the range 0 to 0.
            final int length = (text == null) ? 0 : text.length();
            final CharSequence processed = emoji.f(0, length, text);
            // If f hands back the very same object, setText is skipped.
            if (text == processed) {
                return;
            }
            // Selection bounds are read from the processed text and put back onto it after
            // setText. Bounds 3 and 5 select that range, 3 and -1 place the cursor at 3, and -1
            // for both sets nothing.
            final int selectionStart = Selection.getSelectionStart(processed);
            final int selectionEnd = Selection.getSelectionEnd(processed);
            textView.setText(processed);
            if (processed instanceof Spannable) {
                final Spannable spannable = (Spannable)processed;
                if (selectionStart >= 0 && selectionEnd >= 0) {
                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                }
                else if (selectionStart >= 0) {
                    Selection.setSelection(spannable, selectionStart);
                }
                else if (selectionEnd >= 0) {
                    Selection.setSelection(spannable, selectionEnd);
                }
            }
        }
    }
    
    public x23(final TextView textView, final y23 filter) {
        this.a = new WeakReference<>(textView);
        this.b = new WeakReference<>(filter);
    }
}
