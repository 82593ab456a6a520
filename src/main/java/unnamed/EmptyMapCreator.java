/*
 * A shared singleton function that null-checks its argument's value and then returns a MapState
 * over a new, empty LinkedHashMap on each call.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EmptyMapCreator extends Lambda implements Function1 {
    public static final EmptyMapCreator INSTANCE = new EmptyMapCreator();

    public EmptyMapCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics2.checkNotNullParameter(((NonNullKeyMap) obj).value, "it");
        return new MapState(new LinkedHashMap());
    }
}
