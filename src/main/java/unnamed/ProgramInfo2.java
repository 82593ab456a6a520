package unnamed;

/** Written (no first-commit file): the programme a ProgramSlot holds; its callers use no member. */
public interface ProgramInfo2 {
}
