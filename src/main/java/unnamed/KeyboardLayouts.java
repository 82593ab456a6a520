/*
 * Builds a fixed table of key layouts once, when the class initializes, and exposes it through
 * LAYOUTS. Each layout is a list of rows of labeled keys. Two digit rows are built first and
 * shared. Each language's own four letter rows are joined with those digit rows by
 * CollectionsKt.plus, wrapped in a KeyboardLayout and paired with a KeyboardLayoutId. All pairs
 * are collected in an array and turned into the map in one step at the end, so LAYOUTS is complete
 * before any code can read it.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.Map;

/**
 * Holds only static state and is abstract, so it cannot be instantiated directly. The static
 * initializer below is the one place where the layouts are built.
 */
public abstract class KeyboardLayouts {
  /**
   * Maps each KeyboardLayoutId that has a pair below to its layout, and get with any other id
   * returns null. Kotlin's mapOf keeps pair order when iterating, so ENGLISH comes before ARABIC.
   */
  public static final Map<KeyboardLayoutId, KeyboardLayout> LAYOUTS;

  static {
    // Digit rows shared by every language layout
    List numberRows =
        CollectionsKt.listOf(
            new KeyboardRow[] {
              new KeyboardRow(
                  new KeyboardKey[] {
                    new KeyboardKey("1", 0, 0, 14),
                    new KeyboardKey("2", 0, 0, 14),
                    new KeyboardKey("3", 0, 0, 14),
                    new KeyboardKey("4", 0, 0, 14),
                    new KeyboardKey("5", 0, 0, 14),
                    new KeyboardKey("Space", 62, 2, 4),
                  }),
              new KeyboardRow(
                  new KeyboardKey[] {
                    new KeyboardKey("6", 0, 0, 14),
                    new KeyboardKey("7", 0, 0, 14),
                    new KeyboardKey("8", 0, 0, 14),
                    new KeyboardKey("9", 0, 0, 14),
                    new KeyboardKey("0", 0, 0, 14),
                    new KeyboardKey("Erase", 67, 2, 4),
                  }),
            });
    // The length must match the number of layouts assigned below. A slot left unassigned stays
    // null and would be passed to mapOf.
    Pair[] layouts = new Pair[2];
    // Both layouts put the same numberRows instance after their own four letter rows. Each letter
    // row holds seven keys, so 28 keys per language.
    layouts[0] =
        new Pair(
            KeyboardLayoutId.ENGLISH,
            new KeyboardLayout(
                CollectionsKt.plus(
                    CollectionsKt.listOf(
                        new KeyboardRow[] {
                          new KeyboardRow(
                              new KeyboardKey[] {
                                new KeyboardKey("a", 0, 0, 14),
                                new KeyboardKey("b", 0, 0, 14),
                                new KeyboardKey("c", 0, 0, 14),
                                new KeyboardKey("d", 0, 0, 14),
                                new KeyboardKey("e", 0, 0, 14),
                                new KeyboardKey("f", 0, 0, 14),
                                new KeyboardKey("g", 0, 0, 14),
                              }),
                          new KeyboardRow(
                              new KeyboardKey[] {
                                new KeyboardKey("h", 0, 0, 14),
                                new KeyboardKey("i", 0, 0, 14),
                                new KeyboardKey("j", 0, 0, 14),
                                new KeyboardKey("k", 0, 0, 14),
                                new KeyboardKey("l", 0, 0, 14),
                                new KeyboardKey("m", 0, 0, 14),
                                new KeyboardKey("n", 0, 0, 14),
                              }),
                          new KeyboardRow(
                              new KeyboardKey[] {
                                new KeyboardKey("o", 0, 0, 14),
                                new KeyboardKey("p", 0, 0, 14),
                                new KeyboardKey("q", 0, 0, 14),
                                new KeyboardKey("r", 0, 0, 14),
                                new KeyboardKey("s", 0, 0, 14),
                                new KeyboardKey("t", 0, 0, 14),
                                new KeyboardKey("u", 0, 0, 14),
                              }),
                          new KeyboardRow(
                              new KeyboardKey[] {
                                new KeyboardKey("v", 0, 0, 14),
                                new KeyboardKey("w", 0, 0, 14),
                                new KeyboardKey("x", 0, 0, 14),
                                new KeyboardKey("y", 0, 0, 14),
                                new KeyboardKey("z", 0, 0, 14),
                                new KeyboardKey("-", 0, 0, 14),
                                new KeyboardKey(".", 0, 0, 14),
                              }),
                        }), numberRows)));
    // Same shape as the English layout: four rows of seven keys followed by numberRows, for six
    // rows and 40 keys in total. Each number row has six keys. Five are digits built with the same
    // 0, 0, 14 arguments as the letter keys, and the sixth, Space or Erase, uses other arguments.
    // Rows five and six are the very same objects in both layouts, so comparing them by identity
    // across the two layouts finds them equal.
    layouts[1] =
        new Pair(
            KeyboardLayoutId.ARABIC,
            new KeyboardLayout(
                CollectionsKt.plus(
                    CollectionsKt.listOf(
                        new KeyboardRow[] {
                          new KeyboardRow(
                              new KeyboardKey[] {
                                new KeyboardKey("\u0627", 0, 0, 14),
                                new KeyboardKey("\u0628", 0, 0, 14),
                                new KeyboardKey("\u062a", 0, 0, 14),
                                new KeyboardKey("\u062b", 0, 0, 14),
                                new KeyboardKey("\u062c", 0, 0, 14),
                                new KeyboardKey("\u062d", 0, 0, 14),
                                new KeyboardKey("\u062e", 0, 0, 14),
                              }),
                          new KeyboardRow(
                              new KeyboardKey[] {
                                new KeyboardKey("\u062f", 0, 0, 14),
                                new KeyboardKey("\u0630", 0, 0, 14),
                                new KeyboardKey("\u0631", 0, 0, 14),
                                new KeyboardKey("\u0632", 0, 0, 14),
                                new KeyboardKey("\u0633", 0, 0, 14),
                                new KeyboardKey("\u0634", 0, 0, 14),
                                new KeyboardKey("\u0635", 0, 0, 14),
                              }),
                          new KeyboardRow(
                              new KeyboardKey[] {
                                new KeyboardKey("\u0636", 0, 0, 14),
                                new KeyboardKey("\u0637", 0, 0, 14),
                                new KeyboardKey("\u0638", 0, 0, 14),
                                new KeyboardKey("\u0639", 0, 0, 14),
                                new KeyboardKey("\u063a", 0, 0, 14),
                                new KeyboardKey("\u0641", 0, 0, 14),
                                new KeyboardKey("\u0642", 0, 0, 14),
                              }),
                          new KeyboardRow(
                              new KeyboardKey[] {
                                new KeyboardKey("\u0643", 0, 0, 14),
                                new KeyboardKey("\u0644", 0, 0, 14),
                                new KeyboardKey("\u0645", 0, 0, 14),
                                new KeyboardKey("\u0646", 0, 0, 14),
                                new KeyboardKey("\u0647", 0, 0, 14),
                                new KeyboardKey("\u0648", 0, 0, 14),
                                new KeyboardKey("\u064a", 0, 0, 14),
                              }),
                        }), numberRows)));
    // mapOf takes the array as its vararg of pairs and inserts them in order, so a
    // KeyboardLayoutId listed twice would keep only its later layout. Adding a language means
    // growing the array above and assigning its new slot before this line.
    LAYOUTS = MapsKt.mapOf(layouts);
  }
}
