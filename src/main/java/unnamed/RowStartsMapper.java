package unnamed;

import kotlin.jvm.functions.Function1;

/** Written (no first-commit file holds it): a recording's start, which TaskDispatcher kind 4 orders a day's rows by. */
public final class RowStartsMapper implements Function1 {
    public static final RowStartsMapper INSTANCE = new RowStartsMapper();

    @Override
    public Object invoke(Object recording) {
        return ((Recording2) recording).startTime;
    }
}
