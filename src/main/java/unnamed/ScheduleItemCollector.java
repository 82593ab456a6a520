/*
 * One Consumer class with three behaviours over a shared list, chosen by mode. Mode 0 hands the
 * list to the consumer it receives. Mode 1 expands a date entry into a header followed by its
 * items. Any other mode appends one item.
 */
package unnamed;

import com.quatetia.core.pvr.activities.manager.ScheduleList;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class ScheduleItemCollector implements Consumer {
    public final int mode;
    public final List items;

    public ScheduleItemCollector(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        List list = this.items;
        switch (mode) {
            case 0:
                Consumer consumer = (Consumer) obj;
                int defaultIndex = ScheduleList.DEFAULT_INDEX;
                consumer.accept(list);
                return;
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                int headerIndex = ScheduleList.DEFAULT_INDEX;
                // The date header goes in first and its recordings are appended through a mode-2
                // collector on the same list, so each day's items follow their own header.
                list.add(new ScheduleHeader((LocalDate) entry.getKey()));
                ((List) entry.getValue()).stream().map(r -> new ScheduleHeader((Recording2) r)).forEach(new ScheduleItemCollector(2, list));
                return;
            default:
                // Assumes the item is already a ScheduleHeader; anything else fails the cast.
                list.add((ScheduleHeader) obj);
                return;
        }
    }
}
