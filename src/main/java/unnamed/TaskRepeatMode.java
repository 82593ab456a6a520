/*
 * Holds a set of RepeatModes that Jackson reads from and writes as one int. fromValue keeps the
 * modes its IntMatcher accepts for the value, and getValue folds the modes' values with
 * IntCombiner, starting from zero. The constructor and addMode reject a set in which ONCE appears
 * alongside any other mode.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

public final class TaskRepeatMode implements Serializable {

	private static final long serialVersionUID = -7804898670705648835L;
	private final Set<RepeatMode> modes;

	public TaskRepeatMode(Set<RepeatMode> set) {
		if (set == null) {
			throw new NullPointerException("modes is marked non-null but is null");
		}
		// The given set is stored without copying, so addMode and removeMode change the caller's
		// set as well.
		modes = set;
		validate();
	}

	@JsonCreator
	public static TaskRepeatMode fromValue(int value) {
		final Set collect = Arrays.stream(RepeatMode.values()).filter(new IntMatcher(value, 9)).collect(Collectors.toSet());
		return new TaskRepeatMode(collect);
	}

	public final void addMode(RepeatMode repeatMode) {
		modes.add(repeatMode);
		validate();
	}

	public final void validate() {
		if (modes.contains(RepeatMode.ONCE) && modes.size() > 1) {
			throw new IllegalArgumentException("Cannot have both mode `once` and any other mode: " + modes);
		}
	}

	public final boolean containsMode(RepeatMode repeatMode) {
		return modes.contains(repeatMode);
	}

	public final boolean isEmpty() {
		return modes.isEmpty();
	}

	/**
	 * Removal skips validation, since dropping a mode cannot create the ONCE conflict.
	 */
	public final void removeMode(RepeatMode repeatMode) {
		modes.remove(repeatMode);
	}

	@JsonValue
	public int getValue() {
		return (Integer)modes.stream().map(RepeatMode::getValue).reduce(Integer.valueOf(0), new IntCombiner(1));
	}

	@Override
	public final String toString() {
		return "TaskRepeatMode(modes=" + this.modes + ")";
	}
}
