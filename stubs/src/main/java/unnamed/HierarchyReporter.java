package unnamed;

/** Stand-in for kotlin-reflect's ErrorReporter (not carried): a member whose visibility can't be inferred. */
public interface HierarchyReporter {
    void checkVisibility(DescriptorHolder descriptor);
}
