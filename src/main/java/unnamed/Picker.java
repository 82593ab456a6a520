package unnamed;

import android.view.View;

/**
 * The binding adapters of the launcher's apps screens. resetView is bound on the first binding of
 * the screen's fragment container: it puts the container back where it starts (unscrolled, focus on
 * it), so the list inside it gets the focus.
 */
public class Picker {
    public static void resetView(View view) {
        view.scrollTo(0, 0);
        view.requestFocus();
    }
}
