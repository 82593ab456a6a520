/*
 * RxJava function whose behaviour depends on mode. Mode 0 ignores its Long input and queries the
 * recordings at "tasks/scheduled" using scheduleList's context. Any other mode turns a list of
 * Recording2 into one flat list for display. In-progress recordings come first, under a header.
 * The rest are grouped by start date, and the groups are sorted by SortComparator and passed in
 * order to ScheduleItemCollector.
 */
package unnamed;

import android.net.Uri;

import com.quatetia.core.pvr.activities.manager.ScheduleList;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class ScheduleGroupMapper implements Function {

    public final int mode;

    public final ScheduleList scheduleList;

    public ScheduleGroupMapper(ScheduleList scheduleList, int i) {
        this.mode = i;
        this.scheduleList = scheduleList;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        int i = this.mode;
        ScheduleList scheduleList = this.scheduleList;
        switch (i) {
            case 0:
                // The emitted value is not used; each emission runs a new query.
                Long value = (Long) obj;
                int defaultIndex = ScheduleList.DEFAULT_INDEX;
                // getClass() throws NullPointerException here if scheduleList is null.
                scheduleList.getClass();
                Uri uriFromParts = RecordingsContract.buildUri("tasks/scheduled");
                return RecordingLookup.find(scheduleList.getContext(), uriFromParts);
            default:
                List list = (List) obj;
                int index = ScheduleList.DEFAULT_INDEX;
                scheduleList.getClass();
                ArrayList arrayList = new ArrayList();
                List list2 = (List) list.stream().filter(r -> ((Recording2) r).status == RecordingStatus2.RECORDING).map(r -> new ScheduleHeader((Recording2) r)).collect(Collectors.toList());
                // The header is added only when at least one recording has RECORDING status; an
                // empty input list yields an empty result.
                if (!list2.isEmpty()) {
                    arrayList.add(new ScheduleHeader(null, null, true));
                    arrayList.addAll(list2);
                }
                ((LinkedHashMap) list.stream().filter(r -> ((Recording2) r).status != RecordingStatus2.RECORDING).collect(Collectors.groupingBy(r -> ((Recording2) r).startTime.toLocalDate(), LinkedHashMap::new, Collectors.toList()))).entrySet().stream().sorted(new SortComparator(scheduleList, 0)).forEach(new ScheduleItemCollector(1, arrayList));
                return arrayList;
        }
    }
}
