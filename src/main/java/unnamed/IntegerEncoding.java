/*
 * Three integer encoding choices: default, signed and fixed.
 */
package unnamed;

public enum IntegerEncoding {
    DEFAULT, SIGNED, FIXED;

    IntegerEncoding() {
    }
}
