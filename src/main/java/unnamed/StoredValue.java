package unnamed;

/** A value kept for later reading; RankBitSet's kind 5 holds one as its child. */
public interface StoredValue {
}
