/*
 * Represents a polynomial over a Galois field, with coefficients stored highest degree first. The
 * constructor strips leading zeros, so the array's length minus one is the degree and only the
 * zero polynomial starts with 0. Addition is coefficient-wise XOR, which is addition in
 * characteristic 2, and monomial multiplication pads with trailing zeros. toString prints each
 * coefficient as a power of a through the field's log table.
 */
package unnamed;

public final class GaloisPoly {
    public final GaloisField field;
    /**
     * Index i holds the coefficient of x^(length-1-i). The first entry is nonzero unless the
     * polynomial is zero, which is stored as {0}.
     */
    public final int[] coefficients;

    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) throw new IllegalArgumentException();
        this.field = field;

        int coefficientsLength = coefficients.length;

        // Arrays of length one and arrays with a nonzero lead are kept as passed, not copied. For
        // example, {0,0,5,3} becomes {5,3}, and {0,0} becomes {0}.
        if (coefficientsLength <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
        } else {
            int firstNonzero = 1;
            while (firstNonzero < coefficientsLength && coefficients[firstNonzero] == 0) {
                firstNonzero++;
            }

            if (firstNonzero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonzero];
                System.arraycopy(
                        coefficients,
                        firstNonzero,
                        this.coefficients,
                        0,
                        this.coefficients.length);
            }
        }
    }

    public final GaloisPoly add(GaloisPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }

        // A zero operand returns the other operand object itself rather than a new one.
        if (this.isZero()) return other;
        if (other.isZero()) return this;

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;

        // The shorter array is aligned to the low-degree end of the longer one.
        if (smallerCoefficients.length > largerCoefficients.length) {
            smallerCoefficients = other.coefficients;
            largerCoefficients = this.coefficients;
        }

        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;

        // High-degree terms that only the longer polynomial has are copied unchanged.
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        // With {1,2,3} + {4,5}, lengthDiff is 1 and the result is {1, 2^4=6, 3^5=6}. Equal leading
        // terms cancel to 0, and the constructor then strips them.
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }

        return new GaloisPoly(field, sumDiff);
    }

    public final boolean isZero() {
        // This test is valid only because the constructor guarantees a nonzero lead for every
        // nonzero polynomial.
        return coefficients[0] == 0;
    }

    public final GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) throw new IllegalArgumentException();

        // A zero coefficient returns the field's shared zero polynomial.
        if (coefficient == 0) return field.zero;

        int size = coefficients.length;
        // The degree extra slots stay 0 and act as the multiplication by x^degree. For example,
        // {3,1} with degree 2 and coefficient c gives {c*3, c*1, 0, 0}.
        int[] product = new int[size + degree];
        for (int i = 0; i < size; i++) {
            int value = coefficients[i];
            product[i] = field.multiply(value, coefficient);
        }

        return new GaloisPoly(field, product);
    }

    @Override
    public String toString() {
        if (isZero()) {
            return "0";
        }

        // This is only a capacity hint of about 8 characters per term.
        StringBuilder result = new StringBuilder(8 * (this.coefficients.length - 1));
        int degree;

        for (degree = this.coefficients.length - 1; degree >= 0; --degree) {
            // Iterating degree downward reads the array front to back, so terms print highest
            // degree first.
            int coefficient = this.coefficients[this.coefficients.length - 1 - degree];

            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == this.coefficients.length - 1) {
                        result.append("-");
                    } else {
                        result.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }

                // a coefficient of 1 is omitted on non-constant terms
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // The coefficient is printed as a power of a using the field's log table: a
                    // log of 0 prints "1", 1 prints "a", and k prints "a^k".
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }

                // The degree 0 term gets no x suffix, degree 1 prints "x", and higher degrees
                // print "x^n".
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }

        return result.toString();
    }


}
