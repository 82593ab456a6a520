/*
 * Parses decimal strings to Integer or Long. Instead of throwing, it returns null for empty input,
 * a lone sign, any non-digit character or a value out of range.
 */
package unnamed;

public abstract class NumberParser extends NumberParserBase {
    // Digits are accumulated as a negative value so that the minimum value still fits.
    public static final Integer parseInt(String str) {
        RxAwait.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int result = 0;
            char charAt = str.charAt(0);
            int firstCompare = Intrinsics2.compare(charAt, 48);
            // Bound for a positive result, equal to the negated maximum; a leading '-' widens it
            // to MIN_VALUE.
            int limit = -2147483647;
            int index;
            int isNegative;
            // A first char below '0' can only be valid as '+' or '-'; a lone sign, or any other
            // such char, gives null.
            if (firstCompare < 0) {
                index = 1;
                if (length == 1) {
                    return null;
                }
                if (charAt == '-') {
                    limit = Integer.MIN_VALUE;
                    isNegative = 1;
                } else {
                    if (charAt != '+') {
                        return null;
                    }
                    isNegative = 0;
                }
            } else {
                isNegative = 0;
                index = 0;
            }
            int limitForMultiply = -59652323;
            while (true) {
                if (index >= length) {
                    // Negates back unless a '-' was read: "-12" ends with result -12 and returns
                    // it as is, while "+7" ends with -7 and returns 7.
                    return isNegative != 0 ? Integer.valueOf(result) : Integer.valueOf(-result);
                }
                // Character.digit accepts any Unicode decimal digit, not only ASCII.
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    break;
                }
                // When result passes the initial threshold, the threshold is swapped once for
                // limit / 10 and the check is retried. Passing that too means the next multiply
                // would overflow.
                if (result < limitForMultiply) {
                    if (limitForMultiply != -59652323) {
                        break;
                    }
                    limitForMultiply = limit / 10;
                    if (result < limitForMultiply) {
                        break;
                    }
                }
                int multiplied = result * 10;
                // Checks result * 10 - digit against limit without overflowing. For "2147483648",
                // after nine digits result is -214748364, multiplied is -2147483640 and limit + 8
                // is -2147483639, so it returns null. With a final 7, -2147483640 equals limit +
                // 7, and 2147483647 is returned.
                if (multiplied < limit + digit) {
                    break;
                }
                result = multiplied - digit;
                index++;
            }
        }
        return null;
    }

    // Digits are accumulated as a negative value so that the minimum value still fits.
    public static final Long parseLong(String str) {
        // Same algorithm on long; unlike parseInt, a null string is rejected here by the parameter
        // check.
        Intrinsics2.checkNotNullParameter(str, "<this>");
        RxAwait.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int index = 0;
            char charAt = str.charAt(0);
            int firstCompare = Intrinsics2.compare(charAt, 48);
            long limit = -9223372036854775807L;
            int isNegative;
            if (firstCompare < 0) {
                // isNegative starts at 1 for any sign character and is reset to 0 for '+'.
                isNegative = 1;
                if (length == 1) {
                    return null;
                }
                if (charAt == '-') {
                    limit = Long.MIN_VALUE;
                    index = 1;
                } else {
                    if (charAt != '+') {
                        return null;
                    }
                    isNegative = 0;
                    index = 1;
                }
            } else {
                isNegative = 0;
            }
            long result = 0L;
            long limitForMultiply = -256204778801521550L;
            while (true) {
                if (index >= length) {
                    return isNegative != 0 ? Long.valueOf(result) : Long.valueOf(-result);
                }
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    break;
                }
                if (result < limitForMultiply) {
                    if (limitForMultiply != -256204778801521550L) {
                        break;
                    }
                    limitForMultiply = limit / 10;
                    if (result < limitForMultiply) {
                        break;
                    }
                }
                long multiplied = result * 10;
                long digitValue = digit;
                if (multiplied < limit + digitValue) {
                    break;
                }
                result = multiplied - digitValue;
                index++;
            }
        }
        return null;
    }
}
