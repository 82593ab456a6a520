package unnamed;

/** Stand-in for kotlin-reflect's Name (not carried). */
public interface MemberName {
}
