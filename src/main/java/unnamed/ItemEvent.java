package unnamed;

/** An event of a content list's items (DelegatingHandler kinds 0 and 2 answer it with the list's source). */
public interface ItemEvent {
}
