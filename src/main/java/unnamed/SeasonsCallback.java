package unnamed;

import java.util.List;

/**
 * SeasonsConsumer's receiver of a series' seasons: their count and the list (0 and an empty list after an error).
 */
public interface SeasonsCallback {
    void onResult(int count, List seasons);
}
