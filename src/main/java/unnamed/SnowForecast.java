/*
 * An immutable value holding two snow amounts, read by Jackson from the JSON keys "1h" and "3h",
 * with equality, hashing and text based on both values.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class SnowForecast {
    public final double oneHour;
    public final double threeHours;

    @JsonCreator
    public SnowForecast() {
        // With no arguments, both amounts are 0.0.
        this(0.0, 0.0);
    }

    @JsonCreator
    public SnowForecast(@JsonProperty("1h") final double oneHour, @JsonProperty("3h") final double threeHours) {
        this.oneHour = oneHour;
        this.threeHours = threeHours;
    }

    /**
     * Builds a new instance from the two arguments alone; nothing is taken from this one.
     */
    public SnowForecast copy(@JsonProperty("1h") final double oneHour, @JsonProperty("3h") final double threeHours) {
        return new SnowForecast(oneHour, threeHours);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SnowForecast)) {
            return false;
        } else {
            SnowForecast snowForecast = (SnowForecast) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (Double.compare(oneHour, snowForecast.oneHour) != 0) {
                return false;
            } else {
                return Double.compare(threeHours, snowForecast.threeHours) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(oneHour) + hash(threeHours); Double.hashCode and Double.compare rely
        // on the same bit-level view of a double, so equal values hash equally.
        int result = Double.hashCode(oneHour);
        result *= 31;
        result += Double.hashCode(threeHours);
        return result;
    }

    @Override
    public String toString() {
        return "Snow(oneHour=" + oneHour + ", threeHours=" + threeHours + ")";
    }
}
