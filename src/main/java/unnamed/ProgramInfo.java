package unnamed;

/**
 * Name and description pair, both nullable. Equality treats two nulls as equal, and a null hashes
 * as 0.
 */
public final class ProgramInfo {

  public final String name;
  public final String description;

  /**
   * What the catch-up page's programme panel (ProgramPreviewBinding) shows besides: the start and end (epoch ms),
   * the times as shown, a line of detail and whether the programme is on now (its progress shown).
   */
  public long startTime;
  public long endTime;
  public String subtitle;
  public String info;
  public boolean showProgress;

  public ProgramInfo(String name, String description) {
    this.name = name;
    this.description = description;
  }

  /** A programme of the catch-up page: its times shown as "start - end", its progress while it is on. */
  public static ProgramInfo ofProgram(android.content.Context context, EpgProgram program) {
    ProgramInfo info = new ProgramInfo(program.getName(), program.getDescription());
    info.startTime = program.getStart().toEpochMilli();
    info.endTime = program.getEnd().toEpochMilli();
    java.time.ZoneId zone = java.time.ZoneId.systemDefault();
    info.subtitle = DateFormats.formatTime(context, java.time.LocalDateTime.ofInstant(program.getStart(), zone)) + " - "
        + DateFormats.formatTime(context, java.time.LocalDateTime.ofInstant(program.getEnd(), zone));
    info.showProgress = program.isAiring(java.time.Instant.now());
    return info;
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
