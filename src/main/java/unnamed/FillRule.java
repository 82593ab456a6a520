/*
 * The two path fill rules: nonzero winding and even-odd parity.
 */
package unnamed;

public enum FillRule
{
    NonZero, 
    EvenOdd;
}
