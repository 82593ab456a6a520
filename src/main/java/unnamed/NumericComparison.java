/*
 * Tests a JSON node against a numeric limit and chooses the comparison by the kind of node. Mode 0
 * is an at-most test, where equality passes. Any other mode passes values strictly below the
 * limit, and equality passes only when options, cast to BoundKeyword, is inclusive. Big-integer
 * and text nodes compare against the string value, while floating-point and other nodes compare
 * against the long threshold, so both fields must describe the same limit.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class NumericComparison implements NodePredicate {
    public final int mode;
    public final Keyword options;
    public final String value;
    /**
     * Used for floating-point and integral nodes and reported by expectedValue; value is used for
     * big-integer and text nodes.
     */
    public final long threshold;

    public NumericComparison(Keyword options, String value, long threshold, int mode) {
        this.mode = mode;
        this.options = options;
        this.value = value;
        this.threshold = threshold;
    }

    /**
     * Both branches return the threshold, so the string form in value is never reported.
     */
    @Override
    public final String expectedValue() {
        switch (this.mode) {
            case 0:
                return String.valueOf(this.threshold);
            default:
                return String.valueOf(this.threshold);
        }
    }

    @Override
    public final boolean matches(JsonNode node) {
        boolean included;
        switch (this.mode) {
            case 0:
                int comparison;
                if (node.isBigInteger()) {
                    BigInteger nodeInt = node.bigIntegerValue();
                    BigInteger limitInt = new BigInteger(this.value);
                    comparison = nodeInt.compareTo(limitInt);
                    included = comparison < 0 || comparison == 0;
                } else if (node.isTextual()) {
                    BigDecimal decimalLimit = new BigDecimal(this.value);
                    BigDecimal decimalNode = new BigDecimal(node.asText());
                    comparison = decimalNode.compareTo(decimalLimit);
                    included = comparison < 0 || comparison == 0;
                } else if (node.isFloatingPointNumber()) {
                    comparison = node.decimalValue().compareTo(BigDecimal.valueOf(this.threshold));
                    included = comparison < 0 || comparison == 0;
                } else {
                    // Integral and non-numeric nodes compare through asLong.
                    long nodeValue = node.asLong();
                    // Example: threshold 10 with node 10 gives true, node 11 gives false.
                    included = this.threshold > nodeValue || this.threshold == nodeValue;
                }
                return included;

            default:
                // Equality only counts when the keyword is inclusive.
                if (node.isBigInteger()) {
                    BigInteger nodeInt = node.bigIntegerValue();
                    BigInteger limitInt = new BigInteger(this.value);
                    comparison = nodeInt.compareTo(limitInt);
                    // In this mode options must be a BoundKeyword, or the cast throws
                    // ClassCastException.
                    if (comparison < 0 || ((BoundKeyword) this.options).inclusive && comparison == 0) {
                        return true;
                    }
                } else if (node.isTextual()) {
                    BigDecimal decimalLimit = new BigDecimal(this.value);
                    BigDecimal decimalNode = new BigDecimal(node.asText());
                    comparison = decimalNode.compareTo(decimalLimit);
                    if (comparison < 0 || ((BoundKeyword) this.options).inclusive && comparison == 0) {
                        return true;
                    }
                } else if (node.isFloatingPointNumber()) {
                    comparison = node.decimalValue().compareTo(BigDecimal.valueOf(threshold));
                    return comparison < 0 || ((BoundKeyword) this.options).inclusive && comparison == 0;
                } else {
                    long nodeValue = node.asLong();
                    return threshold > nodeValue || ((BoundKeyword) this.options).inclusive && threshold == nodeValue;
                }
                // Big-integer and text nodes fall through to here when their test failed; example:
                // value 10, node 10 and a non-inclusive keyword returns false.
                return false;
        }
    }
}
