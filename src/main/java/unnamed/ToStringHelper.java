/*
 * Builds a string of the form className{name=value, ...} from a singly linked list of value
 * holders. In the name-based constructors head is an empty sentinel and tail is the last node, and
 * each add method appends one node. toString renders this format only in mode 1, walking from the
 * node after head and skipping values that the omit flags exclude; other modes return
 * Object.toString. Long and boolean values are stored as strings in EmptyAdapter nodes, which are
 * never omitted.
 */
package unnamed;

import android.net.Uri;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;

public final class ToStringHelper {
    /**
     * 1 selects the brace format in toString; the Uri constructor sets 0.
     */
    public int mode;
    public final Object head;
    public final String className;
    public Object tail;
    public boolean omitNullValues;
    public final boolean omitEmptyValues;

    public ToStringHelper(String className, int kind) {
        this(className);
        this.mode = 1;
    }

    public ToStringHelper(String string) {
        this.mode = 1;
        ValueHolder holder = new ValueHolder();
        this.head = holder;
        // Head and tail start on the same sentinel, so the first append links directly after it,
        // and toString never prints the sentinel itself.
        this.tail = holder;
        this.omitNullValues = false;
        this.omitEmptyValues = false;
        this.className = string;
    }

    public ToStringHelper(Uri uri, boolean bl, boolean bl2) {
        this.mode = 0;
        // In this mode head holds the Uri and tail holds a string rather than holder nodes, and
        // toString returns Object's default form.
        this.head = uri;
        this.className = "";
        this.tail = "";
        this.omitNullValues = bl;
        this.omitEmptyValues = bl2;
    }

    public final void addLongValue(long l, String string) {
        this.addStringValue(String.valueOf(l), string);
    }

    public final void addObjectValue(Object object, String string) {
        ValueHolder holder = new ValueHolder();
        ((ValueHolder)this.tail).next = holder;
        // Tail moves only after the new node is linked, which keeps nodes in call order; the
        // parameters take the value first and the name second.
        this.tail = holder;
        holder.value = object;
        holder.name = string;
    }

    public final void addBooleanValue(String string, boolean bl) {
        this.addStringValue(String.valueOf(bl), string);
    }

    public final void addStringValue(String string, String string2) {
        // An EmptyAdapter node marks a value that is already text, and toString never omits it,
        // even when it is null or empty.
        ValueHolder holder = new EmptyAdapter();
        ((ValueHolder)this.tail).next = holder;
        this.tail = holder;
        holder.value = string;
        holder.name = string2;
    }

    public final BooleanFlag newLongField(long l, String string) {
        return new BooleanFlag(this, string, l, 0);
    }

    public final BooleanFlag newStringField(String string, String string2) {
        return new BooleanFlag(this, string, string2, 3);
    }

    public final BooleanFlag newBooleanField(String string, boolean bl) {
        return new BooleanFlag(this, string, bl, 1);
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            // Any mode other than 1 skips the brace format entirely.
            default: {
                return super.toString();
            }
            case 1: {
            }
        }
        boolean bl = this.omitNullValues;
        String string = "";
        StringBuilder stringBuilder = new StringBuilder(32);
        stringBuilder.append(this.className);
        stringBuilder.append('{');
        // Starts after the sentinel, so only appended values are printed.
        ValueHolder holder = (ValueHolder) ((ValueHolder)this.head).next;
        while (holder != null) {
          boolean omitNull;
          Object obj = holder.value;
          if ((holder instanceof EmptyAdapter)) {
            omitNull = false;
          } else if (obj == null) {
            // A null value is dropped only when omitNullValues is set; otherwise it prints as
            // null.
            omitNull = bl ? true : false;
          } else {
            // Empty means a zero-length CharSequence, an empty Collection or Map, an absent
            // Optional of any kind or an absent OptionalValue, or a zero-length array; any other
            // object is kept.
            if (this.omitEmptyValues) {
              if (obj instanceof CharSequence) {
                omitNull = ((CharSequence)obj).length() == 0;
              } else if (obj instanceof Collection) {
                omitNull = ((Collection)obj).isEmpty();
              } else if (obj instanceof Map) {
                omitNull = ((Map)obj).isEmpty();
              } else if (obj instanceof Optional) {
                omitNull = !((Optional) obj).isPresent();
              } else if (obj instanceof OptionalInt) {
                omitNull = !((OptionalInt)obj).isPresent();
              } else if (obj instanceof OptionalLong) {
                omitNull = !((OptionalLong)obj).isPresent();
              } else if (obj instanceof OptionalDouble) {
                omitNull = !((OptionalDouble)obj).isPresent();
              } else if (!(obj instanceof OptionalValue)) {
                omitNull = obj.getClass().isArray() && Array.getLength(obj) == 0;
              } else {
                omitNull = !((OptionalValue)obj).isPresent();
              }
            } else {
              omitNull = false;
            }
          }
          if (!omitNull) {
            // The separator is empty before the first printed entry and ", " afterwards, so
            // omitted entries leave no stray commas.
            stringBuilder.append(string);
            string = ", ";
            String str = (String) holder.name;
            // A null name prints the value alone; for example, a=1 followed by an unnamed 2 gives
            // Name{a=1, 2}.
            if (str != null) {
              stringBuilder.append(str);
              stringBuilder.append('=');
            }
            if (obj != null && obj.getClass().isArray()) {
              // Wrapping the array in a one-element Object array lets deepToString format any
              // element type, including primitive and nested arrays, and the outer brackets are
              // then cut off; for example, int array {1, 2} yields [[1, 2]], which is trimmed to
              // [1, 2].
              Object[] objArray = new Object[1];
              objArray[0] = obj;
              String objectArrayString = Arrays.deepToString(objArray);
              stringBuilder.append(objectArrayString, 1, objectArrayString.length() - 1);
            } else {
              stringBuilder.append(obj);
            }
          }
          holder = (ValueHolder) holder.next;
        }
        return stringBuilder.append('}').toString();
    }
}
