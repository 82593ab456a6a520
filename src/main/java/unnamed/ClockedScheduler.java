package unnamed;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

/**
 * A row of the VOD grid: leanback's ListRow of the category's movies under its header, that also keeps its category.
 */
public final class ClockedScheduler extends ListRow {
    public final ObjectAdapter clock;
    public final Category scheduler;

    public ClockedScheduler(Category scheduler, HeaderItem timer, ObjectAdapter clock) {
        super(timer, clock);
        this.clock = clock;
        this.scheduler = scheduler;
    }
}
