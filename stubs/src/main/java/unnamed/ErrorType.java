package unnamed;

/** Stand-in for the kotlin-reflect descriptor ErrorListener reports (not carried). */
public interface ErrorType {
}
