/*
 * Single-method interface that supplies a PointF for a given entry index.
 */
package unnamed;

import android.graphics.PointF;

public interface PointProvider {
	PointF pointAt(int entryIndex);
}
