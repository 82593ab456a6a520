/*
 * Holds a list that was checked to be non-null when built and is stored exactly as passed in.
 */
package unnamed;

import java.util.List;

public final class ListHolder<T> {

	public final List<T> items;

	public ListHolder(List<T> list) {
		Intrinsics2.requireParameter(list, "list");
		this.items = list;
	}

}
