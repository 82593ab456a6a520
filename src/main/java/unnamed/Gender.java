package unnamed;

/**
 * A person's gender as TMDB codes it: 0 not set, 1 female, 2 male, 3 non-binary (read by
 * position).
 */
public enum Gender {
    UNKNOWN,
    FEMALE,
    MALE,
    NON_BINARY
}
