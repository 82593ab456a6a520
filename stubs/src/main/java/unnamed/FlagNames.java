package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for a Play services flag registry (not served) that StreamHelper.getCurrentTime reads first. */
public final class FlagNames {
    public static final List entries = Collections.emptyList();
}
