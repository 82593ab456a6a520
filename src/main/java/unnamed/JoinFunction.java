/*
 * Two-argument operation returning an Object; CommaJoiner uses it to fold an accumulator with one
 * element.
 */
package unnamed;

public interface JoinFunction extends FunctionMarker {
    Object join(Object input0, Object input1);
}
