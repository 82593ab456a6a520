/*
 * Callable reference to LiveTvFragment.searchChannel. Invoking it with a query and a continuation
 * runs a CatchUpStarter for that fragment and query with Dispatchers.IO as its context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

public final class SearchChannelFunction extends ui implements Function2 {
    public SearchChannelFunction(final Object o) {
        super(o, LiveTvFragment.class, "searchChannel", "searchChannel(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 8);
    }

    @Override
    public final Object l(final Object queryArg, final Object continuationArg) {
        // Arguments arrive untyped, so a query that is not a String, or a second argument that is
        // not a Continuation, fails here with ClassCastException.
        final String query = (String) queryArg;
        final Continuation continuation = (Continuation) continuationArg;
        final LiveTvFragment liveTvFragment = (LiveTvFragment)this.receiver;
        liveTvFragment.getClass();
        // CatchUpStarter receives the fragment and the query, with null as its last argument, and
        // is handed to withContext together with the IO dispatcher.
        final Object result = CoroutineUtils.withContext(continuation, Dispatchers.getIO(), new CatchUpStarter(liveTvFragment, query, null));
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too. Any other result
        // is dropped and Unit.INSTANCE is returned instead.
        if (result == ps1.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
