package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Implemented by types that hand back their CoroutineContext through getSource.
 */
public interface HasSource {
    CoroutineContext getSource();
}
