package unnamed;

/** An event MultiFunction kinds 10, 21 and 23 answer with true, whatever it holds. */
public final class Signal {
}
