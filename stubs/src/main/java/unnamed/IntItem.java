package unnamed;

/** Stand-in for a library's element holding an int (the library is not served). */
public interface IntItem {
    int getInt();
}
