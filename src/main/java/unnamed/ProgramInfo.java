package unnamed;

/**
 * Name and description pair, both nullable. Equality treats two nulls as equal, and a null hashes
 * as 0.
 */
public final class ProgramInfo {

  public final String name;
  public final String description;

  public ProgramInfo(String name, String description) {
    this.name = name;
    this.description = description;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ProgramInfo)) return false;

    ProgramInfo that = (ProgramInfo) other;

    if (!Intrinsics2.areEqual(this.name, that.name)) return false;
    if (!Intrinsics2.areEqual(this.description, that.description)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = (name != null) ? name.hashCode() : 0;
    // For example, name "a" (hash 97) with a null description gives 97 * 31 = 3007.
    result = 31 * result + ((description != null) ? description.hashCode() : 0);

    return result;
  }

  @Override
  public String toString() {
    // The printed prefix is "Program(", not the class name.
    return LongHashCombiner.finish(new StringBuilder("Program(name=").append(name).append(", description="), description, ")");
  }
}
