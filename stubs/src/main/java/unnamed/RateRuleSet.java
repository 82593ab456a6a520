package unnamed;

/** Stand-in for the library's set of rules that MultiFunction.ofBatched builds (kind 10 of a merged class). */
public final class RateRuleSet {
    public final RateRule[] rules;
    public final int kind;

    public RateRuleSet(RateRule[] rules, int kind) {
        this.rules = rules;
        this.kind = kind;
    }
}
