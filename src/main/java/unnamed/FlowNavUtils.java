/*
 * Static helpers for several unrelated jobs, plus abstract hooks that subclasses fill in.
 * createSharedFlow validates replay, extra buffer and overflow settings and builds a
 * ChannelSource2, and createSharedFlowWithDefaults fills defaults from a bit mask before
 * delegating to it. toAnnotationValue turns a boxed scalar, String, null or primitive array into a
 * typed node, and goes through toArrayValue for arrays, which in turn calls toAnnotationValue on
 * each element. findClosestMatch picks one NamedItem by name and year distance, the two
 * NavController lookups search a view sequence built with ParentViewProvider, and joinAppends
 * renders a set as comma-separated text.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.softbox.iptv.R;

import java.net.URI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public abstract class FlowNavUtils
{
    public static final SharedEntry SHARED_ENTRY = new SharedEntry(1);
    public static final NamedSymbol NO_VALUE = new NamedSymbol("NO_VALUE", 3);

    public FlowNavUtils() {}

    public FlowNavUtils(int kind) {}

    /**
     * Constructs a new {@link ChannelSource2} with the given parameters after validating them.
     *
     * @param replay the number of values to replay to new subscribers.
     * @param extraBufferCapacity the capacity of the extra buffer for storing values.
     * @param onBufferOverflow the strategy to apply when the buffer is full.
     *
     * @throws IllegalArgumentException if `replay` or `extraBufferCapacity` is negative,
     * or if `onBufferOverflow` is not [BufferOverflow.SUSPEND] and neither the replay nor the buffer capacity is positive.
     */
    public static ChannelSource2 createSharedFlow(int replay, int extraBufferCapacity, /*nullable*/ BufferOverflow onBufferOverflow)
    {
        // Checked before any capacity math, so a negative replay never reaches the sum below;
        // replay -1 throws with a message built by ArrayGrowth.buildMessage from the text and the
        // value -1.
        if (replay < 0)
        {
            throw new IllegalArgumentException(ArrayGrowth.buildMessage("replay cannot be negative, but was ", replay).toString());
        }

        if (extraBufferCapacity < 0)
        {
            throw new IllegalArgumentException(ArrayGrowth.buildMessage("extraBufferCapacity cannot be negative, but was ", extraBufferCapacity).toString());
        }

        // Zero replay together with zero extra capacity is allowed only with SUSPEND: (0, 0,
        // SUSPEND) passes, (0, 0, any other strategy) throws, and a null strategy also throws
        // because null is not SUSPEND.
        if (!(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND))
        {
            throw new IllegalArgumentException("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + onBufferOverflow);
        }

        // Compute bufferCapacity
        int bufferCapacity = extraBufferCapacity + replay;
        // Both parts are known non-negative here, so a negative sum can only mean int overflow:
        // replay Integer.MAX_VALUE plus extra 1 wraps to Integer.MIN_VALUE and is clamped to
        // Integer.MAX_VALUE, while replay 1 plus extra 2 simply gives 3.
        if (bufferCapacity < 0)
        {
            bufferCapacity = Integer.MAX_VALUE; // Handle overflow
        }

        // The capacity passed on includes the replay slots, so it is never smaller than replay.
        return new ChannelSource2(replay, bufferCapacity, onBufferOverflow);
    }

    /**
     * Bits in mask mark arguments to replace with defaults: bit value 1 resets replay to 0, bit
     * value 4 resets the strategy to SUSPEND, no other bit is read, and extraBufferCapacity is
     * always 0. Example: mask 5 with replay 3 calls createSharedFlow(0, 0, SUSPEND), which passes
     * validation, while mask 0 with replay 0 and a non-SUSPEND strategy throws.
     */
    public static ChannelSource2 createSharedFlowWithDefaults(int replay, BufferOverflow onBufferOverflow, int mask)
    {
        if ((mask & 1) != 0) replay = 0;
        if ((mask & 4) != 0) onBufferOverflow = BufferOverflow.SUSPEND;

        return createSharedFlow(replay, 0, onBufferOverflow);
    }

    /**
     * Converts each element with toAnnotationValue and tags the result with an ArrayValueMapper
     * for the given element type. Elements with no node form come back null and are dropped, so
     * the node list can be shorter than the input; a null element becomes a NullValue and is kept.
     */
    public static ArrayValue toArrayValue(final List list, final PrimitiveType primitiveType)
    {
        Iterable missingParam = (Iterable) CollectionUtils.toList((Iterable) list);
        ArrayList<AnnotationValueNode> values = new ArrayList<>();
        // Elements are walked in iteration order, so the surviving nodes keep the input order.
        Iterator iterator = missingParam.iterator();
        AnnotationValueNode node;
        while (iterator.hasNext()) {
            node = toAnnotationValue(iterator.next());
            if (node != null) {
                values.add(node);
            }
        }

        return new ArrayValue(values, new ArrayValueMapper(primitiveType));
    }

    /**
     * Picks the node class from the runtime type, testing boxed scalars first, then String, then
     * each primitive array type, then null. Scalars return their node directly and arrays return
     * early through toArrayValue; any other object, such as a List or an Object[], yields null,
     * which toArrayValue treats as unsupported and skips.
     */
    public static AnnotationValueNode toAnnotationValue(Object obj)
    {
        AnnotationValueNode astNode;

        if (obj instanceof Byte)
        {
            astNode = new ByteValue(((Number) obj).byteValue());
        } else if (obj instanceof Short)
        {
            astNode = new ShortValue(((Number) obj).shortValue());
        } else if (obj instanceof Integer)
        {
            astNode = new IntValue(((Number) obj).intValue());
        } else if (obj instanceof Long)
        {
            astNode = new LongValue(((Number) obj).longValue());
        } else if (obj instanceof Character)
        {
            astNode = new CharValue((Character) obj);
        } else if (obj instanceof Float)
        {
            // Float, Double and Boolean all map to PrimitiveValue, told apart only by the argument
            // type handed to its constructor.
            astNode = new PrimitiveValue(((Number) obj).floatValue());
        } else if (obj instanceof Double)
        {
            astNode = new PrimitiveValue(((Number) obj).doubleValue());
        } else if (obj instanceof Boolean)
        {
            astNode = new PrimitiveValue(((Boolean) obj).booleanValue());
        } else if (obj instanceof String)
        {
            // Strings become DeprecatedMessage nodes; no other branch produces that type.
            astNode = new DeprecatedMessage((String) obj);
        } else if (obj instanceof byte[])
        {
            // The same pattern repeats below for short, int, long, char, float, double and boolean
            // arrays; only the box type and the PrimitiveType tag change, so any change here must
            // be mirrored in all eight branches.
            byte[] receiver = (byte[]) obj;
            Intrinsics2.checkNotNullParameter(receiver, "<this>");

            List elements;
            // Length 0 uses the shared KeyValuesSchema.INSTANCE list, length 1 a single-element
            // list from SqlStatementUtils.listOf, and longer arrays an ArrayList presized to the
            // length and filled in index order.
            if (receiver.length == 0)
            {
                elements = KeyValuesSchema.INSTANCE;
            } else if (receiver.length == 1)
            {
                elements = SqlStatementUtils.listOf(receiver[0]);
            } else
            {
                ArrayList<Byte> boxed = new ArrayList<>(receiver.length);
                for (byte element : receiver)
                {
                    boxed.add(Byte.valueOf(element));
                }
                elements = boxed;
            }
            // Example: new byte[]{1, 2} becomes a two-element list and then an ArrayValue holding
            // ByteValue(1) and ByteValue(2) tagged BYTE.
            return toArrayValue(elements, PrimitiveType.BYTE);
        } else if (obj instanceof short[])
        {
            short[] receiver2 = (short[]) obj;
            Intrinsics2.checkNotNullParameter(receiver2, "<this>");

            List elements;
            if (receiver2.length == 0)
            {
                elements = KeyValuesSchema.INSTANCE;
            } else if (receiver2.length == 1)
            {
                elements = SqlStatementUtils.listOf(receiver2[0]);
            } else
            {
                ArrayList<Short> boxed = new ArrayList<>(receiver2.length);
                for (short element : receiver2)
                {
                    boxed.add(Short.valueOf(element));
                }
                elements = boxed;
            }
            return toArrayValue(elements, PrimitiveType.SHORT);
        } else if (obj instanceof int[])
        {
            int[] receiver3 = (int[]) obj;
            Intrinsics2.checkNotNullParameter(receiver3, "<this>");

            List elements;
            if (receiver3.length == 0)
            {
                elements = KeyValuesSchema.INSTANCE;
            } else if (receiver3.length == 1)
            {
                elements = SqlStatementUtils.listOf(receiver3[0]);
            } else
            {
                ArrayList<Integer> boxed = new ArrayList<>(receiver3.length);
                for (int element : receiver3)
                {
                    boxed.add(Integer.valueOf(element));
                }
                elements = boxed;
            }
            return toArrayValue(elements, PrimitiveType.INT);
        } else if (obj instanceof long[])
        {
            long[] receiver4 = (long[]) obj;
            Intrinsics2.checkNotNullParameter(receiver4, "<this>");

            List elements;
            if (receiver4.length == 0)
            {
                elements = KeyValuesSchema.INSTANCE;
            } else if (receiver4.length == 1)
            {
                elements = SqlStatementUtils.listOf(receiver4[0]);
            } else
            {
                ArrayList<Long> boxed = new ArrayList<>(receiver4.length);
                for (long element : receiver4)
                {
                    boxed.add(Long.valueOf(element));
                }
                elements = boxed;
            }
            return toArrayValue(elements, PrimitiveType.LONG);
        } else if (obj instanceof char[])
        {
            char[] receiver5 = (char[]) obj;
            Intrinsics2.checkNotNullParameter(receiver5, "<this>");

            List elements;
            if (receiver5.length == 0)
            {
                elements = KeyValuesSchema.INSTANCE;
            } else if (receiver5.length == 1)
            {
                elements = SqlStatementUtils.listOf(receiver5[0]);
            } else
            {
                ArrayList<Character> boxed = new ArrayList<>(receiver5.length);
                for (char element : receiver5)
                {
                    boxed.add(Character.valueOf(element));
                }
                elements = boxed;
            }
            return toArrayValue(elements, PrimitiveType.CHAR);
        } else if (obj instanceof float[])
        {
            float[] receiver6 = (float[]) obj;
            Intrinsics2.checkNotNullParameter(receiver6, "<this>");

            List elements;
            if (receiver6.length == 0)
            {
                elements = KeyValuesSchema.INSTANCE;
            } else if (receiver6.length == 1)
            {
                elements = SqlStatementUtils.listOf(receiver6[0]);
            } else
            {
                ArrayList<Float> boxed = new ArrayList<>(receiver6.length);
                for (float element : receiver6)
                {
                    boxed.add(Float.valueOf(element));
                }
                elements = boxed;
            }
            return toArrayValue(elements, PrimitiveType.FLOAT);
        } else if (obj instanceof double[])
        {
            double[] receiver7 = (double[]) obj;
            Intrinsics2.checkNotNullParameter(receiver7, "<this>");

            List elements;
            if (receiver7.length == 0)
            {
                elements = KeyValuesSchema.INSTANCE;
            } else if (receiver7.length == 1)
            {
                elements = SqlStatementUtils.listOf(receiver7[0]);
            } else
            {
                ArrayList<Double> boxed = new ArrayList<>(receiver7.length);
                for (double element : receiver7)
                {
                    boxed.add(Double.valueOf(element));
                }
                elements = boxed;
            }
            return toArrayValue(elements, PrimitiveType.DOUBLE);
        } else if (obj instanceof boolean[])
        {
            boolean[] receiver8 = (boolean[]) obj;
            Intrinsics2.checkNotNullParameter(receiver8, "<this>");

            List elements;
            if (receiver8.length == 0)
            {
                elements = KeyValuesSchema.INSTANCE;
            } else if (receiver8.length == 1)
            {
                elements = SqlStatementUtils.listOf(receiver8[0]);
            } else
            {
                ArrayList<Boolean> boxed = new ArrayList<>(receiver8.length);
                for (boolean element : receiver8)
                {
                    boxed.add(Boolean.valueOf(element));
                }
                elements = boxed;
            }
            return toArrayValue(elements, PrimitiveType.BOOLEAN);
        } else if (obj == null)
        {
            // A null input yields a NullValue node rather than null, so it survives the null
            // filtering in toArrayValue.
            astNode = new NullValue();
        } else
        {
            // Returning null marks the type as unsupported for callers.
            astNode = null;
        }

        return astNode;
    }

    /**
     * Returns the item whose name equals name and which ranks lowest under the year-distance
     * comparator, or an empty Optional when no item has that name, including when items is empty.
     * Every element of items is cast to NamedItem, so any other element type throws
     * ClassCastException.
     */
    public static Optional findClosestMatch(int targetYear, String name, List items) {
        Intrinsics2.checkNotNullParameter(items, "items");
        Intrinsics2.checkNotNullParameter(name, "name");

        ArrayList<NamedItem> filteredList = new ArrayList<>();
        // Filtering first means the comparator only ever sees same-name items, and their list
        // order is kept for the tie rule below.
        for (Object element : (Iterable) items) {
            if (Intrinsics2.areEqual(((NamedItem) element).getName(), name)) {
                filteredList.add((NamedItem) element);
            }
        }

        // Orders items by how far their year is from the target year.
        Comparator comparator = Comparator.comparingInt(new YearDistanceKeyExtractor(0, new YearDistance(targetYear)));
        Intrinsics2.checkNotNullExpressionValue(comparator, "targetYear: Int\n    ): T…bs(o.year - targetYear) }");

        // Emulating minWithOrNull
        Iterator<NamedItem> iterator = filteredList.iterator();
        // The first candidate seeds the minimum; a later item replaces it only when the comparator
        // ranks the current one strictly greater, so on a tie the earlier item wins. With target
        // 2010 and same-name items of years 2008 then 2012, both two years away, the 2008 item is
        // returned.
        NamedItem minItem = iterator.hasNext() ? iterator.next() : null;
        while (iterator.hasNext()) {
            NamedItem nextItem = iterator.next();
            if (comparator.compare(minItem, nextItem) > 0) {
                minItem = nextItem;
            }
        }

        // An empty candidate list leaves the seed null, which ofNullable turns into
        // Optional.empty().
        return Optional.ofNullable(minItem);
    }

    /**
     * Fetches the view with id R.id.nav_host_fragment from the activity, then runs the same
     * sequence search as findNavControllerFromView, but reports failure with a message naming the
     * activity and the numeric view id.
     */
    public static final NavController findNavController(Activity activity)
    {
        Intrinsics2.checkNotNullParameter(activity, "activity");
        Object obj = Placeholders.PLACEHOLDER;
        View viewRequire = (View) ViewUtils.requireViewById(activity, R.id.nav_host_fragment);
        Intrinsics2.checkNotNullExpressionValue(viewRequire, "requireViewById<View>(activity, viewId)");

        // First NavController found along the view chain.
        NavController firstOrNullNavController = (NavController) SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(SequenceBuilders.generateSequence(viewRequire, ParentViewProvider.INSTANCE), NavControllerFinder.INSTANCE));

        // Finding no controller is treated as a setup error rather than returned as null, so
        // callers always get a controller or an IllegalStateException.
        if (firstOrNullNavController != null)
        {
            return firstOrNullNavController;
        } else
        {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + R.id.nav_host_fragment);
        }
    }

    /**
     * Seeds a sequence with view, extends it through ParentViewProvider, maps each element through
     * NavControllerFinder while dropping nulls, and takes the first result, so the earliest match
     * in sequence order wins.
     */
    public static final NavController findNavControllerFromView(View view)
    {
        NavController controller = (NavController) SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(SequenceBuilders.generateSequence(view, ParentViewProvider.INSTANCE), NavControllerFinder.INSTANCE));

        if (controller != null)
        {
            return controller;
        } else
        {
            // Throws instead of returning null, matching findNavController so both lookups give
            // callers either a controller or an IllegalStateException.
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
    }

    public static final String joinAppends(Set appends)
    {
        Intrinsics2.checkNotNullParameter(appends, "appends");
        // Elements are rendered by AppendFormatter and separated by commas in the set's iteration
        // order, so a hash-based set gives no fixed order in the text.
        return CollectionUtils.joinToString(appends, ",", null, null, AppendFormatter.INSTANCE, 30);
    }

    /**
     * The abstract members below hold no shared logic; each concrete subclass supplies them, and
     * none of the static helpers above call them.
     */
    public abstract String getIdentifier();

    /**
     * The three compareAndSet variants each take an owner plus expected and new values and return
     * a boolean; they differ only in the type of the value being exchanged.
     */
    public abstract boolean compareAndSetLink(SyncTarget owner, LinkNode expect, LinkNode update);

    public abstract boolean compareAndSetValue(SyncTarget owner, Object expect, Object update);

    public abstract boolean compareAndSetThreadNode(SyncTarget owner, ThreadNode expect, ThreadNode update);

    public abstract BitmapResource createBitmap(int width, int height, Bitmap.Config config);

    public abstract io.grpc.internal.a newResolver(URI uri, ResolverArgs args);

    /**
     * setNext and setThread write into a ThreadNode and return nothing, unlike the compareAndSet
     * methods, which return a boolean.
     */
    public abstract void setNext(ThreadNode node, ThreadNode next);

    public abstract void setThread(ThreadNode node, Thread thread);
}
