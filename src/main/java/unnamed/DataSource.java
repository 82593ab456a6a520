/*
 * Data contract pairing a suspending load, which takes a Kotlin Continuation, with a plain
 * synchronous query.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DataSource {

    Object load(LoadRequest request, Continuation continuation);

    Object query(QueryRequest request);
}
