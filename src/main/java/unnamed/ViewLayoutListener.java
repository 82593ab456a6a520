/*
 * One global-layout listener for four kinds of target, chosen by kind. On each layout pass, popups
 * stay aligned with their anchors and are dismissed once the anchor is gone or not shown, while a
 * spinner gets its size set and then removes the listener. The target must be the class its kind
 * expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public ViewLayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                PopupController controller = (PopupController) target;
                if (controller.isShowing()) {
                    ArrayList items = controller.items;
                    // Acts only while the first item is not hidden; an empty item list does
                    // nothing.
                    if (items.size() > 0 && !((PopupItem) items.get(0)).delegate.hidden) {
                        View anchor = controller.anchor;
                        // A missing or hidden anchor dismisses the whole controller instead of
                        // updating items against a view that is not on screen.
                        if (anchor != null && anchor.isShown()) {
                            for (PopupItem item : (ArrayList<PopupItem>) items) {
                                item.delegate.update();
                            }
                        } else {
                            controller.dismiss();
                        }
                    }
                }
                return;
            }
            case 1: {
                DialogPopup popup = (DialogPopup) target;
                if (popup.isShowing()) {
                    DialogPopupDelegate delegate = popup.delegate;
                    // Same rule as kind 0 for a single delegate: nothing while it is hidden, an
                    // update while the anchor is shown, otherwise dismissal.
                    if (!delegate.hidden) {
                        View anchor = popup.anchor;
                        if (anchor != null && anchor.isShown()) {
                            delegate.update();
                        } else {
                            popup.dismiss();
                        }
                    }
                }
                return;
            }
            case 2: {
                SpinnerView spinner = (SpinnerView) target;
                // Dimensions are set from the spinner's content width and height only while its
                // internal popup is closed.
                if (!spinner.getInternalPopup().isShowing()) {
                    int width = SpinnerUtils.contentWidth(spinner);
                    int height = SpinnerUtils.contentHeight(spinner);
                    spinner.helper.setDimensions(width, height);
                }
                // Removes itself after the first layout so this sizing runs once; a null observer
                // leaves the listener registered.
                ViewTreeObserver observer = spinner.getViewTreeObserver();
                if (observer != null) {
                    ViewTreeObserverHelper.removeGlobalLayoutListener(observer, this);
                }
                return;
            }
            default: {
                AnchoredPopup popup = (AnchoredPopup) target;
                View anchorView = popup.anchorView;
                // Reading the registry makes sure its class is initialised.
                WeakHashMap tags = ViewStateMap.tags;
                // The popup stays only if the anchor is attached and some part of it is visible on
                // screen; the visibility call also writes the anchor's visible area into
                // popup.visibleRect.
                boolean visible = ViewAttachUtils.isAttached(anchorView)
                        && anchorView.getGlobalVisibleRect(popup.visibleRect);
                if (!visible) {
                    popup.dismiss();
                } else {
                    popup.measureContent();
                    popup.update();
                }
                return;
            }
        }
    }
}
