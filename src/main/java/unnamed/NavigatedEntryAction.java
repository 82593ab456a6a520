/*
 * Callback run for each navigated NavEntry. It sets the shared navigated flag and takes the run of
 * entries from the last navigated index through this entry. It then moves that index past the
 * entry and asks the NavigationHost to navigate to the entry's destination with the shared args
 * and that run. The boxes persist between calls.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class NavigatedEntryAction extends LambdaBase implements SingleArgFunction {
    final /* synthetic */ List<NavEntry> $entries;
    final /* synthetic */ IntBox $lastNavigatedIndex;
    final /* synthetic */ NavigationHost this$0;
    final /* synthetic */ Bundle $args;
    final /* synthetic */ BooleanBox $navigated;

    public NavigatedEntryAction(BooleanBox booleanBox, ArrayList arrayList, IntBox intBox, NavigationHost navigationHost, Bundle bundle) {
        super(1);
        this.$navigated = booleanBox;
        this.$entries = arrayList;
        this.$lastNavigatedIndex = intBox;
        this.this$0 = navigationHost;
        this.$args = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        NavEntry entry = (NavEntry) obj;
        Intrinsics2.checkParam(entry, "entry");
        this.$navigated.element = true;
        int indexOf = this.$entries.indexOf(entry);
        List list;
        // With entries [a, b, c, d], index 1 and entry c, the run is [b, c] and the index becomes
        // 3. An entry not in the list passes KeyValuesSchema.INSTANCE and keeps the index. An
        // entry that lies before the index makes subList throw.
        if (indexOf != -1) {
            int end = indexOf + 1;
            list = this.$entries.subList(this.$lastNavigatedIndex.element, end);
            this.$lastNavigatedIndex.element = end;
        } else {
            list = KeyValuesSchema.INSTANCE;
        }
        this.this$0.navigate(entry.destination, this.$args, entry, list);
        return UnitValue.INSTANCE;
    }
}
