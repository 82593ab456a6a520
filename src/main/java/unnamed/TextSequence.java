/*
 * Abstraction over a text range, with access to code units by index plus sub-sequence, insert and
 * copy operations.
 */
package unnamed;

public interface TextSequence {

  TextSequence subSequence(int start, int end);

  int codeUnitAt(int index);

  int getLength();

  int getEnd();

  int offsetBefore(int index);

  int getStart();

  TextSequence insert(int index, int text);

  TextSequence copy();

}
