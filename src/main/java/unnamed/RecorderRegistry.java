package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The recorders that hear a data source's bytes (additions and reads lock on the list). */
public final class RecorderRegistry {
    public final List<DataTransferListener> recorders = new ArrayList<>();
}
