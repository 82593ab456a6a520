package unnamed;

/**
 * load takes a continuation and may suspend; query answers directly.
 */
public interface DataSource {

    Object load(LoadRequest request, CoroutineContinuation continuation);

    Object query(QueryRequest request);
}
