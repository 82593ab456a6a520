package unnamed;

/** The answer ConstantCheck kind 6 takes from the VOD categories' organize screen. Written: MultiTypeParcelCreator kind 5 reads its one flag. */
public final class OrganizeCategoriesResult {
    public final boolean changed;

    public OrganizeCategoriesResult(boolean changed) {
        this.changed = changed;
    }
}
