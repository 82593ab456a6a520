/*
 * Keeps a random permutation of the indices 0..n-1 in order, with reverse as its inverse, so the
 * neighbours of any index are found in constant time. codeUnitAt and getLineOffset return the
 * index after or before a given one. getCount and getLineCount return the first and last index.
 * Each returns -1 when there is none. subSequence and insert leave this instance unchanged and
 * return new lists seeded from this one's Random.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class ShuffledIntList implements TextSequence {
    public final int[] order;
    public final Random random;
    // position of each value within order
    public final int[] reverse;

    public ShuffledIntList() {
        this(new Random());
    }

    public ShuffledIntList(final Random random) {
        this(new int[0], random);
    }

    public ShuffledIntList(int[] array, Random random) {
        this.order = array;
        this.random = random;
        this.reverse = new int[array.length];
        for (int i = 0; i < array.length; i++) {
            // Requires array to hold each of 0..n-1 exactly once. A value outside that range
            // throws, and a duplicate leaves reverse inconsistent with order.
            this.reverse[array[i]] = i;
        }
    }

    @Override
    public final TextSequence subSequence(int i, int i2) {
        int i3 = i2 - i;
        int[] array2 = this.order;
        int[] array3 = new int[array2.length - i3];
        int i4 = 0;
        for (int i5 = 0; i5 < array2.length; i5++) {
            int next = array2[i5];
            // Values in [i, i2) are dropped and counted in i4. Kept values move left by the number
            // dropped before them, and values above the range drop by i3. For example, order
            // {3,0,2,1} with subSequence(1,3) gives {1,0}.
            if (next >= i && next < i2) {
                i4++;
            } else {
                int index = i5 - i4;
                if (next >= i) {
                    next -= i3;
                }
                array3[index] = next;
            }
        }
        return new ShuffledIntList(array3, new Random(this.random.nextLong()));
    }

    @Override
    public final int codeUnitAt(int i) {
        int i2 = this.reverse[i] + 1;
        int[] array = this.order;
        return i2 < array.length ? array[i2] : -1;
    }

    @Override
    public final int getCount() {
        int[] array = this.order;
        return array.length > 0 ? array[0] : -1;
    }

    @Override
    public final int getLength() {
        return this.order.length;
    }

    @Override
    public final int getLineCount() {
        int[] array = this.order;
        return array.length > 0 ? array[array.length - 1] : -1;
    }

    @Override
    public final int getLineOffset(int i) {
        int i2 = this.reverse[i] - 1;
        return i2 >= 0 ? this.order[i2] : -1;
    }

    @Override
    public final TextSequence copy() {
        return new ShuffledIntList(new Random(this.random.nextLong()));
    }

    @Override
    public final TextSequence insert(int i, int i2) {
        // random insertion points and a shuffled order for the inserted values
        int[] iArr = new int[i2];
        int[] iArr2 = new int[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            // Each new value gets a slot from 0 to n among the existing entries. Sorting the slots
            // afterwards lets the merge below place all of them in one pass.
            iArr[i3] = this.random.nextInt(this.order.length + 1);
            // Inside-out shuffle: value i3+i takes a random slot from 0 to i3, and whatever was in
            // that slot moves to slot i3. iArr2 ends up as a uniform permutation of i..i+i2-1.
            int swapIndex = this.random.nextInt(i3 + 1);
            iArr2[i3] = iArr2[swapIndex];
            iArr2[swapIndex] = i3 + i;
        }
        Arrays.sort(iArr);
        int[] array = this.order;
        int[] array3 = new int[array.length + i2];
        int i4 = 0;
        int i5 = 0;
        for (int i6 = 0; i6 < array.length + i2; i6++) {
            // Several equal insertion points are all placed before order[i5], because i5 does not
            // advance while they are consumed.
            if (i4 < i2 && i5 == iArr[i4]) {
                array3[i6] = iArr2[i4];
                i4++;
            } else {
                int value = array[i5];
                array3[i6] = value;
                // Existing values at or above i move up by i2 to free the range the new values
                // occupy. For example, order {1,0} with insert(1,1) turns 1 into 2 and adds 1.
                if (value >= i) {
                    array3[i6] = value + i2;
                }
                i5++;
            }
        }
        return new ShuffledIntList(array3, new Random(this.random.nextLong()));
    }
}
