package unnamed;

/** Written (no first-commit file): the guide source TimeWindowEpgLoadLambda hands to the model; its callers use no member. */
public interface EpgProvider {
}
