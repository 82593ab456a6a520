/*
 * BaseEncoder subtype that adds no methods; DataEncoder casts its per-class encoders to it.
 */
package unnamed;

public interface ObjectEncoderFor extends BaseEncoder {
}
