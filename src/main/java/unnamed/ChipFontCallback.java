package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class ChipFontCallback extends ar4 {
    /**
     * Fixed at construction; it decides both how target is cast and which branch each callback
     * takes.
     */
    public final int kind;
    public final Object target;

    public ChipFontCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void H(int reason) {
        switch (this.kind) {
            case 0:
                return;
            default:
                nha helper = (nha) this.target;
                // d is set before the delegate lookup, so the flag changes even when no delegate
                // is available.
                helper.d = true;
                mha delegate = (mha) helper.e.get();
                // When e yields null, the callback stops after setting d and nothing is redrawn.
                if (delegate != null) {
                    u81 drawable = (u81) delegate;
                    drawable.u();
                    drawable.invalidateSelf();
                    return;
                }
                return;
        }
    }

    @Override
    public final void I(Typeface typeface, boolean synchronous) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                u81 chipDrawable = chip.r;
                // When the drawable's f1 is true, the text comes from its g0. Otherwise the chip's
                // current text is set again.
                chip.setText(chipDrawable.f1 ? chipDrawable.g0 : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A synchronous delivery returns without touching d or the delegate; only
                // asynchronous ones go on.
                if (synchronous) {
                    return;
                }
                nha helper = (nha) this.target;
                helper.d = true;
                mha delegate = (mha) helper.e.get();
                if (delegate != null) {
                    u81 drawable = (u81) delegate;
                    drawable.u();
                    drawable.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
