package unnamed;

/** Written (no first-commit file): the programmes EpgCurrentListBinding binds (its variable "programs"); its callers use no member. */
public interface ProgramList {
}
