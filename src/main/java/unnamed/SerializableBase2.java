/*
 * Abstract subclass that only fixes serialVersionUID to keep the serialized form compatible.
 */
package unnamed;

public abstract class SerializableBase2
extends SerializableBase {
    private static final long serialVersionUID = -7041884104854048950L;
}
