package unnamed;

import kotlin.jvm.functions.Function1;

/** The connection row of an API (MovieRepository2::settings), as a function. */
public final class PortalGetter implements Function1<Object, Object> {
    public static final PortalGetter INSTANCE = new PortalGetter();

    @Override
    public Object invoke(Object api) {
        return ((MovieRepository2) api).getSettings();
    }
}
