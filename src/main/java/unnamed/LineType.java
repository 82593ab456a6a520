/*
 * Three line categories: blank, block and inline.
 */
package unnamed;

public enum LineType {
    BLANK_LINE,

    BLOCK,

    IN_LINE
  }
