/*
 * Single-method contract that turns a ConverterInput into an untyped result object.
 */
package unnamed;

public interface Converter {

    Object convert(ConverterInput converterInput);
}
