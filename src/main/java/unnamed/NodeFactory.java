/*
 * Picks which Node subclass to build from an integer kind fixed when the factory is constructed.
 * create() switches on kind: each value from 0 to 27 maps to one class, and any other value,
 * negatives included, yields NodeDefault. Most kinds receive both the highlight item and the
 * scroll position. Kinds 14, 15, 22, 24 and 25, and the default case, receive only the highlight
 * item.
 */
package unnamed;

public final class NodeFactory extends NodeFactoryBase {
	/**
	 * Set once per instance, so a given factory always creates the same class.
	 */
	public final int kind;

	public NodeFactory(int index) {
		super();
		this.kind = index;
	}

	/**
	 * For example, new NodeFactory(14).create(item, pos) returns a NodeFourteen built from item
	 * alone and ignores pos, while new NodeFactory(28) returns a NodeDefault.
	 */
	public final Node create(HighlightItem highlightItem, ScrollPosition scrollPosition) {
		switch (kind) {
			case 0: {
				return new NodeZero(highlightItem, scrollPosition);
			}
			case 1: {
				return new NodeOne(highlightItem, scrollPosition);
			}
			case 2: {
				return new NodeTwo(highlightItem, scrollPosition);
			}
			case 3: {
				return new NodeThree(highlightItem, scrollPosition);
			}
			case 4: {
				return new NodeFour(highlightItem, scrollPosition);
			}
			case 5: {
				return new NodeFive(highlightItem, scrollPosition);
			}
			case 6: {
				return new NodeSix(highlightItem, scrollPosition);
			}
			case 7: {
				return new NodeSeven(highlightItem, scrollPosition);
			}
			case 8: {
				return new NodeEight(highlightItem, scrollPosition);
			}
			case 9: {
				return new NodeNine(highlightItem, scrollPosition);
			}
			case 10: {
				return new NodeTen(highlightItem, scrollPosition);
			}
			case 11: {
				return new NodeEleven(highlightItem, scrollPosition);
			}
			case 12: {
				return new NodeTwelve(highlightItem, scrollPosition);
			}
			case 13: {
				return new NodeThirteen(highlightItem, scrollPosition);
			}
			case 14: {
				return new NodeFourteen(highlightItem);
			}
			case 15: {
				return new NodeFifteen(highlightItem);
			}
			case 16: {
				return new NodeSixteen(highlightItem, scrollPosition);
			}
			case 17: {
				return new NodeSeventeen(highlightItem, scrollPosition);
			}
			case 18: {
				return new NodeEighteen(highlightItem, scrollPosition);
			}
			case 19: {
				return new NodeNineteen(highlightItem, scrollPosition);
			}
			case 20: {
				return new NodeTwenty(highlightItem, scrollPosition);
			}
			case 21: {
				return new NodeTwentyOne(highlightItem, scrollPosition);
			}
			case 22: {
				return new NodeTwentyTwo(highlightItem);
			}
			case 23: {
				return new NodeTwentyThree(highlightItem, scrollPosition);
			}
			case 24: {
				return new NodeTwentyFour(highlightItem);
			}
			case 25: {
				return new NodeTwentyFive(highlightItem);
			}
			case 26: {
				return new NodeTwentySix(highlightItem, scrollPosition);
			}
			case 27: {
				return new NodeTwentySeven(highlightItem, scrollPosition);
			}
			default: {
				return new NodeDefault(highlightItem);
			}
		}
	}
}
