/*
 * Immutable value made of three boolean flags. equals compares all three fields, and hashCode
 * folds them with multiplier 59, counting 79 for true and 97 for false, so equal instances always
 * hash equally.
 */
package unnamed;

public final class Extras {
	public final boolean hasSeasons;
	public final boolean hasCast;
	public final boolean hasTrailers;

	public Extras(boolean hasSeasons, boolean hasCast, boolean hasTrailers) {
		this.hasSeasons = hasSeasons;
		this.hasCast = hasCast;
		this.hasTrailers = hasTrailers;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Extras)) {
			return false;
		}
		Extras extras = (Extras) obj;
		return this.hasSeasons == extras.hasSeasons && this.hasCast == extras.hasCast && this.hasTrailers == extras.hasTrailers;
	}

	@Override
	public final int hashCode() {
		// Example with all three true: (79+59)*59 = 8142, plus 79 gives 8221, times 59 gives
		// 485039, plus 79 gives 485118.
		return ((((this.hasSeasons ? 79 : 97) + 59) * 59) + (this.hasCast ? 79 : 97)) * 59 + (this.hasTrailers ? 79 : 97);
	}

	@Override
	public final String toString() {
		return "MovieViewModel.Extras(hasSeasons=" + this.hasSeasons + ", hasCast=" + this.hasCast + ", hasTrailers=" + this.hasTrailers + ")";
	}
}
