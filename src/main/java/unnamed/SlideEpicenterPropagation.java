/*
 * Computes the vertical end position of a view leaving in a FadeAndShortSlide. Views whose centre
 * lies above the epicenter's centre move up by c(viewGroup) and the others move down by it, each
 * from its current translationY.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.transition.FadeAndShortSlide;

public final class SlideEpicenterPropagation extends SlideCalculator {
    public final FadeAndShortSlide slide;

    public SlideEpicenterPropagation(FadeAndShortSlide fadeAndShortSlide) {
        super(0);
        this.slide = fadeAndShortSlide;
    }

    @Override // unnamed.SlideCalculator
    public final float computeGoneY(FadeAndShortSlide fadeAndShortSlide, ViewGroup viewGroup, View view, int[] iArr) {
        // On entry iArr must hold the view's on-screen location; it is then overwritten with the
        // group's location.
        int height = (view.getHeight() / 2) + iArr[1];
        viewGroup.getLocationOnScreen(iArr);
        Rect epicenter = this.slide.getEpicenter();
        // Without an epicenter the group's vertical centre on screen is used; for example, a group
        // at screen y 100 with height 400 gives 300.
        int centerX = epicenter == null ? (viewGroup.getHeight() / 2) + iArr[1] : epicenter.centerY();
        if (height < centerX) {
            return view.getTranslationY() - fadeAndShortSlide.c(viewGroup);
        }
        return fadeAndShortSlide.c(viewGroup) + view.getTranslationY();
    }
}
