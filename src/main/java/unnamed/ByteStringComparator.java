/*
 * Orders protobuf ByteString values for sorting: bytes are read in pairs from index zero, and the
 * first pair that differs decides the order. When one value is a prefix of the other, the shorter
 * one sorts first.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.util.Comparator;
import java.util.NoSuchElementException;

public final class ByteStringComparator implements Comparator {
	// Compares unsigned bytes lexicographically, then by size.
	@Override
	public final int compare(Object first, Object second) {
		ByteString byteString1 = (ByteString) first;
		ByteString byteString2 = (ByteString) second;
		int size1 = byteString1.size();
		int size2 = byteString2.size();
		int index1 = 0;
		int index2 = 0;
		while (index1 < size1 && index2 < size2) {
			if (index1 >= size1) {
				throw new NoSuchElementException();
			}
			// Masking with 0xff makes a byte such as -1 compare as 255, so it sorts above 0x7f.
			Integer byte1 = byteString1.byteAt(index1++) & 0xff;
			if (index2 >= size2) {
				throw new NoSuchElementException();
			}
			int compareTo = byte1.compareTo(Integer.valueOf(byteString2.byteAt(index2++) & 0xff));
			if (compareTo != 0) {
				return compareTo;
			}
		}
		return Integer.valueOf(byteString1.size()).compareTo(Integer.valueOf(byteString2.size()));
	}
}
