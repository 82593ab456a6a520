/*
 * Holds an array of key codes with an optional callback, and gives instances value equality on the
 * key contents alone.
 */
package unnamed

import java.util.Arrays

public class KeySequence(keys: IntArray, callback: Function0<Unit>?) {
    public val callback: Function0<Unit>?
    public val keys: IntArray

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        } else if (this.javaClass != other?.javaClass) {
            return false;
        } else {
            other as KeySequence;
            // Arrays.equals compares contents, so equal keys in the same order match even when the
            // callbacks differ.
            return Arrays.equals(this.keys, other.keys);
        }
    }

    public override fun hashCode(): Int {
        // Hashes only the keys, consistent with equals.
        return Arrays.hashCode(this.keys);
    }

    public override fun toString(): String {
        val builder: java.lang.StringBuilder = java.lang.StringBuilder();
        builder.append("KeySequence(keys=");
        builder.append(Arrays.toString(this.keys));
        builder.append(", callback=");
        builder.append(this.callback);
        builder.append(')');
        return builder.toString();
    }

    init {
        this.keys = keys;
        this.callback = callback;
    }
}
