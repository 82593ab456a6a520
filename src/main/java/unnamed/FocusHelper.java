package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Links groups of rows for the D-pad: the last row of a group goes down to the next group's first row and back up. */
public final class FocusHelper {
    /** The first row of the first group that has rows, or null when none has. */
    public static View linkFocusChain(List<? extends ViewGroup> groups) {
        View first = null;
        View last = null;
        for (ViewGroup group : groups) {
            if (group.getChildCount() == 0) {
                continue;
            }
            View top = group.getChildAt(0);
            if (last == null) {
                first = top;
            } else {
                last.setNextFocusDownId(top.getId());
                top.setNextFocusUpId(last.getId());
            }
            last = group.getChildAt(group.getChildCount() - 1);
        }
        return first;
    }
}
