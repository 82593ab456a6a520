/*
 * Static code-point tables and a combined label predicate for internationalized domain names,
 * sized to cover every Unicode code point. The predicate is built once at class load.
 * loadAppendixB loads a bundled appendix-B data file when its table is still empty, then removes
 * specific code points from the joining and context sets.
 */
package unnamed;

import java.util.BitSet;
import java.util.function.BiPredicate;

public abstract class IdnaTables {

  /**
   * 1114112 is 0x110000, one bit for each code point from 0 to 0x10FFFF.
   */
  public static final BitSet joiningCodePoints = new BitSet(1114112);
  public static final BitSet contextOCodePoints = new BitSet(1114112);
  public static final BitSet appendixBCodePoints = new BitSet(1114112);
  public static final BitSet unassignedCodePoints = new BitSet(1114112);
  public static final LabelRule extraRule;
  public static final LabelRule baseRule;
  public static final BiPredicate isAllowedLabel;

  static {
    LabelRule kind0 = new LabelRule(0);
    LabelRule kind2 = new LabelRule(2);
    LabelRule kind3 = new LabelRule(3);
    LabelRule kind4 = new LabelRule(4);
    LabelRule kind5 = new LabelRule(5);
    LabelRule kind6 = new LabelRule(6);
    LabelRule kind7 = new LabelRule(7);
    LabelRule kind8 = new LabelRule(8);
    BiPredicate predicate = new LabelRule(9);
    extraRule = new LabelRule(10);
    baseRule = new LabelRule(1);
    // Rule 9 is tested first. BiPredicate.and short-circuits, so later rules run only while
    // earlier ones pass. Rules 1 and 10 are kept as separate fields outside this chain.
    isAllowedLabel =
        predicate
            .and(kind0)
            .and(kind2)
            .and(kind3)
            .and(kind4)
            .and(kind5)
            .and(kind6)
            .and(kind7)
            .and(kind8);
  }

  public static synchronized void loadAppendixB() {
    // Synchronization plus the emptiness check keep concurrent callers from loading twice. If
    // loading leaves the table empty, every later call loads again.
    if (appendixBCodePoints.isEmpty()) {
      UnicodeDataLoader.loadUnicodeData("/ucd/RFC5892-appendix-B.txt", new BitSetLookup(1));
      
      joiningCodePoints.clear(8205);
      joiningCodePoints.clear(8204);
      
      // BitSet.clear(from, to) excludes the upper bound, so this clears 1632 through 1641.
      contextOCodePoints.clear(1632, 1642);
      contextOCodePoints.clear(1776, 1786);
      contextOCodePoints.clear(885);
      contextOCodePoints.clear(1523);
      contextOCodePoints.clear(1524);
      contextOCodePoints.clear(12539);
      contextOCodePoints.clear(183);
    }
  }
}
