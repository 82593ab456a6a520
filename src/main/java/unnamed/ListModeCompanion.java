package unnamed;

/** ListMode's companion: the enum's static holder, with no members of its own. */
public final class ListModeCompanion {
}
