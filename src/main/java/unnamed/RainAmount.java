/*
 * Rainfall amounts for the last one and three hours, read from JSON properties "1h" and "3h", with
 * value-based equality.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class RainAmount {
   public final double oneHour;
   public final double threeHours;

   @JsonCreator
   public RainAmount() {
      this(0.0, 0.0);
   }

   @JsonCreator
   public RainAmount(@JsonProperty("1h") double oneHour, @JsonProperty("3h") double threeHours) {
      this.oneHour = oneHour;
      this.threeHours = threeHours;
   }

   /**
    * Builds a new instance only from its arguments; this object's fields are not used.
    */
   public final RainAmount copy(@JsonProperty("1h") double oneHour, @JsonProperty("3h") double threeHours) {
      return new RainAmount(oneHour, threeHours);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RainAmount)) {
         return false;
      }
      RainAmount that = (RainAmount) other;
      // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
      // equals in line with Double.hashCode.
      if (Double.compare(this.oneHour, that.oneHour) != 0) {
         return false;
      }
      return Double.compare(this.threeHours, that.threeHours) == 0;
   }

   @Override
   public final int hashCode() {
      // Computes 31 * hash(oneHour) + hash(threeHours), the same fields equals compares.
      return Double.hashCode(this.threeHours) + Double.hashCode(this.oneHour) * 31;
   }

   @Override
   public final String toString() {
      return "Rain(oneHour=" + this.oneHour + ", threeHours=" + this.threeHours + ")";
   }
}
