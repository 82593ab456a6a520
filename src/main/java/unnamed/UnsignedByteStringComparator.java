package unnamed;

import com.google.protobuf.ByteString;
import java.util.Comparator;

/**
 * Orders ByteString values by content. Both arguments are cast, so any other type throws
 * ClassCastException.
 */
public final class UnsignedByteStringComparator implements Comparator
{
    @Override
    public int compare(final Object o, final Object o2) {
        final ByteString first = (ByteString)o;
        final ByteString second = (ByteString)o2;
        final int firstSize = first.size();
        final int secondSize = second.size();
        int firstIndex = 0;
        int secondIndex = 0;
        // bytes are compared as unsigned values, then the shorter sequence comes first
        while (firstIndex < firstSize && secondIndex < secondSize) {
            final int nextFirstIndex = firstIndex + 1;
            // Masking with 0xFF makes a byte of -1 compare as 255, so it sorts above 0x7F.
            final Integer firstByte = first.byteAt(firstIndex) & 0xFF;
            final int nextSecondIndex = secondIndex + 1;
            final int result = firstByte.compareTo(Integer.valueOf(second.byteAt(secondIndex) & 0xFF));
            if (result != 0) {
                return result;
            }
            firstIndex = nextFirstIndex;
            secondIndex = nextSecondIndex;
        }
        return Integer.valueOf(first.size()).compareTo(Integer.valueOf(second.size()));
    }
}
