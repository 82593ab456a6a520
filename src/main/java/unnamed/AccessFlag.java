package unnamed;

/** The flags AccessMode prints: a chunk being written, a chunk being read. */
public enum AccessFlag {
    WRITING,
    READING,
}
