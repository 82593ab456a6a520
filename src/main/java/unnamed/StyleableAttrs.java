package unnamed;

import com.softbox.iptv.R;

/** The attribute sets that custom views and dialogs read from their XML. */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    /** 0: layout, 1: buttonIconDimen, ... as AppCompat's AlertDialog declares them. */
    public static final int[] alertDialog = androidx.appcompat.R.styleable.AlertDialog;

    /** 0: icon, 1: label. */
    public static final int[] mainButton = R.styleable.MainButton;

    /** 0: the notification count shown at first. */
    public static final int[] notificationOverlayIcon = R.styleable.NotificationOverlayIcon;
}
