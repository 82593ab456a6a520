package unnamed;

/** The answer ConstantCheck kind 6 takes from the VOD categories' organize screen. Written: no file names its members. */
public final class OrganizeCategoriesResult {
}
