/*
 * Range between two bounds tagged with an anchor string, which describe() reports as "anchor="
 * followed by that value.
 */
package unnamed;

public abstract class AnchorRange extends BaseHolder3 {
	public final String anchor;

	public AnchorRange(String str, RangeBound start, RangeBound end) {
		super(start, end);
		this.anchor = str;
	}

	@Override
	public String describe() {
		return "anchor=" + this.anchor;
	}
}
