package unnamed;

/**
 * Written (no first-commit file): what UpdateStateFlowJob receives, ChannelPrograms one kind of it. The
 * first commit names it ProgramState there, a name the build gives the channel row's sealed state
 * (loaded, none, failed), which ChannelPrograms is not one of.
 */
public interface ChannelProgramState {
}
