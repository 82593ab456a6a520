/*
 * No-argument function that refreshes the host's state and then returns what
 * CollectionUtils2.toList makes of a freshly created empty ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public final class ListInitializer extends LambdaBase implements Function0 {
    final ValueMapHost outer;

    public ListInitializer(ValueMapHost outer) {
        super(0);
        this.outer = outer;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        ValueMap valueMap = this.outer.session.settings.valueMap;
        // The refresh runs on every call, before the list is built.
        this.outer.state.refresh();
        ((ValueMapImpl) valueMap).getClass();
        KeyValuesSchema keyValuesSchema = KeyValuesSchema.INSTANCE;
        ArrayList arrayList = new ArrayList();
        keyValuesSchema.getClass();
        return CollectionUtils2.toList(arrayList);
    }
}
