/*
 * An IOException that carries a list of causes and iterates over them. When no message is given,
 * one is built from the count and the list. The first cause, if there is one, becomes the standard
 * exception cause.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CompositeIoException extends IOException implements Iterable {

	public static final int DEFAULT_CAUSE_INDEX;

	private static final long serialVersionUID = 1L;

	private final List<? extends Throwable> causeList;

	public CompositeIoException(final List causeList, final String msg) {
		// With a null message and two causes the text is "2 exception(s): [..]" and the cause is
		// the first one. %,d groups thousands. A null or empty list gives a count of 0 and no
		// cause.
		super(
			(msg == null) ? String.format("%,d exception(s): %s", Integer.valueOf(causeList == null ? 0 : causeList.size()), causeList) : msg,
			((causeList == null ? 0 : causeList.size()) == 0) ? null : (Throwable)causeList.get(CompositeIoException.DEFAULT_CAUSE_INDEX)
		);

		// A null list is stored as an empty list, so iterator works without a null check.
		this.causeList = (causeList != null) ? causeList : Collections.emptyList();

	}

	@Override
	public final Iterator iterator() {
		return this.causeList.iterator();
	}

	static {
		DEFAULT_CAUSE_INDEX = 0;
	}

}
