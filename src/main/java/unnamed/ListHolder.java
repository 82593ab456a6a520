package unnamed;

import java.util.List;

public final class ListHolder {

	public final List list;

	public ListHolder(List list) {
		Intrinsics2.requireParameter(list, "list");
		// A null list is rejected. A non-null list is kept by reference and not copied.
		this.list = list;
	}

}
