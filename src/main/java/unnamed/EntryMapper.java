package unnamed;

import java.util.Map;

/** Maps a map entry to a value (DispatchFunction kind 9). */
public interface EntryMapper {
    Object mapEntry(Map.Entry entry);
}
