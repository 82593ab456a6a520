package unnamed;

/** Written (no first-commit file): a channel's programme as ChannelPrograms holds it (current, next); its callers use no member. */
public interface ProgramItem {
}
