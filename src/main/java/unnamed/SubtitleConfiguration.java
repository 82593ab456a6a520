/*
 * Configuration with no fields; its values are constants. Any two instances are equal, hashCode
 * gives the same constant each time, and toString reports text color -1, outline -16777216,
 * background 0 and size 16.
 */
package unnamed;

public final class SubtitleConfiguration {

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SubtitleConfiguration)) {
      return false;
    } else {
      ((SubtitleConfiguration) other).getClass();
      return true;
    }
  }

  @Override
  public final int hashCode() {
    int result = HashCodes.combine(0, HashCodes.combine(-16777216, Integer.hashCode(-1) * 31, 31), 31);
    return Integer.hashCode(16) + result;
  }

  @Override
  public final String toString() {
    return "SubtitleConfiguration(textColor=-1, textOutlineColor=-16777216, backgroundColor=0, textSize=16)";
  }
}
