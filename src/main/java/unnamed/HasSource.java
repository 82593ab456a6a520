package unnamed;

/**
 * Implemented by types that hand back their xr1 through getSource.
 */
public interface HasSource {
    xr1 getSource();
}
