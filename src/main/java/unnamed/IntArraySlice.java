/*
 * Presents the range from start (inclusive) to end (exclusive) of an int array as a fixed-size
 * List of Integer, boxing on read and unboxing on write, with no copy of the data. Search,
 * equality, hashing and printing loop over the raw ints. subList makes a new slice over the same
 * array, so a write through set in any view reaches the backing array and every other view; only
 * toIntArray copies.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

public final class IntArraySlice extends AbstractList implements RandomAccess, Serializable
{
	private static final long serialVersionUID = 0L;

	/**
	 * start and end are absolute indexes into array; the constructor does not check them, so a bad
	 * range only fails when an element is read.
	 */
	final int start;
	final int end;
	final int[] array;

	public IntArraySlice(int start, int end, int[] array)
	{
		this.array = array;
		this.start = start;
		this.end = end;
	}

	@Override
	public final boolean contains(Object element)
	{
		// Only Integer arguments can match, so a Long or null gives false even when its value is
		// in the slice.
		if(element instanceof Integer)
		{
			int[] array = this.array;
			int key = ((Integer)element).intValue();
			int from = start;
			int to = end;

			int total = to - from;
			int index = -1;
			for(int i = 0; i < total; i++)
			{
				if(array[from++] == key)
				{
					index = i;
					break;
				}
			}

			return index != -1;
		}
		return false;
	}

	@Override
	public final int size()
	{
		return end - start;
	}

	@Override
	public final Object get(int index)
	{
		// The index is checked against the slice size and then shifted by start: for a slice 3..7,
		// get(1) reads array[4].
		Intrinsics2.checkElementIndex(index, size());
		return array[start + index];
	}

	@Override
	public final int indexOf(Object element)
	{
		if(element instanceof Integer)
		{
			int[] array = this.array;
			int key = ((Integer)element).intValue();
			int from = start;
			int to = end;

			int total = to - from;
			int index = -1;
			for(int i = 0; i < total; i++)
			{
				if(array[from++] == key)
				{
					index = i;
					break;
				}
			}
			// index counts from 0 within the slice, so it is already the position to return.
			if(index >= 0)
			{
				index += start;
				return index - start;
			}
			return -1;
		}
		return -1;
	}

	@Override
	public final int lastIndexOf(Object element)
	{
		if(element instanceof Integer)
		{
			int[] array = this.array;
			int key = ((Integer)element).intValue();
			int from = start;
			int to = end;

			int index = -1;
			for (int i = to - 1; i >= from; i--)
			{
				if(array[i] == key)
				{
					index = i;
					break;
				}
			}
			if(index >= 0)
			{
				// This loop walks absolute positions down from end - 1, so start is subtracted: in
				// slice 3..7, a match at array[5] returns 2.
				return index - start;
			}
			return -1;
		}
		return -1;
	}

	@Override
	public final Object set(int index, Object element)
	{
		// A non-Integer fails the cast and null fails when unboxed, both before the array is
		// written.
		Integer integer = (Integer)element;
		Intrinsics2.checkElementIndex(index, size());
		int oldValue = array[start + index];
		int newValue = integer.intValue();
		array[start + index] = newValue;

		return Integer.valueOf(oldValue);
	}

	@Override
	public final List subList(int startA, int endA)
	{
		Intrinsics2.checkPositionIndexes(startA, endA, size());
		if(startA == endA)
		{
			// An empty range gives the shared immutable empty list rather than a zero-length
			// slice.
			return Collections.emptyList();
		}
		// The bounds are relative to this slice, so they are shifted by start, and nested sublists
		// still point at the one array.
		return new IntArraySlice(start + startA, start + endA, array);
	}

	@Override
	public final Spliterator spliterator()
	{
		return Spliterators.spliterator(array, start, end, 0);
	}

	public final int[] toIntArray()
	{
		return Arrays.copyOfRange(array, start, end);
	}

	@Override
	public final boolean isEmpty()
	{
		return start == end;
	}

	@Override
	public final int hashCode()
	{
		int hash = 1;

		int from = start;
		int to = end;
		for(int i = from; i < to; i++)
		{
			int value = array[i];

			int valueHash = value;
			// An Integer hashes to its own value, so this matches List.hashCode on the boxed
			// elements: [1, 2] gives (31 + 1) * 31 + 2 = 994.
			hash = (hash * 31) + valueHash;
		}

		return hash;
	}

	@Override
	public final boolean equals(Object other)
	{
		if(other == this) return true;

		// Two slices compare their ints directly, even over different arrays or offsets; any other
		// object gets the superclass's element-by-element List comparison.
		if(other instanceof IntArraySlice)
		{
			IntArraySlice that = (IntArraySlice)other;

			int thisSize = end - start;
			int thatSize = that.end - that.start;

			if(thatSize != thisSize) return false;

			for(int i = 0; i < thisSize; i++)
			{
				int thisValue = array[start + i];
				int thatValue = that.array[that.start + i];

				if(thisValue != thatValue) return false;
			}
			return true;
		}
		return super.equals(other);
	}

	@Override
	public final String toString()
	{
		int from = start;
		int to = end;
		if(from == to) return "[]";
		// The first element is appended before the loop so that every later one can take a ", "
		// prefix; the capacity allows five chars per element.
		StringBuilder sb = new StringBuilder((to - from) * 5).append('[').append(array[from++]);
		int to2 = end;
		for(int i = from; i < to2; i++)
		{
			int value = array[i];
			sb.append(", ").append(value);
		}
		return sb.append(']').toString();
	}
}
