package unnamed;

/** Stand-in for kotlin-reflect's ClassDescriptor (not carried). */
public interface ClassDescriptor {
}
