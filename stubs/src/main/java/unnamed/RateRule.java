package unnamed;

/** Stand-in for a library's rule type that MultiFunction.ofBatched gathers (the library is not served). */
public interface RateRule {
}
