package unnamed;

/** Why something ended; RankBitSet's kind 3 starts with REASON_UNKNOWN. */
public enum ReasonCode {
    REASON_UNKNOWN
}
