package unnamed;

/** kotlinx.coroutines' CoroutineDispatcher under the name SeriesCacheSource gives it. */
public abstract class CoroutineDispatcher2 extends kotlinx.coroutines.CoroutineDispatcher {
}
