/*
 * Holds the state and layout resources for building an alert dialog inside a given window. The
 * constructor reads layout resource ids and flags from the themed alert dialog style. Callers then
 * fill the title, message, icon, list and button fields. setButton pairs each button id with its
 * listener in a Message from the shared ButtonHandler. The static helpers work on views: finding
 * text editors in a view tree, centering a button, toggling scroll indicators, and choosing
 * between two candidate containers, inflating ViewStubs when needed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.softbox.iptv.R;

public final class AlertDialogController {
    public final ButtonClickListener buttonHandler;
    public final int buttonIconDimen;
    public final int buttonPanelResId;
    public final Context context;
    public View contentView;
    public View customView;
    public int customViewResId;
    public final int customLayoutResId;
    public final DialogHost dialogInterface;
    public ListAdapter listAdapter;
    public final int listLayoutResId;
    public AlertController$RecycleListView listView;
    public Button negativeButton;
    public Drawable negativeButtonIcon;
    public Message negativeButtonMessage;
    public CharSequence negativeButtonText;
    public Button neutralButton;
    public Drawable neutralButtonIcon;
    public Message neutralButtonMessage;
    public CharSequence neutralButtonText;
    public ImageView iconView;
    public Drawable icon;
    public CharSequence title;
    public CharSequence message;
    public final int titleLayoutResId;
    public TextView titleView;
    public TextView messageView;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Drawable positiveButtonIcon;
    public int iconId = 0;
    public boolean handled = false;
    public NestedScrollView scrollView;
    /**
     * Starts at -1, which is outside every valid list position.
     */
    public int selectedIndex = -1;
    public final boolean showTitle;
    public final ButtonHandler handler;
    public final Window window;

    public AlertDialogController(Context context, DialogHost dialogInterface, Window window) {
        this.buttonHandler = new ButtonClickListener(this, 0);
        this.context = context;
        this.dialogInterface = dialogInterface;
        this.window = window;
        this.handler = new ButtonHandler(dialogInterface);
        int[] attrs = StyleableAttrs.alertDialog;
        // With a null AttributeSet, values come only from the theme's alertDialogStyle. The
        // indices below are positions in StyleableAttrs.alertDialog, so reordering that array
        // changes which value each field receives. Indices 2 and 5 are read, but their values are
        // discarded.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, attrs, R.attr.alertDialogStyle, 0);
        this.titleLayoutResId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.buttonPanelResId = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.listLayoutResId = obtainStyledAttributes.getResourceId(7, 0);
        this.customLayoutResId = obtainStyledAttributes.getResourceId(3, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);
        this.buttonIconDimen = obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // Every read must happen before recycle, because the TypedArray cannot be used after it.
        obtainStyledAttributes.recycle();
        // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before content
        // is set, which is why this call is made here during construction.
        dialogInterface.getHost().requestWindowFeature(1);
    }

    /**
     * Checks depth-first whether the view or any descendant reports onCheckIsTextEditor, returning
     * at the first hit. A view that is not a ViewGroup and is not an editor yields false.
     */
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        // Counts down from getChildCount, reading index childCount - 1, so children are visited
        // last to first. A group with no children yields false.
        for (int childCount = viewGroup.getChildCount(); childCount > 0; childCount--) {
            if (containsTextEditor(viewGroup.getChildAt(childCount - 1))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The cast requires the button to have LinearLayout layout params. Gravity 1 is
     * Gravity.CENTER_HORIZONTAL, and a weight of 0.5 makes the button take part of the row's spare
     * width.
     */
    public static void centerButton(Button button) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        layoutParams.gravity = 1;
        layoutParams.weight = 0.5f;
        button.setLayoutParams(layoutParams);
    }

    /**
     * Visibility 0 is VISIBLE and 4 is INVISIBLE, so a hidden indicator still keeps its layout
     * space. Direction -1 tests upward scrolling and 1 tests downward. A null indicator is
     * skipped.
     */
    public static void updateScrollIndicators(View content, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(content.canScrollVertically(-1) ? 0 : 4);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(content.canScrollVertically(1) ? 0 : 4);
        }
    }

    /**
     * With no primary, secondary is used, inflated first if it is a ViewStub: (null, stub) returns
     * the inflated stub. Otherwise secondary is detached from its parent and primary is used,
     * inflated if it is a stub. Both null returns null.
     */
    public static ViewGroup resolveViewGroup(View primary, View secondary) {
        if (primary == null) {
            if (secondary instanceof ViewStub) {
                secondary = ((ViewStub) secondary).inflate();
            }
            return (ViewGroup) secondary;
        }
        if (secondary != null) {
            ViewParent parent = secondary.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(secondary);
            }
        }
        if (primary instanceof ViewStub) {
            primary = ((ViewStub) primary).inflate();
        }
        return (ViewGroup) primary;
    }

    /**
     * whichButton follows DialogInterface: -1 is positive, -2 negative and -3 neutral. Any other
     * value throws. A null listener leaves the stored Message null, and setting a button always
     * clears its icon.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message message = null;
        if (listener != null) {
            message = this.handler.obtainMessage(whichButton, listener);
        }
        if (whichButton == -3) {
            this.neutralButtonText = text;
            this.neutralButtonMessage = message;
            this.neutralButtonIcon = null;
        } else if (whichButton == -2) {
            this.negativeButtonText = text;
            this.negativeButtonMessage = message;
            this.negativeButtonIcon = null;
        } else {
            if (whichButton != -1) {
                throw new IllegalArgumentException("Button does not exist");
            }
            this.positiveButtonText = text;
            this.positiveButtonMessage = message;
            this.positiveButtonIcon = null;
        }
    }
}
